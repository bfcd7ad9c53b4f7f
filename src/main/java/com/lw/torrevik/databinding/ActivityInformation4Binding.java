/*
 * Binds the activity_information4 layout, rooted in a ConstraintLayout, to eleven typed fields.
 * These are two included layouts for the bottom button and the title bar, a LinearLayout and a
 * RelativeLayout container, six text views and a DecimalScaleRulerView. inflate produces the tree
 * and passes its root to bind, which resolves ids in field order. Success returns one holder with
 * final fields; the first missing id ends with a NullPointerException that names it.
 */
package com.lw.torrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicBottomButtonBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.weight.DecimalScaleRulerView;
import com.lw.torrevik.R;

/**
 * Adds no behaviour beyond getRoot; callers read and configure views through the public final
 * fields.
 */
public final class ActivityInformation4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PublicBottomButtonBinding bottom;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final RelativeLayout rlRule;

  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightLeft;

  @NonNull
  public final TextView tvWeightRight;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final DecimalScaleRulerView weightView;

  /**
   * Private; it is reached only from bind, after every lookup has returned a non-null view.
   */
  private ActivityInformation4Binding(@NonNull ConstraintLayout rootView,
      @NonNull PublicBottomButtonBinding bottom, @NonNull LinearLayout llWeight,
      @NonNull RelativeLayout rlRule, @NonNull PublicLayoutTitleBinding title,
      @NonNull TextView tvContentTitle, @NonNull TextView tvPageTitle, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightLeft, @NonNull TextView tvWeightRight,
      @NonNull TextView tvWeightUnit, @NonNull DecimalScaleRulerView weightView) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.llWeight = llWeight;
    this.rlRule = rlRule;
    this.title = title;
    this.tvContentTitle = tvContentTitle;
    this.tvPageTitle = tvPageTitle;
    this.tvWeight = tvWeight;
    this.tvWeightLeft = tvWeightLeft;
    this.tvWeightRight = tvWeightRight;
    this.tvWeightUnit = tvWeightUnit;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root's layout attributes are not turned into layout
   * parameters, and the root stays unattached.
   */
  @NonNull
  public static ActivityInformation4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformation4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes the root's layout parameters. The
    // explicit addView does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_information4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformation4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // bottom is an included layout, so its own binding is stored, giving access to that layout's
      // children.
      PublicBottomButtonBinding bottom1 = PublicBottomButtonBinding.bind(bottom);

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.rl_rule;
      RelativeLayout rlRule = ViewBindings.findChildViewById(rootView, id);
      if (rlRule == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title field holds this wrapped binding, not the raw view found above.
      PublicLayoutTitleBinding title1 = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_left;
      TextView tvWeightLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLeft == null) {
        break missingId;
      }

      id = R.id.tv_weight_right;
      TextView tvWeightRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightRight == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.weight_view;
      // Typed as the custom ruler class, so the element with this id must be a
      // DecimalScaleRulerView or a subclass, or bind fails with ClassCastException.
      DecimalScaleRulerView weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; another root type
      // fails with ClassCastException.
      return new ActivityInformation4Binding((ConstraintLayout) rootView, bottom1, llWeight, rlRule,
          title1, tvContentTitle, tvPageTitle, tvWeight, tvWeightLeft, tvWeightRight, tvWeightUnit,
          weightView);
    }
    // If weight_view were the only absent view, all ten earlier lookups would succeed and the
    // message would name weight_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
