package com.lw.module_user.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.lw.commonsdk.models.SportPushFootNodeModel;
import com.lw.commonsdk.models.kt.FaqContentDetailModel;
import com.lw.commonsdk.models.kt.FaqContentModel;
import com.lw.module_user.adapter.provider.FaqContentProvider;
import com.lw.module_user.adapter.provider.FaqFootProvider;
import com.lw.module_user.adapter.provider.FaqHeaderProvider;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 常见问题列表：问题（可展开）、答案、分隔
 */
public class FaqNodeAdapter extends BaseNodeAdapter {

    public FaqNodeAdapter() {
        addNodeProvider(new FaqHeaderProvider());
        addNodeProvider(new FaqContentProvider());
        addNodeProvider(new FaqFootProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof FaqContentModel) {
            return 0;
        } else if (node instanceof FaqContentDetailModel) {
            return 1;
        }
        return 2;
    }
}
