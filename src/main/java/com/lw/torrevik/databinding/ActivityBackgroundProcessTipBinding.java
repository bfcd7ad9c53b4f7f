/*
 * Gives typed fields for the views of the activity_background_process_tip layout: two buttons,
 * four SpecialTextView lines and two plain text views. inflate builds the layout and calls bind,
 * which checks each id in turn and builds the instance only when every view is present. If a view
 * is missing, bind throws with the name of the first one absent. The root is cast to
 * ConstraintLayout, so the layout must use one at its top.
 */
package com.lw.torrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.SpecialTextView;
import com.lw.torrevik.R;

public final class ActivityBackgroundProcessTipBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnKeep;

  /**
   * tvFun1 to tvFun4 are typed as SpecialTextView, so the views with those ids must be that custom
   * class.
   */
  @NonNull
  public final SpecialTextView tvFun1;

  @NonNull
  public final SpecialTextView tvFun2;

  @NonNull
  public final SpecialTextView tvFun3;

  @NonNull
  public final SpecialTextView tvFun4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnderstandOpeningMethod;

  private ActivityBackgroundProcessTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnKeep, @NonNull SpecialTextView tvFun1,
      @NonNull SpecialTextView tvFun2, @NonNull SpecialTextView tvFun3,
      @NonNull SpecialTextView tvFun4, @NonNull TextView tvTitle,
      @NonNull TextView tvUnderstandOpeningMethod) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnKeep = btnKeep;
    this.tvFun1 = tvFun1;
    this.tvFun2 = tvFun2;
    this.tvFun3 = tvFun3;
    this.tvFun4 = tvFun4;
    this.tvTitle = tvTitle;
    this.tvUnderstandOpeningMethod = tvUnderstandOpeningMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundProcessTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundProcessTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added afterwards, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_background_process_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundProcessTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the break leaves id on the view that was not
      // found; with tv_fun_3 missing, the error names tv_fun_3.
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

      id = R.id.tv_fun_1;
      SpecialTextView tvFun1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFun1 == null) {
        break missingId;
      }

      id = R.id.tv_fun_2;
      SpecialTextView tvFun2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFun2 == null) {
        break missingId;
      }

      id = R.id.tv_fun_3;
      SpecialTextView tvFun3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFun3 == null) {
        break missingId;
      }

      id = R.id.tv_fun_4;
      SpecialTextView tvFun4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFun4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_understand_opening_method;
      TextView tvUnderstandOpeningMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderstandOpeningMethod == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed; a root of any type other than ConstraintLayout
      // fails this cast.
      return new ActivityBackgroundProcessTipBinding((ConstraintLayout) rootView, btnCancel,
          btnKeep, tvFun1, tvFun2, tvFun3, tvFun4, tvTitle, tvUnderstandOpeningMethod);
    }
    // The id becomes a full resource name for the message, and the NullPointerException carries it
    // out to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
