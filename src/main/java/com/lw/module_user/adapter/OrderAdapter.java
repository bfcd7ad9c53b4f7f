/*
 * Binds order rows in one of two modes fixed at construction. In select mode the order number
 * moves into the price slot, the dial ID takes the name slot and no countdown runs. Otherwise a
 * row shows the price with a currency sign, the order number, an arrow, red status text for
 * statuses 1 and 4, and a countdown for status-1 orders with time left. Countdown holders are
 * stopped on recycling or through cancelAllTimers.
 */
package com.lw.module_user.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.models.DialGoodsModel;
import com.lw.commonsdk.models.OrderEntity;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.module_user.R;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderEntity, CountDownViewHolder> {

    boolean isSelectMode;

    public OrderAdapter(boolean isSelectMode) {
        super(R.layout.user_item_order);
        this.isSelectMode = isSelectMode;
    }

    @Override
    protected void convert(CountDownViewHolder holder, OrderEntity goods) {
        holder.setGone(R.id.iv_arrow_right, !isSelectMode)
                .setGone(R.id.tv_order_no, !isSelectMode)
                .setGone(R.id.tv_price, isSelectMode)
                .setText(R.id.tv_order_no, goods.getOrderNo());
        holder.setTextColor(R.id.tv_order_state, ColorUtils.getColor(isSelectMode ? com.lw.commonres.R.color.public_text_black : com.lw.commonres.R.color.public_red_dot));

        // The countdown runs only for status-1 orders with a positive valid period outside select
        // mode, and it starts three ticks above that period; every other row hides the countdown
        // view.
        if (goods.getOrderStatus() == 1 && goods.getOrderValidPerid() > 0 && !isSelectMode) {
            holder.display(goods.getOrderValidPerid() + 3);
        } else {
            holder.setGone(R.id.tv_order_countdown,true);
        }

        // Only the first goods entry is shown, and only when it exists.
        if (goods.getGoods() != null && !goods.getGoods().isEmpty() && goods.getGoods().get(0) != null) {
            DialGoodsModel dialGoodsModel = (DialGoodsModel) goods.getGoods().get(0);
            // Shape 1 loads a round dial image; any other shape loads a square one.
            if (dialGoodsModel.getShape() == 1) {
                GlideApp.with(holder.itemView).load(dialGoodsModel.getGoodsUrl()).roundDial().into((ImageView) holder.getView(R.id.dial_image));
            } else {
                GlideApp.with(holder.itemView).load(dialGoodsModel.getGoodsUrl()).squareDial(25).into((ImageView) holder.getView(R.id.dial_image));
            }
            // Currency type 1 shows a yuan sign; any other value shows US$.
            holder.setText(R.id.tv_dial_name, (isSelectMode ? ("ID: " + dialGoodsModel.getGoodsId()) : (goods.getCurrencyType() == 1 ? "¥" : "US$") + goods.getRealPrice())).setText(R.id.tv_price, isSelectMode ? goods.getOrderNo() : "ID: " + dialGoodsModel.getGoodsId());
            // The date depends on status: take time for 1 and 4, cancel time for 2, pay time for
            // 3. Times are seconds scaled to milliseconds, and any other status leaves the date
            // view unchanged.
            switch (goods.getOrderStatus()) {
                case 1:
                    holder.setText(R.id.tv_create_date, DateUtil.format(goods.getTakeTime() * 1000L, 1));
                    break;
                case 2:
                    holder.setText(R.id.tv_create_date, DateUtil.format(goods.getCancelTime() * 1000L, 1));
                    break;
                case 3:
                    holder.setText(R.id.tv_create_date, DateUtil.format(goods.getPayTime() * 1000L, 1));
                    break;
                case 4:
                    holder.setText(R.id.tv_create_date, DateUtil.format(goods.getTakeTime() * 1000L, 1));
                    break;
            }
        }
        // This color replaces the one set earlier in the same bind.
        holder.setText(R.id.tv_order_state, goods.getOrderStatusValue()).setTextColor(R.id.tv_order_state, ColorUtils.getColor(isSelectMode ? com.lw.commonres.R.color.public_text_black : goods.getOrderStatus() == 1 || goods.getOrderStatus() == 4 ? com.lw.commonres.R.color.public_red_dot : com.lw.commonres.R.color.public_text_black));
    }

    @Override
    public void onViewRecycled(CountDownViewHolder holder) {
        // Stopping the timer here keeps a recycled holder from ticking on in the background.
        holder.onRecycled();
        super.onViewRecycled(holder);
    }

    public void cancelAllTimers() {
        List<BaseViewHolder> allItem = getAllViewHolder();
        for (BaseViewHolder baseViewHolder : allItem) {
            if (baseViewHolder instanceof CountDownViewHolder) {
                ((CountDownViewHolder) baseViewHolder).onRecycled();
            }
        }
    }

    /**
     * Only holders that are currently laid out are found; positions without one return null from
     * findViewHolderForAdapterPosition and are skipped, so off-screen rows depend on
     * onViewRecycled to stop their timers.
     */
    private List<BaseViewHolder> getAllViewHolder() {
        List<BaseViewHolder> viewHolders = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(i);
            if (holder instanceof BaseViewHolder) {
                viewHolders.add((BaseViewHolder) holder);
            }
        }
        return viewHolders;
    }
}
