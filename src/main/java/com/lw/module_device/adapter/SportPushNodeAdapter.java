package com.lw.module_device.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.entities.Sport;
import com.lw.commonsdk.entities.SportPushEntity;
import com.lw.commonsdk.event.SportPushSelectEvent;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.module_device.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 全部可推送运动：分类（可展开）、运动、分类间的分隔。
 * 点击运动发出 SportPushSelectEvent，由界面决定选中或取消。
 */
public class SportPushNodeAdapter extends BaseNodeAdapter {

    public SportPushNodeAdapter() {
        addFullSpanNodeProvider(new HeaderProvider());
        addNodeProvider(new SportProvider());
        addFullSpanNodeProvider(new FootProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof SportPushEntity) {
            return 0;
        } else if (node instanceof Sport) {
            return 1;
        }
        return 2;
    }

    private static class HeaderProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.device_item_sport_push_header;
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, @Nullable BaseNode data) {
            SportPushEntity item = (SportPushEntity) data;
            helper.setText(R.id.tv_medal_type, item.getSportClassifyName());
            helper.setImageResource(R.id.iv_right, item.isExpanded() ? com.lw.commonres.R.mipmap.ic_list_down : com.lw.commonres.R.mipmap.ic_list_right);
        }

        @Override
        public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, @Nullable BaseNode data, int position) {
            getAdapter().expandOrCollapse(position);
        }
    }

    private static class SportProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.device_sport_push_item;
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, @Nullable BaseNode data) {
            Sport item = (Sport) data;
            GlideApp.with(getContext()).load(item.getAppIconUrl()).into((ImageView) helper.getView(R.id.iv_sport_icon));
            helper.setText(R.id.tv_sport_name, item.getSportName());
            helper.setImageResource(R.id.iv_sport_select, com.lw.commonres.R.mipmap.ic_login_selected);
            helper.setVisible(R.id.iv_sport_select, item.isSelect());
        }

        @Override
        public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, @Nullable BaseNode data, int position) {
            Sport item = (Sport) data;
            EventBus.getDefault().post(new SportPushSelectEvent(item, getAdapter().findParentNode(item)));
        }
    }

    private static class FootProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.device_item_sport_push_foot;
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, @Nullable BaseNode data) {
        }
    }
}
