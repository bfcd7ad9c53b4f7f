/*
 * Lists the weight records of one day and lets the user edit or delete them. The day arrives as
 * the select_date extra. The home presenter loads the rows into renderWeightData. The title
 * action's label doubles as the mode flag, so its text decides whether an item click opens a
 * delete prompt or starts a weight selection through the user presenter, which is fed value lists
 * and start indexes. The chosen value comes back to renderWeight, which uses currentPosition,
 * saved by the click, to update both the row and the matching WeightEntity in the database.
 */
package com.lw.module_home.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.adapter.PublicAdapter;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.HomeContract;
import com.lw.commonsdk.contracts.UserContract;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.event.SelectTimeEvent;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.WeightEntity;
import com.lw.commonsdk.gen.WeightEntityDao;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.module_home.databinding.HomeWeightRecordBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WeightRecordActivity extends BaseRequestActivity<HomeWeightRecordBinding, PublicLayoutTitleBinding, HomeContract.Presenter> implements HomeContract.View, UserContract.View, OnItemClickListener {

    private PublicAdapter mAdapter;
    /**
     * Day being shown, read as a long from the select_date extra and 0 when the extra is absent;
     * it is also carried by the SelectTimeEvent posted after a delete.
     */
    private long mDate;
    /**
     * Choices handed to selectWeight: whole numbers for the row's unit and single decimal digits,
     * with the index of the row's current value in each list.
     */
    private List<String> mWeightList1;
    private List<String> mWeightList2;
    private int mWeightCurrent1, mWeightCurrent2;
    /**
     * Row last clicked; renderWeight writes the chosen weight back to this position, so it must
     * still point at the same row when the result arrives.
     */
    private int currentPosition;
    private CustomPopupWindow mCustomPopupWindow;

    /**
     * Second presenter, separate from mRequestPresenter, used here only for weight selection.
     */
    private UserContract.Presenter mPresenter;

    private WeightEntityDao mWeightEntityDao;


    @Override
    protected HomeWeightRecordBinding getViewBinding() {
        return HomeWeightRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mWeightList1 = new ArrayList<>();
        mWeightList2 = new ArrayList<>();
        mPresenter = new UserContract.Presenter();
        mWeightEntityDao = DbManager.getDaoSession().getWeightEntityDao();
        // Makes this activity the user presenter's view before any click can call selectWeight.
        mPresenter.mView = this;
        ((View) mBinding.title.tvTitle.getParent()).setBackgroundColor(getResources().getColor(R.color.public_white));
        mDate = getIntent().getLongExtra("select_date", 0);
        mBinding.title.tvTitle.setText(getString(R.string.public_weight));
        mBinding.title.tvAction.setText(getString(R.string.public_edit));
        mBinding.title.tvAction.setTextColor(getResources().getColor(R.color.public_text_weak_black));
        // Today's records get a fixed label; other days show the formatted date.
        mBinding.tvDate.setText(DateUtil.isToday(mDate) ? getString(R.string.public_weight_record_today) : DateUtil.format(mDate, 2));
        mAdapter = new PublicAdapter();
        mBinding.list.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.list.recyclerView.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(this)
                .inflate(R.layout.public_state_layout_empty, mBinding.list.recyclerView, false);
        TextView tvSubTitle = emptyView.findViewById(R.id.tv_empty_subtitle);
        tvSubTitle.setText(getString(R.string.public_weight_no_data));
        mAdapter.setEmptyView(emptyView);
        // Rows from this request arrive in renderWeightData.
        mRequestPresenter.getWeightRecordData(mDate);
        mBinding.title.tvAction.setOnClickListener(v -> {
            // The label is the mode state: while it reads edit, a tap switches it to cancel and
            // marks every row with changeListIcon(true); a second tap reverses both.
            if(StringUtils.equals(mBinding.title.tvAction.getText().toString(), getString(R.string.public_edit))){
                mBinding.title.tvAction.setText(getString(R.string.public_cancel));
                changeListIcon(true);
            } else {
                mBinding.title.tvAction.setText(getString(R.string.public_edit));
                changeListIcon(false);
            }
            mAdapter.notifyDataSetChanged();
        });
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        currentPosition = position;
        // Cancel shown means edit mode, where a click asks to delete the row; in normal mode a
        // click edits the weight instead.
        if(!StringUtils.equals(mBinding.title.tvAction.getText().toString(), getString(R.string.public_edit))){
            // A new prompt is built only when none is open, so repeated taps don't stack popups.
            if(mCustomPopupWindow == null || !mCustomPopupWindow.isShowing()) {
                PublicEntity publicEntity = mAdapter.getItem(position);
                mCustomPopupWindow = CustomPopupWindow.builder()
                        .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
                        .customListener(contentView -> {
                            TextView tvMessage = contentView.findViewById(R.id.tv_message);
                            tvMessage.setText(R.string.public_delete_weight);
                            TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                            tvCancel.setVisibility(View.VISIBLE);
                            tvCancel.setOnClickListener(v -> mCustomPopupWindow.dismiss());
                            tvCancel.setTextColor(getResources().getColor(R.color.public_text_weak_black));
                            View vLine = contentView.findViewById(R.id.vertical_line);
                            vLine.setVisibility(View.VISIBLE);
                            TextView tvConfirm = contentView.findViewById(R.id.tv_ok);
                            tvConfirm.setTextColor(getResources().getColor(R.color.public_text_weak_black));;
                            tvConfirm.setOnClickListener(v -> {
                                mCustomPopupWindow.dismiss();
                                // The row is read for the delete request before removeAt, since
                                // afterwards getItem(position) would return the next row.
                                mRequestPresenter.deleteWeightData((PublicEntity) adapter.getItem(position));
                                adapter.removeAt(position);
                                // With no rows left the date heading is hidden and the adapter
                                // shows the empty view set in initialize.
                                if (adapter.getData().size() == 0){
                                    mBinding.tvDate.setVisibility(View.GONE);
                                }
                                EventBus.getDefault().post(new SelectTimeEvent(mDate));
                            });
                        }).isHeightWrap(false).isWidthWrap(false).build();
                mCustomPopupWindow.show();
            }
        }else{
            mWeightList1.clear();
            mWeightList2.clear();
            // Notes are read as an integer, a dot, one digit and a two-letter unit; for example
            // "65.3kg" gives weightNum "65", unit "kg" and decimal digit "3".
            String weightStr = mAdapter.getData().get(position).getNotes();
            String weightNum = weightStr.substring(0, weightStr.length() - 4);
            // Kilograms offer 30 to 250 and any other unit 60 to 500; the index is the value minus
            // the range start, so 65 kg becomes index 35.
            if(StringUtils.equals("kg", weightStr.substring(weightStr.length() - 2))){
                for (int i = 30; i < 251; i++){
                    mWeightList1.add(String.valueOf(i));
                    if(StringUtils.equals(String.valueOf(i), weightNum)){
                        mWeightCurrent1 = i - 30;
                    }
                }
            } else {
                for (int i = 60; i < 501; i++){
                    mWeightList1.add(String.valueOf(i));
                    if(StringUtils.equals(String.valueOf(i), weightNum)){
                        mWeightCurrent1 = i - 60;
                    }
                }
            }

            // Decimal choices run ".0" to ".9"; the digit before the unit selects the index, 3 for
            // "65.3kg".
            for (int i = 0; i < 10; i++){
                mWeightList2.add("." + i);
                if(StringUtils.equals(String.valueOf(i), weightStr.substring(weightStr.length() - 3, weightStr.length() - 2))){
                    mWeightCurrent2 = i;
                }
            }
            // Sends the row's id and time with the choice lists; the chosen value comes back
            // through renderWeight.
            mPresenter.selectWeight(this, mAdapter.getData().get(position).getDataId(), mAdapter.getData().get(position).getDataTime(), false, mWeightList1, mWeightList2, mWeightCurrent1, mWeightCurrent2);
        }
    }

    /**
     * Sets isSwitch to 4 on every row for edit mode and 0 otherwise, then redraws the whole list.
     */
    private void changeListIcon(boolean isSelect) {
        for (int i = 0; i < mAdapter.getData().size(); i++){
            mAdapter.getData().get(i).setIsSwitch(isSelect ? 4 : 0);
        }
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void renderWeightData(List<PublicEntity> list) {
        mAdapter.setList(list);
    }

    @Override
    public void renderWeight(String weight) {
        // Uses the position saved by onItemClick; the new text replaces the row's notes, so a
        // later edit parses this value.
        PublicEntity weightRow = mAdapter.getData().get(currentPosition);
        weightRow.setNotes(weight);
        mAdapter.setData(currentPosition, weightRow);
        WeightEntityDao weightEntityDao = DbManager.getDaoSession().getWeightEntityDao();
        // The database row is matched by the list row's dataId; when none matches, only the list
        // changes.
        WeightEntity queryWeightEntity = weightEntityDao.queryBuilder().where(WeightEntityDao.Properties.Id.eq(weightRow.getDataId())).unique();
        if(queryWeightEntity != null){
            queryWeightEntity.setWeight(weight);
            weightEntityDao.update(queryWeightEntity);
        }
    }

}
