/*
 * Shows a full-screen share popup for a sport record and opens one of three share screens through
 * ARouter. showShareDialog first saves the long image and the map bitmap into the cache directory
 * under fixed names, so the next screen gets file paths instead of bitmaps. It then inflates the
 * popup, sets the click listeners and only afterwards builds and shows the window. The listeners
 * read mCustomPopupWindow when they are clicked, and by then it holds the window that was just
 * built. Each route carries different extras: image sharing gets both paths, poster sharing gets
 * only the model, and track sharing gets the record id and the model.
 */
package com.lw.module_share.iprovider;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.share.IShareProvider;
import com.lw.commonsdk.share.ShareData;
import com.lw.module_share.R;

import java.io.File;

public class ShareProvider implements IShareProvider {
  /**
   * Holds the popup from the latest showShareDialog call; every call replaces it.
   */
  private CustomPopupWindow mCustomPopupWindow;


  @Override
  public void showShareDialog(ContextThemeWrapper context, ShareData data) {
    // Ends with a separator, so the file names below can be appended directly.
    String path = context.getCacheDir().getAbsolutePath() + File.separator;
    String longPath = path + "temp_share_long.jpg";
    String trackPath = path + "temp_share_map.png";
    // The names are fixed, so each share overwrites the files saved by the previous one.
    ImageUtils.save(data.getLongImage(), longPath, Bitmap.CompressFormat.JPEG);
    ImageUtils.save(data.getMapBitmap(), trackPath, Bitmap.CompressFormat.PNG);
    View contentView = CustomPopupWindow.inflateView(context, R.layout.popup_selector_share);
    RelativeLayout rlytShare = contentView.findViewById(R.id.rlyt_share);
    LinearLayout llytShareContent = contentView.findViewById(R.id.llyt_share_content);
    ImageView photoShareIv = contentView.findViewById(R.id.photo_share_iv);
    ImageView posterShareIv = contentView.findViewById(R.id.poster_share_iv);
    ImageView trackShareIv = contentView.findViewById(R.id.track_share_iv);
    // Consumes clicks on the content so they don't reach the dismissing background.
    llytShareContent.setOnClickListener( v -> {});

    // A tap on the background closes the popup, but only if it exists and is still showing.
    rlytShare.setOnClickListener(v -> {
      if (mCustomPopupWindow != null && mCustomPopupWindow.isShowing()) {
        mCustomPopupWindow.dismiss();
      }
    });

    photoShareIv.setOnClickListener(v -> {
      LogUtils.d("wl", "图片分享");
      // Dismisses before navigating; this relies on the field being set further down before any
      // click can happen.
      mCustomPopupWindow.dismiss();
      ARouter.getInstance()
          .build("/share/SportRecordShareActivity")
          .withSerializable("ext_sport_mode", data.getSportModel())
          .withString("ext_sport_track",  trackPath)
          .withString("ext_sport_share_long_bitmap",  longPath)
          .navigation();
    });
    posterShareIv.setOnClickListener(v -> {
      LogUtils.d("wl", "海报分享");
      mCustomPopupWindow.dismiss();
      ARouter.getInstance()
          .build("/share/PosterSharing")
          .withSerializable("sport_data", data.getSportModel())
          .navigation();
    });

    trackShareIv.setOnClickListener(v -> {
      mCustomPopupWindow.dismiss();
      ARouter.getInstance()
          .build("/sport/SportsTrackShare")
          .withLong("sport_id", data.getSportModel().getId())
          .withSerializable("ext_sport_mode", data.getSportModel())
          .navigation();
    });

    // Both wrap flags are false, which gives the full-screen size that lets the background catch
    // taps outside the content.
    mCustomPopupWindow =  CustomPopupWindow.builder()
        .contentView(contentView)
        .customListener(v -> {})
        .isHeightWrap(false)
        .isWidthWrap(false)
        .build();
    mCustomPopupWindow.show();
  }

  @Override
  public void init(Context context) {

  }
}
