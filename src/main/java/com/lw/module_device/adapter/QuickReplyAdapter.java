/*
 * Lists quick reply entries, each with a numbered title built from the public_auto_reply format
 * and the item id, plus the reply text.
 */
package com.lw.module_device.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.quick_reply.QuickReplyModel;
import com.lw.module_device.R;

public class QuickReplyAdapter extends BaseQuickAdapter<QuickReplyModel, BaseViewHolder> {
    public QuickReplyAdapter() {
        super(R.layout.device_view_item_quick_reply);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuickReplyModel item) {
        // The format string gets getId() as its argument, so the shown number follows the id, not
        // the row position.
        holder.setText(R.id.tv_quick_reply, String.format(StringUtils.getString(com.lw.commonres.R.string.public_auto_reply), item.getId()))
                .setText(R.id.tv_quick_reply_content, item.getData());
    }
}
