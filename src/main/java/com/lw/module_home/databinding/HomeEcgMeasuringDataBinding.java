/*
 * Binds the measuring-data layout, whose LinearLayout root holds three text views: tvHrLabel,
 * tvHrv and tvQtc. Either inflate overload inflates the layout and passes it to bind. bind takes
 * the root itself, then looks up the three text views in order and stops at the first one that is
 * absent. The result is a fixed set of references that callers fill with text.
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

public final class HomeEcgMeasuringDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout object as rootView, because bind assigns both from the root
   * view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvHrLabel;

  @NonNull
  public final TextView tvHrv;

  @NonNull
  public final TextView tvQtc;

  private HomeEcgMeasuringDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvHrLabel, @NonNull TextView tvHrv, @NonNull TextView tvQtc) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvHrLabel = tvHrLabel;
    this.tvHrv = tvHrv;
    this.tvQtc = tvQtc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEcgMeasuringDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent-based layout
    // params until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEcgMeasuringDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.home_ecg_measuring_data, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEcgMeasuringDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The root is cast directly rather than found by id, so this cast runs before any lookup and
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_hr_label;
      TextView tvHrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHrLabel == null) {
        break missingId;
      }

      // Lookup order decides what is reported: if tv_hrv and tv_qtc are both missing, only tv_hrv
      // is named.
      id = R.id.tv_hrv;
      TextView tvHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvHrv == null) {
        break missingId;
      }

      id = R.id.tv_qtc;
      TextView tvQtc = ViewBindings.findChildViewById(rootView, id);
      if (tvQtc == null) {
        break missingId;
      }

      return new HomeEcgMeasuringDataBinding((LinearLayout) rootView, llRoot, tvHrLabel, tvHrv,
          tvQtc);
    }
    // Resources.getResourceName returns the package:type/entry form, for example one ending in
    // id/tv_qtc when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
