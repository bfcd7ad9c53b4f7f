/*
 * Wraps the trim bottom sheet layout, a LinearLayout root holding a done button, a range slider
 * and a title text, in typed fields. The inflate overloads build the view tree from the layout
 * resource, optionally attach it to a parent, and pass the root to bind. bind looks up each child
 * by ID and fails on the first one absent. Callers then reach the views through the public fields
 * and getRoot.
 */
package com.velvenex.librecuts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.velvenex.librecuts.R;

public final class TrimBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDoneTrim;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final TextView tvTitleCrop;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked.
   */
  private TrimBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDoneTrim, @NonNull RangeSlider rangeSlider,
      @NonNull TextView tvTitleCrop) {
    this.rootView = rootView;
    this.btnDoneTrim = btnDoneTrim;
    this.rangeSlider = rangeSlider;
    this.tvTitleCrop = tvTitleCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrimBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrimBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.trim_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrimBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still holds the ID of the first missing
    // view.
    missingId: {
      id = R.id.btnDoneTrim;
      Button btnDoneTrim = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneTrim == null) {
        break missingId;
      }

      id = R.id.rangeSlider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.tvTitleCrop;
      TextView tvTitleCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCrop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TrimBottomSheetDialogBinding((LinearLayout) rootView, btnDoneTrim, rangeSlider,
          tvTitleCrop);
    }
    // Converts the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
