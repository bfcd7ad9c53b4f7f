/*
 * Binds PublicEntity rows of a settings-style list, choosing the layout by item type and then
 * setting margins, colors, the right icon, the switch and the title for each item. Rows are
 * recycled, so each bind first puts back the row's inflated margins and title color, cached on the
 * item view by layoutDefaults, and only then applies per-item changes, with later steps
 * overwriting earlier ones. The isSwitch code decides which of content text, right icon and switch
 * are shown. Switch toggles go to the listener set through setOnSwitchCheckedChangeListener along
 * with the item's position.
 */
package com.lw.commonsdk.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.R;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.interfaces.OnSwitchCheckedChangeListener;
import com.lw.commonsdk.utils.DisplayUtil;
import com.lw.commonsdk.weight.SwitchButton;

public class PublicAdapter extends BaseMultiItemQuickAdapter<PublicEntity, BaseViewHolder> {

    //sw_switch的监听
    private OnSwitchCheckedChangeListener onSwitchCheckedChangeListener;

    public void setOnSwitchCheckedChangeListener(OnSwitchCheckedChangeListener onSwitchCheckedChangeListener) {
        this.onSwitchCheckedChangeListener = onSwitchCheckedChangeListener;
    }

    /**
     * Only types 0, 1 and 3 are registered, and every one of these layouts must hold all the ids
     * that convert looks up without a check: tv_type, tv_content, iv_icon, iv_right, sw_switch,
     * ll_root and view_msg_number.
     */
    public PublicAdapter() {
        addItemType(0, R.layout.public_item);
        addItemType(1, R.layout.public_item_decoration);
        addItemType(3, R.layout.public_item_decoration_thin);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PublicEntity item) {
        // Taken before any change, so each branch below can restore a margin or color that an
        // earlier item set on this recycled row.
        int[] defaults = layoutDefaults(helper);
        // Icon id 0 moves the title to a fixed 20dp start margin; any other icon puts back the
        // inflated start margin.
        if (item.getIcon() == 0) {
            //如果图片id等于0，不显示图片
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.getView(R.id.tv_type).getLayoutParams();
            layoutParams.setMarginStart(DisplayUtil.dip2px(20));
            helper.getView(R.id.tv_type).setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.getView(R.id.tv_type).getLayoutParams();
            layoutParams.setMarginStart(defaults[0]);
            helper.getView(R.id.tv_type).setLayoutParams(layoutParams);
        }
        // Only the sign-out title is red, and every other title gets the inflated color back; the
        // gray-title override just below can still replace either one.
        if (StringUtils.equals(StringUtils.getString(com.lw.commonres.R.string.public_out_login), item.getTitle())) {
            helper.setTextColor(R.id.tv_type, ColorUtils.getColor(com.lw.commonres.R.color.public_red));
        } else {
            helper.setTextColor(R.id.tv_type, defaults[3]);
        }

        if (item.getTitleGrayContentBlack()) {
            helper.setTextColor(R.id.tv_type, ColorUtils.getColor(com.lw.commonres.R.color.public_text_weak_black)).setTextColor(R.id.tv_content, ColorUtils.getColor(com.lw.commonres.R.color.public_text_black));
        }
        // A content color of 0 means no override.
        if (item.getContentColor() != 0) {
            helper.setTextColor(R.id.tv_content, item.getContentColor());
        }
        // id -1 hides the right icon and moves the content to a 20dp start margin; any other id
        // restores the visible icon and the inflated start margin.
        if (item.getId() == -1) {
            //id == -1 时隐藏右侧图标，并给右侧文字设置起始边距
            helper.getView(R.id.iv_right).setVisibility(View.GONE);

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.getView(R.id.tv_content).getLayoutParams();
            layoutParams.setMarginStart(DisplayUtil.dip2px(20));
            helper.getView(R.id.tv_content).setLayoutParams(layoutParams);

        } else {
            helper.getView(R.id.iv_right).setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.getView(R.id.tv_content).getLayoutParams();
            layoutParams.setMarginStart(defaults[1]);
            helper.getView(R.id.tv_content).setLayoutParams(layoutParams);
        }
        // Checked apart from -1 and only touching the end margin: id -2 gives the content a 20dp
        // end margin, while every other id, -1 included, gets the inflated end margin back.
        if (item.getId() == -2) {
            //id == -2 时给右侧文字设置结束边距
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.getView(R.id.tv_content).getLayoutParams();
            layoutParams.setMarginEnd(DisplayUtil.dip2px(20));
            helper.getView(R.id.tv_content).setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.getView(R.id.tv_content).getLayoutParams();
            layoutParams.setMarginEnd(defaults[2]);
            helper.getView(R.id.tv_content).setLayoutParams(layoutParams);
        }
        // isSwitch codes: 1 shows the switch and hides both the content and the right icon; 0, 2
        // and 4 hide the switch and show the content and right icon; 3 hides both the switch and
        // the right icon. This iv_right visibility overrides the one set in the id branch, though
        // an id of -1 still hides it.
        helper.setImageResource(R.id.iv_icon, item.getIcon())
                .setText(R.id.tv_type, item.getTitle())
                .setGone(R.id.tv_content, item.getIsSwitch() == 1)
                .setText(R.id.tv_content, item.getNotes())
                .setGone(R.id.ll_root, item.getIcon() == 0)
                .setVisible(R.id.view_msg_number, item.getUnreadMsg() > 0)
                .setGone(R.id.iv_right, (item.getIsSwitch() == 1) || (item.getId() == -1) || (item.getIsSwitch() == 3))
                .setGone(R.id.sw_switch, (item.getIsSwitch() == 0) || (item.getIsSwitch() == 2) || (item.getIsSwitch() == 4) || item.getIsSwitch() == 3);
        // Picks the right icon by isSwitch: 2 shows the selected mark, 4 shows the delete icon,
        // and any other code shows the arrow.
        if (item.getIsSwitch() == 2) {
            //表示选中图标
            helper.setImageResource(R.id.iv_right, com.lw.commonres.R.mipmap.ic_login_selected);
        } else if (item.getIsSwitch() == 4) {
            //表示删除图标
            helper.setImageResource(R.id.iv_right, com.lw.commonres.R.mipmap.ic_list_delete);
        } else {
            //默认图标
            helper.setImageResource(R.id.iv_right, com.lw.commonres.R.mipmap.ic_list_right);
        }
        // Must run after the chain above, which set the plain title: the close-account row gets
        // its title plus a space and the tip text, drawn at 0.75 size in gray.
        if (StringUtils.equals(StringUtils.getString(com.lw.commonres.R.string.public_close_your_account), item.getTitle())) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(item.getTitle());
            SpannableStringBuilder span = new SpannableStringBuilder(getContext().getString(com.lw.commonres.R.string.public_close_your_account_tip));
            span.setSpan(new RelativeSizeSpan(0.75f), 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(com.lw.commonres.R.color.public_text_gray)), 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(" ").append(span);
            helper.setText(R.id.tv_type, spannableStringBuilder);
        }
        // Comes after the chain so that the account name and email rows lose the right icon
        // whatever their isSwitch code is.
        if (StringUtils.equals(item.getTitle(), getContext().getString(com.lw.commonres.R.string.public_account_name)) ||
                StringUtils.equals(item.getTitle(), getContext().getString(com.lw.commonres.R.string.public_account_email))) {
            helper.setGone(R.id.iv_right, true);
        }
        ((SwitchButton) helper.getView(R.id.sw_switch)).setChecked(item.getIsOpen());

        ((SwitchButton) helper.getView(R.id.sw_switch)).setOnCheckedChangeListener((layout, isCheck) -> {
            // The listener is set again on each bind and looks up the item's position only when
            // the switch toggles, so it reports the row's current position.
            if (onSwitchCheckedChangeListener != null) {
                onSwitchCheckedChangeListener.onSwitchCheck(getItemPosition(item), layout);
            }
        });
    }

    // Layout values of a row as inflated, kept on the row so recycled rows can be restored.
    private static int[] layoutDefaults(BaseViewHolder helper) {
        // Keyed by the tv_content id on the item view, so the snapshot is taken once, on the first
        // bind while the row is still as inflated, and reused on every later bind.
        Object tag = helper.itemView.getTag(R.id.tv_content);
        if (tag instanceof int[]) {
            return (int[]) tag;
        }
        ViewGroup.MarginLayoutParams type = (ViewGroup.MarginLayoutParams) helper.getView(R.id.tv_type).getLayoutParams();
        ViewGroup.MarginLayoutParams content = (ViewGroup.MarginLayoutParams) helper.getView(R.id.tv_content).getLayoutParams();
        // Order is title start margin, content start margin, content end margin and title text
        // color, which convert reads as defaults[0] to defaults[3].
        int[] values = {type.getMarginStart(), content.getMarginStart(), content.getMarginEnd(),
                ((TextView) helper.getView(R.id.tv_type)).getCurrentTextColor()};
        helper.itemView.setTag(R.id.tv_content, values);
        return values;
    }
}
