/*
 * Binds the public_progress_popup layout, a LinearLayout root holding a progress text and a title
 * text. The root is exposed twice, through getRoot and as llRoot, and bind searches only for the
 * two text views, throwing with the missing id's name if either is absent.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

public final class PublicProgressPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, kept as a public field so callers can reach the root without getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private PublicProgressPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicProgressPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicProgressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent adds the root to parent afterwards, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.public_progress_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicProgressPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is the container, so no id is looked up or checked for it and it is never
      // the reported missing id.
      LinearLayout llRoot = (LinearLayout) rootView;
      // id is set before each search so the failure path below knows which lookup failed.
      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PublicProgressPopupBinding((LinearLayout) rootView, llRoot, tvProgress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, e.g. the name of tv_title when only that view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
