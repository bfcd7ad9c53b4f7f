/*
 * Holds typed references to the views of crop_bottom_sheet_dialog: a title, three FrameLayout
 * slots for aspect ratios and a cancel button, all under a LinearLayout root. inflate creates the
 * tree detached and hands it to bind, which checks the five child IDs in declared order and throws
 * on the first one missing. The constructor only stores what bind found.
 */
package com.velvenex.librecuts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvenex.librecuts.R;

public final class CropBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelCrop;

  /**
   * The three aspect-ratio frames have distinct IDs and are checked one after another, so a layout
   * with only two of them fails at frameAspectRatio3.
   */
  @NonNull
  public final FrameLayout frameAspectRatio1;

  @NonNull
  public final FrameLayout frameAspectRatio2;

  @NonNull
  public final FrameLayout frameAspectRatio3;

  @NonNull
  public final TextView tvTitleCrop;

  private CropBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelCrop, @NonNull FrameLayout frameAspectRatio1,
      @NonNull FrameLayout frameAspectRatio2, @NonNull FrameLayout frameAspectRatio3,
      @NonNull TextView tvTitleCrop) {
    this.rootView = rootView;
    this.btnCancelCrop = btnCancelCrop;
    this.frameAspectRatio1 = frameAspectRatio1;
    this.frameAspectRatio2 = frameAspectRatio2;
    this.frameAspectRatio3 = frameAspectRatio3;
    this.tvTitleCrop = tvTitleCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. When attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.crop_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so a break leaves it on the first missing view.
    missingId: {
      id = R.id.btnCancelCrop;
      Button btnCancelCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCrop == null) {
        break missingId;
      }

      id = R.id.frameAspectRatio1;
      FrameLayout frameAspectRatio1 = ViewBindings.findChildViewById(rootView, id);
      if (frameAspectRatio1 == null) {
        break missingId;
      }

      id = R.id.frameAspectRatio2;
      FrameLayout frameAspectRatio2 = ViewBindings.findChildViewById(rootView, id);
      if (frameAspectRatio2 == null) {
        break missingId;
      }

      id = R.id.frameAspectRatio3;
      FrameLayout frameAspectRatio3 = ViewBindings.findChildViewById(rootView, id);
      if (frameAspectRatio3 == null) {
        break missingId;
      }

      id = R.id.tvTitleCrop;
      TextView tvTitleCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCrop == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails on this cast after all lookups
      // succeed.
      return new CropBottomSheetDialogBinding((LinearLayout) rootView, btnCancelCrop,
          frameAspectRatio1, frameAspectRatio2, frameAspectRatio3, tvTitleCrop);
    }
    // The missing numeric ID is turned into its resource name so the NullPointerException says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
