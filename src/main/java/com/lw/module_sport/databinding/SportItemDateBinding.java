/*
 * Binds the date item layout. inflate builds sport_item_date, and bind finds a RelativeLayout
 * (llBg) and the date TextView under the LinearLayout root. It returns them in a holder or throws
 * a NullPointerException that names the first missing id.
 */
package com.lw.module_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_sport.R;

/**
 * 日期
 */
@SuppressWarnings("unchecked")
public final class SportItemDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout: if the element with id ll_bg is another class, the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final TextView tvSportDate;

  private SportItemDateBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llBg,
      @NonNull TextView tvSportDate) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvSportDate = tvSportDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_item_date, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemDateBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ll_bg;
      RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_sport_date;
      TextView tvSportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SportItemDateBinding((LinearLayout) rootView, llBg, tvSportDate);
    }
    // Turns the missing id, ll_bg or tv_sport_date, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
