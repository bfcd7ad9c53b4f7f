/*
 * Wraps the month cell layout public_calendar_month_item. inflate creates the view and passes its
 * root to bind, which requires a tv_month TextView beneath that root. The binding keeps the root
 * and that label for the caller to fill in.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.R;

public final class PublicCalendarMonthItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMonth;

  private PublicCalendarMonthItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicCalendarMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicCalendarMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView, so the
    // value returned is the cell root and not the parent. A null parent with attachToParent set to
    // true fails at addView.
    View root = inflater.inflate(R.layout.public_calendar_month_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicCalendarMonthItemBinding bind(@NonNull View rootView) {
    int id;
    // tv_month is the only required child. If it is missing, the break skips the constructor and
    // the error names tv_month.
    missingId: {
      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root is cast here, after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once tv_month has been found.
      return new PublicCalendarMonthItemBinding((ConstraintLayout) rootView, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
