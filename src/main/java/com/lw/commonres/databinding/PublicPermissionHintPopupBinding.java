/*
 * Binds a hint popup layout: a LinearLayout root, a CardView body and two TextViews, each resolved
 * by ID. Either inflate overload or a direct bind call leads to the private constructor, which
 * runs only after all three lookups return non-null views.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.R;

public final class PublicPermissionHintPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView found by ID beneath the root; the root itself is a LinearLayout.
   */
  @NonNull
  public final CardView cdDialogBody;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PublicPermissionHintPopupBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cdDialogBody, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cdDialogBody = cdDialogBody;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicPermissionHintPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, and parent is used only for layout params unless
   * attachToParent is true. In that case the root is added to parent, which must then be non-null.
   */
  @NonNull
  public static PublicPermissionHintPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_permission_hint_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicPermissionHintPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is cd_dialog_body, tv_content, tv_title. The first one that returns null ends
      // the block, leaving id on that ID for the error message.
      id = R.id.cd_dialog_body;
      CardView cdDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (cdDialogBody == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PublicPermissionHintPopupBinding((LinearLayout) rootView, cdDialogBody, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
