/*
 * Binds the home_header_sleep_night_title layout, a CardView root holding an icon, a title and a
 * line view, to typed fields. inflate produces the tree and delegates to bind. bind returns a
 * binding only when all three ids resolve beneath the root, and otherwise throws, naming the
 * missing one.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

/**
 * Uses the same ids as HomeHeaderSleepDayPreviewBinding, minus tv_current_data and tv_data_label.
 * It binds a different layout, so the two never share views.
 */
public final class HomeHeaderSleepNightTitleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTargetIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private HomeHeaderSleepNightTitleBinding(@NonNull CardView rootView,
      @NonNull ImageView ivTargetIcon, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivTargetIcon = ivTargetIcon;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderSleepNightTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderSleepNightTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_header_sleep_night_title, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderSleepNightTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break sends control past the return to the exception, which names whichever id was
    // assigned last.
    missingId: {
      id = R.id.iv_target_icon;
      ImageView ivTargetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The CardView cast runs only after all three lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new HomeHeaderSleepNightTitleBinding((CardView) rootView, ivTargetIcon, tvTitle,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
