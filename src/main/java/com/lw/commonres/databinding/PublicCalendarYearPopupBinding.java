/*
 * Binds the year picker popup layout public_calendar_year_popup. It holds a RelativeLayout, a
 * label and a WheelView from the com.contrarywind.view library, under a ConstraintLayout root.
 * inflate creates the tree and passes the root to bind. bind resolves the three children by id and
 * throws if any is missing. constrainRoot refers to the root view itself.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.lw.commonres.R;

public final class PublicCalendarYearPopupBinding implements ViewBinding {
  /**
   * This is the same instance as constrainRoot. The two fields exist side by side, but neither is
   * a separate lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainRoot;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final WheelView wheelView;

  private PublicCalendarYearPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainRoot, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvLabel, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.constrainRoot = constrainRoot;
    this.rlRoot = rlRoot;
    this.tvLabel = tvLabel;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicCalendarYearPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicCalendarYearPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_calendar_year_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicCalendarYearPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the first lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException and never reaches the missing-id error.
      ConstraintLayout constrainRoot = (ConstraintLayout) rootView;

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // wheel_view is checked last. It is reported only when rl_root and tv_label were both found.
      // For example, if only the wheel is absent, the message names wheel_view.
      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new PublicCalendarYearPopupBinding((ConstraintLayout) rootView, constrainRoot,
          rlRoot, tvLabel, wheelView);
    }
    // Every break in the block above leads here. The message concatenates a fixed prefix with the
    // resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
