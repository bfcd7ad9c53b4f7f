/*
 * Lets the user reorder, hide and restore home cards, which are held as title strings in a
 * draggable list. Tapping a registered child view in a row removes that title and inserts a footer
 * for it at the top of the footer area, showing an add icon. Tapping that icon drops the footer
 * and appends the title back to the end of the list.
 */
package com.lw.module_home.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.module_home.R;
import com.lw.module_home.adapter.CardListAdapter;
import com.lw.module_home.databinding.HomeActivityCardManageBinding;

import java.util.ArrayList;
import java.util.List;

public class CardManageActivity extends BaseActivity<HomeActivityCardManageBinding> implements OnItemDragListener,
        OnItemChildClickListener {
    private CardListAdapter mCardListAdapter;
    /**
     * Title of the most recently removed row, read by renderFooter while it builds. The footer
     * keeps its own copy in its TextView.
     */
    private String mTitle;

    @Override
    protected HomeActivityCardManageBinding getViewBinding() {
        return HomeActivityCardManageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        List<String> data = generateData();
        mCardListAdapter = new CardListAdapter(data);
        mCardListAdapter.getDraggableModule().setDragEnabled(true);
        mCardListAdapter.getDraggableModule().setOnItemDragListener(this);
        mCardListAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);//左右滑动
        mCardListAdapter.setOnItemChildClickListener(this);
        mBinding.recyclerView.setAdapter(mCardListAdapter);
    }

    private List<String> generateData() {
        List<String> data = new ArrayList<>();
        data.add("运动记录");
        data.add("心率");
        data.add("睡眠");
        data.add("体重");
        data.add("压力");
        data.add("血氧饱和度");
        data.add("血糖");
        data.add("血压");
        data.add("生理周期");
        return data;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The title is removed by value rather than by the tapped position.
        mTitle = (String) adapter.getItem(position);
        mCardListAdapter.remove(mTitle);
        // Index 0 puts the footer for the newest removed card above the footers of earlier ones.
        mCardListAdapter.addFooterView(renderFooter(), 0);
    }

    /**
     * Reuses the draggable row layout with the drag handle hidden and the close icon swapped for
     * an add icon, so a removed card looks like a row that can be added back.
     */
    private View renderFooter() {
        ViewGroup footer = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.home_item_draggable_view, mBinding.recyclerView, false);
        footer.findViewById(R.id.iv_draggable).setVisibility(View.GONE);
        TextView tvTitle = (TextView) footer.findViewById(R.id.tv_title);
        ImageView ivClose = (ImageView) footer.findViewById(R.id.iv_close);
        ivClose.setImageResource(com.lw.commonres.R.mipmap.ic_add);
        LogUtils.d(mCardListAdapter.getData().size());
        tvTitle.setText(mTitle);
        // The title is read from this footer's TextView rather than from mTitle, because mTitle is
        // overwritten whenever another card is removed.
        ivClose.setOnClickListener(v -> {
            mCardListAdapter.removeFooterView(footer);
            mCardListAdapter.addData(tvTitle.getText().toString().trim());
        });
        return footer;
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

    }
}
