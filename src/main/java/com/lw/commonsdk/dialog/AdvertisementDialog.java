package com.lw.commonsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.gen.AdvertisementDetailsEntity;
import com.lw.commonsdk.gen.AdvertisementEntity;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.interfaces.Callback;

import java.util.List;

/**
 * Shows an advertisement's picture over the screen with a close mark. Tapping the picture hands
 * the advertisement's first detail (its target) to the callback.
 */
public class AdvertisementDialog extends Dialog {
    private final AdvertisementEntity mAdvertisement;
    private Callback mCallback;

    public AdvertisementDialog(Context context, AdvertisementEntity advertisement) {
        super(context);
        mAdvertisement = advertisement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(getContext());
        root.setBackgroundResource(R.drawable.public_shape_item_frame);
        root.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(12), SizeUtils.dp2px(12), SizeUtils.dp2px(12));
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        imageParams.topMargin = SizeUtils.dp2px(48);
        root.addView(image, imageParams);
        TextView close = new TextView(getContext());
        close.setText("\u2715");
        close.setTextColor(Color.BLACK);
        close.setTextSize(22);
        close.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(12), SizeUtils.dp2px(12), SizeUtils.dp2px(12));
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), SizeUtils.dp2px(24), 0, SizeUtils.dp2px(24), 0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        List<AdvertisementDetailsEntity> details = mAdvertisement.getAdDetails();
        AdvertisementDetailsEntity detail = details == null || details.isEmpty() ? null : details.get(0);
        GlideApp.with(getContext()).load(detail != null ? detail.getAdImg() : mAdvertisement.getAdImg()).into(image);
        image.setOnClickListener(v -> {
            if (mCallback != null && detail != null) {
                mCallback.onAdvertisementClick(detail);
            }
        });
        close.setOnClickListener(v -> dismiss());
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
