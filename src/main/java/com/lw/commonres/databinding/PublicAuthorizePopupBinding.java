/*
 * Binds the public_authorize_popup layout: a ConstraintLayout root with a Button, an ImageView and
 * a TextView, exposed as final fields. inflate builds the tree from the layout and bind resolves
 * each child by ID. A binding exists only when all three children were found; otherwise bind
 * throws a NullPointerException naming the first absent ID.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.R;

public final class PublicAuthorizePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnKeep;

  @NonNull
  public final ImageView ivLocationGuide;

  @NonNull
  public final TextView tvMessage;

  /**
   * Stores the views that bind found; it does no checks of its own, which is why it stays private.
   */
  private PublicAuthorizePopupBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnKeep,
      @NonNull ImageView ivLocationGuide, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnKeep = btnKeep;
    this.ivLocationGuide = ivLocationGuide;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicAuthorizePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicAuthorizePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved against it even though the root is
    // not attached. The root is added by hand afterwards if asked, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.public_authorize_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicAuthorizePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The same id variable is reused for all three lookups; after a break it holds the ID that
      // failed.
      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.iv_location_guide;
      ImageView ivLocationGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationGuide == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new PublicAuthorizePopupBinding((ConstraintLayout) rootView, btnKeep, ivLocationGuide,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
