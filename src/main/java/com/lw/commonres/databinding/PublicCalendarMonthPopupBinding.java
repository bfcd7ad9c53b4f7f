/*
 * Binds the month popup layout public_calendar_month_popup, which holds a LinearLayout, a time
 * TextView and a ViewPager under a ConstraintLayout root. inflate produces the root and defers to
 * bind. bind checks the three children in a fixed order and throws on the first one missing.
 * constrainRoot and getRoot() return the same view.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lw.commonres.R;

public final class PublicCalendarMonthPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainRoot;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager viewPager;

  private PublicCalendarMonthPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainRoot, @NonNull LinearLayout llRoot,
      @NonNull TextView tvTime, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.constrainRoot = constrainRoot;
    this.llRoot = llRoot;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicCalendarMonthPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicCalendarMonthPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_calendar_month_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicCalendarMonthPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id lookup. A root of the wrong type therefore fails with
      // ClassCastException before any missing-view check can report an id.
      ConstraintLayout constrainRoot = (ConstraintLayout) rootView;

      // Lookups run in the order ll_root, tv_time, view_pager. If several are missing, only the
      // first in this order is reported. For example, with ll_root present and both others absent,
      // the message names tv_time.
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PublicCalendarMonthPopupBinding((ConstraintLayout) rootView, constrainRoot,
          llRoot, tvTime, viewPager);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name for
    // the exception text. This path runs only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
