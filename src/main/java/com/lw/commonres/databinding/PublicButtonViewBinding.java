/*
 * Binds the two-button layout public_button_view. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds the cancel and keep buttons by id and stores them with the
 * root in final fields, so a layout missing either button fails the same way on every path.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.R;

/**
 * 双按钮控件
 */
public final class PublicButtonViewBinding implements ViewBinding {
  /**
   * This is the same object as llRoot, because bind casts the given root to LinearLayout for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnKeep;

  @NonNull
  public final LinearLayout llRoot;

  private PublicButtonViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnKeep, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnKeep = btnKeep;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately by addView, because inflating with attach set to true would return the parent
    // instead of the layout root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.public_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicButtonViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first view not
    // found. For example, with btn_cancel present and btn_keep absent, id ends as R.id.btn_keep
    // and the exception names that view.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      // No child lookup is done here. If the root is not a LinearLayout, this cast throws
      // ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new PublicButtonViewBinding((LinearLayout) rootView, btnCancel, btnKeep, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
