/*
 * Binds the Google Fit screen's layout, a LinearLayout root with a button, two images and two text
 * labels, to typed fields. Construction goes only through bind, reached directly or from inflate.
 * bind checks the five children in a fixed order and throws at the first one absent, so a returned
 * binding never has a null field.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_user.R;

public final class UserActivityGoogleFitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKeep;

  @NonNull
  public final ImageView ivGoogleFit;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvState;

  /**
   * Private so that only bind, after its checks, can create instances.
   */
  private UserActivityGoogleFitBinding(@NonNull LinearLayout rootView, @NonNull Button btnKeep,
      @NonNull ImageView ivGoogleFit, @NonNull ImageView ivImage, @NonNull TextView tvData,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnKeep = btnKeep;
    this.ivGoogleFit = ivGoogleFit;
    this.ivImage = ivImage;
    this.tvData = tvData;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityGoogleFitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null. Inflation itself passes false, so the
   * view handed to bind is this layout's root, not the parent.
   */
  @NonNull
  public static UserActivityGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_google_fit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityGoogleFitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is written to id before every lookup, and after a break the code below this block
    // reads id to name the missing view. For example, a missing tv_state means the four lookups
    // above it succeeded and the message names tv_state.
    missingId: {
      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.iv_google_fit;
      ImageView ivGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleFit == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a LinearLayout; any other type throws
      // ClassCastException.
      return new UserActivityGoogleFitBinding((LinearLayout) rootView, btnKeep, ivGoogleFit,
          ivImage, tvData, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
