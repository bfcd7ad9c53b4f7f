/*
 * Shows uploaded image thumbnails, each with a close icon that appears only when the model's close
 * flag is set.
 */
package com.lw.module_user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lw.commonres.R;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.models.UploadImageModel;

public class UploadImageAdapter extends BaseQuickAdapter<UploadImageModel, BaseViewHolder> {

    public UploadImageAdapter() {
        super(R.layout.public_upload_image);
        // Registering the close icon lets taps on it reach the adapter's child-click listener,
        // separate from the row click.
        addChildClickViewIds(R.id.iv_close);

    }

    @Override
    protected void convert(BaseViewHolder holder, UploadImageModel model) {
        GlideApp.with(holder.itemView).load(model.getUrl()).into((ImageView) holder.getView(R.id.iv_upload));
        holder.setGone(R.id.iv_close, !model.isClose());
    }

}
