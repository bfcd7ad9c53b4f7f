/*
 * Holds typed references to the title text and the two WheelView children of the
 * public_dialog_weight layout, whose root is a LinearLayout. Both inflate methods funnel into
 * bind, which looks up tv_title, wheel_view1 and wheel_view2 in that order. It returns an instance
 * only when all three exist, and otherwise throws a NullPointerException naming the first absent
 * ID.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.lw.commonres.R;

public final class PublicDialogWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelView1;

  @NonNull
  public final WheelView wheelView2;

  private PublicDialogWeightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull WheelView wheelView1, @NonNull WheelView wheelView2) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root as the return value; attaching happens on the next
    // lines, which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.public_dialog_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogWeightBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // With only tv_title present, the break leaves id at R.id.wheel_view1, so wheel_view2 is never
    // searched and the message names wheel_view1.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_view1;
      WheelView wheelView1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView1 == null) {
        break missingId;
      }

      id = R.id.wheel_view2;
      WheelView wheelView2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView2 == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PublicDialogWeightBinding((LinearLayout) rootView, tvTitle, wheelView1,
          wheelView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
