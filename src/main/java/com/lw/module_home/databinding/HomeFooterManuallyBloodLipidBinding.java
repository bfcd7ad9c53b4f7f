/*
 * Binds a footer card for manually entered blood-lipid data. Its CardView root holds an arrow
 * image, an icon image, a RecyclerView, a title text view and a divider-like view. Both inflate
 * overloads inflate that layout and pass it to bind. bind resolves the five children in a fixed
 * order and throws on the first one it cannot find, so a binding exists only when every child is
 * present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

public final class HomeFooterManuallyBloodLipidBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any kind of view carrying this id passes the lookup.
   */
  @NonNull
  public final View vLine;

  private HomeFooterManuallyBloodLipidBinding(@NonNull CardView rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFooterManuallyBloodLipidBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a container before it
    // shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFooterManuallyBloodLipidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the CardView's layout params resolve against it; attaching is decided by
    // the check below.
    View root = inflater.inflate(R.layout.home_footer_manually_blood_lipid, parent, false);
    // This branch dereferences parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFooterManuallyBloodLipidBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Only the RecyclerView reference is captured here; its adapter and layout manager are not
      // touched by the binding.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Any view type matches, because the result is only held as a View.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after every child has
      // already been found.
      return new HomeFooterManuallyBloodLipidBinding((CardView) rootView, ivArrow, ivIcon,
          recyclerView, tvTitle, vLine);
    }
    // The name reported is the id of the first failed lookup; for example, a layout lacking both
    // iv_icon and tv_title reports iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
