/*
 * Shows the main cards in a list the user can reorder by long-press dragging, then saves the new
 * order. initialize styles the title bar and calls init, which builds an adapter with an empty
 * list and attaches the drag handling. It then asks the presenter for the cards, and they arrive
 * in renderCardList. Cards with a negative id cannot be picked up. The confirm button passes the
 * adapter's list, in its current dragged order, to updateSortMainCard and closes the screen.
 */
package com.lw.module_home.activity;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.CardSortContract;
import com.lw.commonsdk.gen.MainCardEntity;
import com.lw.commonsdk.utils.StatusBarUtil;
import com.lw.commonsdk.utils.ViewRoundUtil;
import com.lw.module_home.adapter.CardSortAdapter;
import com.lw.module_home.databinding.HomeLayoutCardSortBinding;

import java.util.ArrayList;
import java.util.List;

public class CardSortActivity extends BaseRequestActivity<HomeLayoutCardSortBinding, PublicLayoutTitleBinding, CardSortContract.Presenter> implements CardSortContract.View {

    /**
     * Its data list is both what the screen shows and what gets saved, so drags reorder the list
     * that is saved.
     */
    private CardSortAdapter mCardSortAdapter;

    @Override
    protected HomeLayoutCardSortBinding getViewBinding() {
        return HomeLayoutCardSortBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        StatusBarUtil.setStatusColor(this, ColorUtils.getColor(R.color.public_light_grey));
        mBinding.title.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_light_gray));
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(StringUtils.getString(R.string.public_card_sort));

        // This must run before getSortMainCard below, so that mCardSortAdapter exists when
        // renderCardList receives the result.
        init();

        mBinding.btnSure.setOnClickListener(v -> {
            // getData reflects every drag made so far, so the list is sent in exactly the order on
            // screen.
            List<MainCardEntity> entityList = mCardSortAdapter.getData();
            mRequestPresenter.updateSortMainCard(entityList);
            // The screen closes right after the update call, without waiting for the presenter to
            // report a result.
            finish();
        });

        mRequestPresenter.getSortMainCard();


    }

    private void init(){
        ViewRoundUtil.setRoundRect(mBinding.recyclerView, SizeUtils.dp2px(16));
        // The list starts empty and is filled only when renderCardList replaces it with the
        // presenter's cards.
        mCardSortAdapter = new CardSortAdapter(new ArrayList<>());

        OnItemDragListener mOnItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                // While a row is lifted, its background fades over 300 ms from white to the light
                // grey rgb(245,245,245), so the picked row stands out.
                ValueAnimator normalColor = ValueAnimator.ofArgb(Color.WHITE, Color.rgb(245, 245, 245));
                normalColor.addUpdateListener(animation -> holder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue()));
                normalColor.setDuration(300);
                normalColor.start();
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                // This runs the start-of-drag fade in reverse, from rgb(245,245,245) back to
                // white, so the dropped row matches the others again.
                ValueAnimator holderColor = ValueAnimator.ofArgb(Color.rgb(245, 245, 245), Color.WHITE);
                holderColor.addUpdateListener(animation -> holder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue()));
                holderColor.setDuration(300);
                holderColor.start();
            }
        };
        //设置是否可以拖拽
        DragAndSwipeCallback mDragAndSwipeCallback = new DragAndSwipeCallback(mCardSortAdapter.getDraggableModule()) {

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // A card with a negative id gets zero movement flags, so ItemTouchHelper never
                // starts a drag on it and it stays pinned.
                MainCardEntity cardEntity = mCardSortAdapter.getData().get(viewHolder.getAdapterPosition());
                if (cardEntity.getId() < 0)
                    return makeMovementFlags(0, 0);
                return super.getMovementFlags(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder viewHolder) {
                // Only the dragged card's id is checked here. A card with a non-negative id can
                // still be moved past a pinned card, which shifts the pinned card's position.
                MainCardEntity cardEntity = mCardSortAdapter.getData().get(source.getAdapterPosition());
                if (cardEntity.getId() < 0)
                    return false;
                return super.onMove(recyclerView, source, viewHolder);
            }
        };
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(mBinding.recyclerView);
        // The draggable module needs this helper to start a drag when a row is long-pressed.
        mCardSortAdapter.getDraggableModule().setItemTouchHelper(mItemTouchHelper);
        mCardSortAdapter.getDraggableModule().setDragEnabled(true);
        mCardSortAdapter.getDraggableModule().setSwipeEnabled(false);
        //设置是否可以长按拖拽
        mCardSortAdapter.getDraggableModule().setDragOnLongPressEnabled(true);
        // 只允许上下拖动
        mDragAndSwipeCallback.setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN);

        mCardSortAdapter.getDraggableModule().setOnItemDragListener(mOnItemDragListener);

        mBinding.recyclerView.setAdapter(mCardSortAdapter);
    }

    @Override
    public void renderCardList(List<MainCardEntity> list) {
        // This replaces the adapter's empty starting list with the presenter's cards, in their
        // stored order.
        mCardSortAdapter.setNewInstance(list);
    }
}
