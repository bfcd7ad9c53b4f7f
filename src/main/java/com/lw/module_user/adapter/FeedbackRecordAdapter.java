/*
 * Binds feedback records into rows showing the user's own avatar from preferences, a default
 * avatar for the reply, the update time, the feedback text and the admin reply or a placeholder.
 */
package com.lw.module_user.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.models.FeedbackRecordModel;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_user.R;

public class FeedbackRecordAdapter extends BaseQuickAdapter<FeedbackRecordModel, BaseViewHolder> {
    public FeedbackRecordAdapter() {
        super(R.layout.user_feedback_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedbackRecordModel model) {
        GlideApp.with(holder.itemView).load(SharedPreferencesUtil.getInstance().getUserAvatars()).avatar().into((ImageView) holder.getView(R.id.iv_avatars));
        GlideApp.with(holder.itemView).load(com.lw.commonres.R.mipmap.ic_avatar_default).avatar().into((ImageView) holder.getView(R.id.iv_reply_avatars));
        // The update time is in seconds and is scaled to milliseconds, with the long literal
        // keeping the product in long arithmetic. A missing or empty admin reply shows the
        // being-processed string instead.
        holder.setText(R.id.tv_time, DateUtil.format(model.getUpdatedAt() * 1000L, 1))
                .setText(R.id.tv_user_feedback, model.getContent())
                .setText(R.id.tv_reply, StringUtils.isEmpty(model.getAdminReply()) ? getContext().getString(com.lw.commonres.R.string.public_feedback_is_being_processed_) : model.getAdminReply());
    }
}
