/*
 * Renders one row per medal category, each holding a nested three-column grid of its medals.
 * Tapping the category title toggles the row's expanded state only when the category holds more
 * than three medals, which is also the only case where the arrow is shown. Tapping a medal opens
 * UserMedalDetailActivity with that medal passed as a Serializable extra.
 */
package com.lw.module_user.adapter;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.adapter.MedalAdapter;
import com.lw.commonsdk.models.MedalModel;
import com.lw.commonsdk.utils.DisplayUtil;
import com.lw.commonsdk.utils.recyclerview.ExpandableViewHoldersUtil;
import com.lw.module_user.R;
import com.lw.module_user.activity.UserMedalDetailActivity;

import java.io.Serializable;

public class MedalClassAdapter extends BaseQuickAdapter<MedalModel, BaseViewHolder> {

    public MedalClassAdapter() {
        super(R.layout.user_item_medal_class);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MedalModel medalModel) {
        baseViewHolder.setGone(R.id.iv_right, medalModel.getMedalList().size() <= 3);
        TextView tvMedalType = baseViewHolder.getView(R.id.tv_medal_type);
        tvMedalType.setText(medalModel.getName());
        tvMedalType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (medalModel.getMedalList().size() > 3) {
                    ExpandableViewHoldersUtil.toggle(baseViewHolder, (ImageView) baseViewHolder.getView(R.id.iv_right));
                }
            }
        });
        final RecyclerView rcvMedal = baseViewHolder.getView(R.id.recyclerView);
        // A fresh MedalAdapter is made on each bind, so the click listener and data always belong
        // to the category being bound.
        final MedalAdapter adapter = new MedalAdapter(true, true);
        rcvMedal.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Rows are reused, so old decorations are cleared first; otherwise each rebind would add
        // another decoration and the spacing would pile up.
        while (rcvMedal.getItemDecorationCount() > 0) {
            rcvMedal.removeItemDecorationAt(0);
        }
        rcvMedal.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                // Every row but the last gets a 20dp bottom gap, and the item count is read from
                // the nested adapter at layout time.
                if (!isLastRaw(position, 3, rcvMedal.getAdapter().getItemCount())) {
                    outRect.bottom = (DisplayUtil.dip2px(20));
                }
            }
        });
        rcvMedal.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), UserMedalDetailActivity.class);
                intent.putExtra("ext_medal_bean", (Serializable) adapter.getItem(position));
                getContext().startActivity(intent);
            }
        });
        adapter.setList(medalModel.getMedalList());
    }

    /**
     * Rounds the item count down to a multiple of spanCount and treats positions at or past that
     * point as the last row; with 7 items and 3 columns the cutoff is 6, so only position 6 counts
     * as last.
     */
    private boolean isLastRaw(int pos, int spanCount, int childCount) {
        childCount = childCount - childCount % spanCount;
        return pos >= childCount;
    }
}
