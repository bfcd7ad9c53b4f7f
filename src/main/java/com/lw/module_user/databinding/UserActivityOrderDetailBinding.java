/*
 * Turns the user_activity_order_detail layout into one object with a typed, final field for each
 * required view, so callers need no lookups of their own. Both inflate overloads build the view
 * tree and pass its root to bind. Bind looks up each required id under that root and stops at the
 * first one that is absent, throwing a NullPointerException that names it. Otherwise it passes
 * every view to the private constructor. The included title layout is wrapped in its own
 * PublicLayoutTitleBinding instead of being kept as a bare View. Fields are never reassigned after
 * construction.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.weight.SpecialTextView;
import com.lw.module_user.R;

/**
 * Instances can only be made through bind, directly or through inflate, because the constructor is
 * private, so every instance has passed the full lookup and no field is left null.
 */
public final class UserActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as RelativeLayout because bind casts the root
   * it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Barrier fields are ConstraintLayout helpers whose position follows the views they reference;
   * they appear here only because they carry ids in the layout, and bind requires them like any
   * other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierCreateTime;

  @NonNull
  public final Barrier barrierOrderNo;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnKeep;

  @NonNull
  public final ImageView dialImage;

  /**
   * Flow helpers lay out the views they reference in a chain or grid; holding them here lets code
   * change their settings or referenced ids at run time.
   */
  @NonNull
  public final Flow flowBottom;

  @NonNull
  public final Flow flowBottomCancel;

  @NonNull
  public final Flow flowGood;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on a
   * Group shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group groupBottomCancel;

  @NonNull
  public final Group groupBottomUnpaid;

  @NonNull
  public final Group groupOrder;

  @NonNull
  public final Group groupOrderAbnormal;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivOrderStatus;

  /**
   * This is a nested binding, not a view; the title's own views are reached through it, and its
   * root is the view found under the title id.
   */
  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvAboutAbnormalOrder;

  @NonNull
  public final TextView tvDialName;

  @NonNull
  public final TextView tvDialPrice;

  @NonNull
  public final TextView tvDialUnsupportedReminder;

  @NonNull
  public final TextView tvFactSheet;

  @NonNull
  public final TextView tvFactSheetContent;

  @NonNull
  public final TextView tvFeedbackFollow;

  /**
   * Declared with the custom SpecialTextView type, so bind's lookup for this id is assigned to
   * that type and fails with a ClassCastException if the layout holds a different view there.
   */
  @NonNull
  public final SpecialTextView tvFeedbackFollowContentOne;

  @NonNull
  public final SpecialTextView tvFeedbackFollowContentTwo;

  @NonNull
  public final TextView tvOrderCompleteTime;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTreatmentMethod;

  @NonNull
  public final TextView tvTreatmentMethodContentOne;

  @NonNull
  public final TextView tvTreatmentMethodContentTwo;

  @NonNull
  public final TextView tvUnpaidTime;

  @NonNull
  public final TextView txtOrderCompleteTime;

  @NonNull
  public final TextView txtOrderCreateTime;

  @NonNull
  public final TextView txtOrderNo;

  /**
   * Typed as ConstraintLayout, not plain View, so callers can use its layout-specific methods
   * without casting.
   */
  @NonNull
  public final ConstraintLayout vBottom;

  /**
   * Plain View fields are only reached through the View API; bind requires them to exist all the
   * same.
   */
  @NonNull
  public final View vOrder;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vSpace2;

  @NonNull
  public final LinearLayout vTop;

  private UserActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierCreateTime,
      @NonNull Barrier barrierOrderNo, @NonNull Button btnCancel, @NonNull Button btnContactUs,
      @NonNull Button btnDelete, @NonNull Button btnKeep, @NonNull ImageView dialImage,
      @NonNull Flow flowBottom, @NonNull Flow flowBottomCancel, @NonNull Flow flowGood,
      @NonNull Group groupBottomCancel, @NonNull Group groupBottomUnpaid,
      @NonNull Group groupOrder, @NonNull Group groupOrderAbnormal,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivOrderStatus,
      @NonNull PublicLayoutTitleBinding title, @NonNull TextView tvAboutAbnormalOrder,
      @NonNull TextView tvDialName, @NonNull TextView tvDialPrice,
      @NonNull TextView tvDialUnsupportedReminder, @NonNull TextView tvFactSheet,
      @NonNull TextView tvFactSheetContent, @NonNull TextView tvFeedbackFollow,
      @NonNull SpecialTextView tvFeedbackFollowContentOne,
      @NonNull SpecialTextView tvFeedbackFollowContentTwo,
      @NonNull TextView tvOrderCompleteTime, @NonNull TextView tvOrderCreateTime,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvTreatmentMethod, @NonNull TextView tvTreatmentMethodContentOne,
      @NonNull TextView tvTreatmentMethodContentTwo, @NonNull TextView tvUnpaidTime,
      @NonNull TextView txtOrderCompleteTime, @NonNull TextView txtOrderCreateTime,
      @NonNull TextView txtOrderNo, @NonNull ConstraintLayout vBottom, @NonNull View vOrder,
      @NonNull View vSpace, @NonNull View vSpace2, @NonNull LinearLayout vTop) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierCreateTime = barrierCreateTime;
    this.barrierOrderNo = barrierOrderNo;
    this.btnCancel = btnCancel;
    this.btnContactUs = btnContactUs;
    this.btnDelete = btnDelete;
    this.btnKeep = btnKeep;
    this.dialImage = dialImage;
    this.flowBottom = flowBottom;
    this.flowBottomCancel = flowBottomCancel;
    this.flowGood = flowGood;
    this.groupBottomCancel = groupBottomCancel;
    this.groupBottomUnpaid = groupBottomUnpaid;
    this.groupOrder = groupOrder;
    this.groupOrderAbnormal = groupOrderAbnormal;
    this.ivArrowRight = ivArrowRight;
    this.ivOrderStatus = ivOrderStatus;
    this.title = title;
    this.tvAboutAbnormalOrder = tvAboutAbnormalOrder;
    this.tvDialName = tvDialName;
    this.tvDialPrice = tvDialPrice;
    this.tvDialUnsupportedReminder = tvDialUnsupportedReminder;
    this.tvFactSheet = tvFactSheet;
    this.tvFactSheetContent = tvFactSheetContent;
    this.tvFeedbackFollow = tvFeedbackFollow;
    this.tvFeedbackFollowContentOne = tvFeedbackFollowContentOne;
    this.tvFeedbackFollowContentTwo = tvFeedbackFollowContentTwo;
    this.tvOrderCompleteTime = tvOrderCompleteTime;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTreatmentMethod = tvTreatmentMethod;
    this.tvTreatmentMethodContentOne = tvTreatmentMethodContentOne;
    this.tvTreatmentMethodContentTwo = tvTreatmentMethodContentTwo;
    this.tvUnpaidTime = tvUnpaidTime;
    this.txtOrderCompleteTime = txtOrderCompleteTime;
    this.txtOrderCreateTime = txtOrderCreateTime;
    this.txtOrderNo = txtOrderNo;
    this.vBottom = vBottom;
    this.vOrder = vOrder;
    this.vSpace = vSpace;
    this.vSpace2 = vSpace2;
    this.vTop = vTop;
  }

  /**
   * Returns the same object bind received, already cast to RelativeLayout, so callers get the
   * narrower type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to resolve the root's layout_ attributes against, so
   * those attributes on the root are dropped.
   */
  @NonNull
  public static UserActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters to the inflater; whether the root is
   * attached is decided below by attachToParent.
   */
  @NonNull
  public static UserActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout's own root; passing true would
    // make it return the parent, which bind would then search and try to cast.
    View root = inflater.inflate(R.layout.user_activity_order_detail, parent, false);
    // Passing true with a null parent throws a NullPointerException here, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attaching, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id, so if several views are missing only the first in
   * that order is named; a root that is not a ViewGroup makes the first lookup return null and
   * reports the barrier id.
   */
  @NonNull
  public static UserActivityOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves the id of the view that failed,
      // which the error message after the block uses.
      id = R.id.barrier;
      // The result type is inferred from the variable, so a view of the wrong class under this id
      // throws ClassCastException and is not reported as missing.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_create_time;
      Barrier barrierCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (barrierCreateTime == null) {
        break missingId;
      }

      id = R.id.barrier_order_no;
      Barrier barrierOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (barrierOrderNo == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_contact_us;
      Button btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.dial_image;
      ImageView dialImage = ViewBindings.findChildViewById(rootView, id);
      if (dialImage == null) {
        break missingId;
      }

      id = R.id.flow_bottom;
      Flow flowBottom = ViewBindings.findChildViewById(rootView, id);
      if (flowBottom == null) {
        break missingId;
      }

      id = R.id.flow_bottom_cancel;
      Flow flowBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (flowBottomCancel == null) {
        break missingId;
      }

      id = R.id.flow_good;
      Flow flowGood = ViewBindings.findChildViewById(rootView, id);
      if (flowGood == null) {
        break missingId;
      }

      id = R.id.group_bottom_cancel;
      Group groupBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (groupBottomCancel == null) {
        break missingId;
      }

      id = R.id.group_bottom_unpaid;
      Group groupBottomUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (groupBottomUnpaid == null) {
        break missingId;
      }

      id = R.id.group_order;
      Group groupOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupOrder == null) {
        break missingId;
      }

      id = R.id.group_order_abnormal;
      Group groupOrderAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderAbnormal == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.title;
      // The included title is found as a plain View because only its root is needed to build the
      // nested binding.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so PublicLayoutTitleBinding.bind
      // never receives null.
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_about_abnormal_order;
      TextView tvAboutAbnormalOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutAbnormalOrder == null) {
        break missingId;
      }

      id = R.id.tv_dial_name;
      TextView tvDialName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialName == null) {
        break missingId;
      }

      id = R.id.tv_dial_price;
      TextView tvDialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialPrice == null) {
        break missingId;
      }

      id = R.id.tv_dial_unsupported_reminder;
      TextView tvDialUnsupportedReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvDialUnsupportedReminder == null) {
        break missingId;
      }

      id = R.id.tv_fact_sheet;
      TextView tvFactSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvFactSheet == null) {
        break missingId;
      }

      id = R.id.tv_fact_sheet_content;
      TextView tvFactSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFactSheetContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_follow;
      TextView tvFeedbackFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackFollow == null) {
        break missingId;
      }

      id = R.id.tv_feedback_follow_content_one;
      // Same lookup as the TextViews, but assigned to SpecialTextView, so the view under this id
      // must be that class or a subclass.
      SpecialTextView tvFeedbackFollowContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackFollowContentOne == null) {
        break missingId;
      }

      id = R.id.tv_feedback_follow_content_two;
      SpecialTextView tvFeedbackFollowContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackFollowContentTwo == null) {
        break missingId;
      }

      id = R.id.tv_order_complete_time;
      TextView tvOrderCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time;
      TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_treatment_method;
      TextView tvTreatmentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentMethod == null) {
        break missingId;
      }

      id = R.id.tv_treatment_method_content_one;
      TextView tvTreatmentMethodContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentMethodContentOne == null) {
        break missingId;
      }

      id = R.id.tv_treatment_method_content_two;
      TextView tvTreatmentMethodContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentMethodContentTwo == null) {
        break missingId;
      }

      id = R.id.tv_unpaid_time;
      TextView tvUnpaidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpaidTime == null) {
        break missingId;
      }

      id = R.id.txt_order_complete_time;
      TextView txtOrderCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCompleteTime == null) {
        break missingId;
      }

      id = R.id.txt_order_create_time;
      TextView txtOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.txt_order_no;
      TextView txtOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNo == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      // The lookup is assigned to ConstraintLayout, which this id's view must be for the
      // assignment to succeed.
      ConstraintLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_order;
      View vOrder = ViewBindings.findChildViewById(rootView, id);
      if (vOrder == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.v_space2;
      View vSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace2 == null) {
        break missingId;
      }

      id = R.id.v_top;
      LinearLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException, outside the
      // missing-view path, if the root is not a RelativeLayout.
      return new UserActivityOrderDetailBinding((RelativeLayout) rootView, barrier,
          barrierCreateTime, barrierOrderNo, btnCancel, btnContactUs, btnDelete, btnKeep,
          dialImage, flowBottom, flowBottomCancel, flowGood, groupBottomCancel, groupBottomUnpaid,
          groupOrder, groupOrderAbnormal, ivArrowRight, ivOrderStatus, binding_title,
          tvAboutAbnormalOrder, tvDialName, tvDialPrice, tvDialUnsupportedReminder, tvFactSheet,
          tvFactSheetContent, tvFeedbackFollow, tvFeedbackFollowContentOne,
          tvFeedbackFollowContentTwo, tvOrderCompleteTime, tvOrderCreateTime, tvOrderNo,
          tvOrderStatus, tvTreatmentMethod, tvTreatmentMethodContentOne, tvTreatmentMethodContentTwo,
          tvUnpaidTime, txtOrderCompleteTime, txtOrderCreateTime, txtOrderNo, vBottom, vOrder,
          vSpace, vSpace2, vTop);
    }
    // Only reached by a break; getResourceName gives the id in package:type/entry form, with entry
    // being the id's name, such as btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here and reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
