/*
 * Binds DataRecordModel items of three types: plain rows with notes or a progress ring, bold
 * titles, and nested lists of PublicEntity rows under a header. Each model's type selects the
 * layout registered in the constructor. A nested list's header forwards clicks to the
 * CustomClickListener with the list title, but only for models flagged with a right icon.
 */
package com.lw.module_home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.adapter.PublicAdapter;
import com.lw.commonsdk.interfaces.CustomClickListener;
import com.lw.commonsdk.models.DataRecordModel;
import com.lw.commonsdk.weight.CirclePercentView;
import com.lw.module_home.R;

public class DataRecordAdapter extends BaseMultiItemQuickAdapter<DataRecordModel, BaseViewHolder> {

    /**
     * Read when a header is clicked rather than when it is built, so setting it after binding
     * still takes effect.
     */
    private CustomClickListener customClickListener;

    public DataRecordAdapter() {
        // 0: left title row, 1: bold middle title, 2: nested list
        addItemType(0, R.layout.home_item_data_record_normal);
        addItemType(1, R.layout.home_item_data_record_bold);
        addItemType(2, com.lw.commonres.R.layout.public_layout_round_recycler_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DataRecordModel dataRecordModel) {
        switch (dataRecordModel.getType()){
            case 0:
                // Progress rows show the ring and hide the notes; iv_right shows only when a row
                // has neither progress nor right icon, so a right-icon row hides it and its notes
                // move into that place.
                baseViewHolder.setText(R.id.tv_title, dataRecordModel.getTitle())
                        .setVisible(R.id.rl_root, dataRecordModel.isProgress())
                        .setGone(R.id.tv_notes, dataRecordModel.isProgress())
                        .setGone(R.id.iv_right, !(!dataRecordModel.isProgress() && !dataRecordModel.isRightIcon()))
                        .setText(R.id.tv_notes, dataRecordModel.getNotes())
                        .setText(R.id.tv_progress, dataRecordModel.getNotes() + "%");
                View tvNotes = baseViewHolder.getView(R.id.tv_notes);
                // The original layout params are stored on the view the first time it is bound, so
                // recycled holders can undo the end-aligned params set below.
                if(tvNotes.getTag(R.id.tv_notes) == null){
                    tvNotes.setTag(R.id.tv_notes, tvNotes.getLayoutParams());
                }
                // Right-icon rows pin the notes to the parent's end, centred vertically, with a
                // 20dp right margin.
                if(dataRecordModel.isRightIcon()){
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    layoutParams.setMargins(0, 0, SizeUtils.dp2px(20), 0);
                    tvNotes.setLayoutParams(layoutParams);
                } else if(tvNotes.getLayoutParams() != tvNotes.getTag(R.id.tv_notes)){
                    tvNotes.setLayoutParams((ViewGroup.LayoutParams) tvNotes.getTag(R.id.tv_notes));
                }
                if(dataRecordModel.isProgress()){
                    CirclePercentView circlePercentView = baseViewHolder.getView(R.id.progress_steps_view);
                    // A background colour of 0 leaves the ring's current colours unchanged, which
                    // on a recycled view may be those of an earlier row.
                    if(dataRecordModel.getProgressBgColor() != 0){
                        circlePercentView.setBgColor(dataRecordModel.getProgressBgColor());
                        circlePercentView.setProgressColor(dataRecordModel.getProgressColor());
                    }
                    // Notes must parse as a float here, or NumberFormatException is thrown; for
                    // example "75" is passed as 75.0 and the text shows "75%".
                    circlePercentView.setPercentage(Float.parseFloat(dataRecordModel.getNotes()));
                }
                break;
            case 1:
                baseViewHolder.setText(R.id.tv_title, dataRecordModel.getTitle());
                break;
            case 2:

                RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_view);
                // A fresh adapter and header are built on every bind, so a recycled holder never
                // keeps an earlier model's rows or header.
                PublicAdapter publicAdapter = new PublicAdapter();
                recyclerView.setAdapter(publicAdapter);
                View headView = renderHeaderView(recyclerView, dataRecordModel.getTitle(),  dataRecordModel.isRightIcon());
                publicAdapter.addHeaderView(headView);
                publicAdapter.setList(dataRecordModel.getEntityList());
                // Suppresses layout and scrolling of the nested list so it behaves as a static
                // block inside the outer list.
                recyclerView.suppressLayout(true);
                break;
        }
    }

    public void setCustomClickListener(CustomClickListener customClickListener){
        this.customClickListener = customClickListener;
    }

    /**
     * Inflates the header without attaching it; it is clickable only when isShowIcon is set, and
     * otherwise its arrow is hidden.
     */
    private View renderHeaderView(RecyclerView recyclerView, String title,  boolean isShowIcon) {
        ViewGroup headerView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.home_header_list_title, recyclerView, false);
        TextView headTitle = headerView.findViewById(R.id.tv_title);
        ImageView ivRight = headerView.findViewById(R.id.iv_right);
        ConstraintLayout clRoot = headerView.findViewById(R.id.constrain_root);
        headTitle.setText(title);
        if(isShowIcon){
            clRoot.setOnClickListener(v -> {
                if(customClickListener != null){
                    customClickListener.onCustomItemClick(title);
                }
            });
        } else {
            ivRight.setVisibility(View.GONE);
        }
        return headerView;
    }
}
