/*
 * Binds the activity_information3 layout, rooted in a ConstraintLayout, to fourteen typed fields.
 * These are three buttons, three LinearLayout containers, six text views, an included title bar
 * and a VcScaleRulerView. inflate loads the layout and delegates to bind. bind checks each id in
 * field order and either builds the holder or throws, naming the first absent id. bind only
 * locates the ruler view and leaves any setup of it to callers.
 */
package com.lw.torrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.weight.VcScaleRulerView;
import com.lw.torrevik.R;

public final class ActivityInformation3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnImperial;

  @NonNull
  public final Button btnKeep;

  @NonNull
  public final Button btnMetric;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightBottom;

  @NonNull
  public final TextView tvHeightTop;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Typed as the custom ruler class, so the layout element with this id must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final VcScaleRulerView vcRuleView;

  /**
   * Takes fifteen parameters: the root plus one per public field, in declaration order, and bind
   * must pass them in exactly that order.
   */
  private ActivityInformation3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnImperial, @NonNull Button btnKeep, @NonNull Button btnMetric,
      @NonNull LinearLayout llHeight, @NonNull LinearLayout llRoot, @NonNull LinearLayout llTitle,
      @NonNull PublicLayoutTitleBinding title, @NonNull TextView tvContentTitle,
      @NonNull TextView tvHeight, @NonNull TextView tvHeightBottom, @NonNull TextView tvHeightTop,
      @NonNull TextView tvHeightUnit, @NonNull TextView tvPageTitle,
      @NonNull VcScaleRulerView vcRuleView) {
    this.rootView = rootView;
    this.btnImperial = btnImperial;
    this.btnKeep = btnKeep;
    this.btnMetric = btnMetric;
    this.llHeight = llHeight;
    this.llRoot = llRoot;
    this.llTitle = llTitle;
    this.title = title;
    this.tvContentTitle = tvContentTitle;
    this.tvHeight = tvHeight;
    this.tvHeightBottom = tvHeightBottom;
    this.tvHeightTop = tvHeightTop;
    this.tvHeightUnit = tvHeightUnit;
    this.tvPageTitle = tvPageTitle;
    this.vcRuleView = vcRuleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformation3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false, so parent only provides layout parameters. The root is then added by
   * addView, which requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityInformation3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_information3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformation3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_imperial;
      Button btnImperial = ViewBindings.findChildViewById(rootView, id);
      if (btnImperial == null) {
        break missingId;
      }

      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.btn_metric;
      Button btnMetric = ViewBindings.findChildViewById(rootView, id);
      if (btnMetric == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      // ll_root is a child LinearLayout. It cannot be the ConstraintLayout root that getRoot
      // returns, since a ConstraintLayout would fail the LinearLayout typing.
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title bar is an included layout, so it is wrapped in its own binding before being
      // stored.
      PublicLayoutTitleBinding title1 = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_bottom;
      TextView tvHeightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightBottom == null) {
        break missingId;
      }

      id = R.id.tv_height_top;
      TextView tvHeightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTop == null) {
        break missingId;
      }

      id = R.id.tv_height_unit;
      TextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camel-case. The lookup uses the resource name exactly as
      // declared, so renaming it in the layout needs the same change here.
      id = R.id.vcRuleView;
      VcScaleRulerView vcRuleView = ViewBindings.findChildViewById(rootView, id);
      if (vcRuleView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails with ClassCastException.
      return new ActivityInformation3Binding((ConstraintLayout) rootView, btnImperial, btnKeep,
          btnMetric, llHeight, llRoot, llTitle, title1, tvContentTitle, tvHeight, tvHeightBottom,
          tvHeightTop, tvHeightUnit, tvPageTitle, vcRuleView);
    }
    // With fourteen ordered lookups, a layout lacking both tv_height_unit and vcRuleView fails at
    // tv_height_unit, the earlier of the two, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
