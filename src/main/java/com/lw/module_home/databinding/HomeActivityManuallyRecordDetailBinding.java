/*
 * Connects the home_activity_manually_record_detail layout to typed references, so callers reach
 * its widgets without repeated lookups. A caller either uses inflate, which inflates the layout
 * and passes the new root to bind, or calls bind directly on a view that already holds this
 * layout. bind resolves every required child by resource ID in a fixed order. It builds the
 * immutable holder through the private constructor only when all of them are found; the first
 * missing ID ends the search with an exception. The title entry is an included layout, so its view
 * is wrapped in its own PublicLayoutTitleBinding.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_home.R;

/**
 * Holds one reference for each ID-bearing view that bind looks up. Instances come only from bind
 * and every field is final, so the references never change after construction. A holder stays tied
 * to the single view tree it was bound to, and inflating again produces a new holder.
 */
public final class HomeActivityManuallyRecordDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the root to that class; callers
   * reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CardView cardViewDetail;

  @NonNull
  public final CardView cardViewDetailBloodLipid;

  @NonNull
  public final CardView cvBloodPressureLevel;

  @NonNull
  public final CardView cvBloodSugar;

  @NonNull
  public final CardView cvHeartRange;

  @NonNull
  public final CardView cvPressureLevel;

  @NonNull
  public final CardView cvTempRange;

  @NonNull
  public final CardView cvTempWrist;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTempRange;

  @NonNull
  public final ImageView ivType;

  /**
   * Only the reference is stored; nothing in this class gives the list an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a View but the binding of an included layout; its root is the view found under R.id.title,
   * and that layout's own children are reached through this object.
   */
  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvAerobicEndurance;

  @NonNull
  public final TextView tvAnaerobicEndurance;

  @NonNull
  public final TextView tvCholesterol;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFatBurning;

  @NonNull
  public final TextView tvHeartRangeDesc;

  @NonNull
  public final TextView tvHeartRangeNum;

  /**
   * tvHeartRangeNum and tvHeartRangeNum1 through tvHeartRangeNum5 are six separate TextViews, each
   * resolved by its own ID in bind.
   */
  @NonNull
  public final TextView tvHeartRangeNum1;

  @NonNull
  public final TextView tvHeartRangeNum2;

  @NonNull
  public final TextView tvHeartRangeNum3;

  @NonNull
  public final TextView tvHeartRangeNum4;

  @NonNull
  public final TextView tvHeartRangeNum5;

  @NonNull
  public final TextView tvHighLipoprotein;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLowLipoprotein;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempLabel;

  @NonNull
  public final TextView tvTempRangeDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLipid;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHeartRange;

  @NonNull
  public final TextView tvTitleTempRange;

  @NonNull
  public final TextView tvTriglyceride;

  @NonNull
  public final TextView tvWarmUp;

  /**
   * view1 to view5 are typed only as View, so bind accepts any view class under those IDs, and
   * callers need a cast to use widget-specific methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private, so that only bind can create a holder, and only after it has confirmed that every
   * reference is non-null; the arguments are stored exactly as given, with no checks here. The
   * parameter order matches the field order, so adding a view means adding it to the fields, to
   * this list and to the call inside bind.
   */
  private HomeActivityManuallyRecordDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDelete, @NonNull CardView cardViewDetail,
      @NonNull CardView cardViewDetailBloodLipid, @NonNull CardView cvBloodPressureLevel,
      @NonNull CardView cvBloodSugar, @NonNull CardView cvHeartRange,
      @NonNull CardView cvPressureLevel, @NonNull CardView cvTempRange,
      @NonNull CardView cvTempWrist, @NonNull ImageView ivIcon, @NonNull ImageView ivTempRange,
      @NonNull ImageView ivType, @NonNull RecyclerView recyclerView,
      @NonNull PublicLayoutTitleBinding title, @NonNull TextView tvAerobicEndurance,
      @NonNull TextView tvAnaerobicEndurance, @NonNull TextView tvCholesterol,
      @NonNull TextView tvData, @NonNull TextView tvFatBurning, @NonNull TextView tvHeartRangeDesc,
      @NonNull TextView tvHeartRangeNum, @NonNull TextView tvHeartRangeNum1,
      @NonNull TextView tvHeartRangeNum2, @NonNull TextView tvHeartRangeNum3,
      @NonNull TextView tvHeartRangeNum4, @NonNull TextView tvHeartRangeNum5,
      @NonNull TextView tvHighLipoprotein, @NonNull TextView tvLabel, @NonNull TextView tvLimit,
      @NonNull TextView tvLowLipoprotein, @NonNull TextView tvTemp, @NonNull TextView tvTempLabel,
      @NonNull TextView tvTempRangeDesc, @NonNull TextView tvTime, @NonNull TextView tvTimeLipid,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTitleHeartRange,
      @NonNull TextView tvTitleTempRange, @NonNull TextView tvTriglyceride,
      @NonNull TextView tvWarmUp, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cardViewDetail = cardViewDetail;
    this.cardViewDetailBloodLipid = cardViewDetailBloodLipid;
    this.cvBloodPressureLevel = cvBloodPressureLevel;
    this.cvBloodSugar = cvBloodSugar;
    this.cvHeartRange = cvHeartRange;
    this.cvPressureLevel = cvPressureLevel;
    this.cvTempRange = cvTempRange;
    this.cvTempWrist = cvTempWrist;
    this.ivIcon = ivIcon;
    this.ivTempRange = ivTempRange;
    this.ivType = ivType;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvAerobicEndurance = tvAerobicEndurance;
    this.tvAnaerobicEndurance = tvAnaerobicEndurance;
    this.tvCholesterol = tvCholesterol;
    this.tvData = tvData;
    this.tvFatBurning = tvFatBurning;
    this.tvHeartRangeDesc = tvHeartRangeDesc;
    this.tvHeartRangeNum = tvHeartRangeNum;
    this.tvHeartRangeNum1 = tvHeartRangeNum1;
    this.tvHeartRangeNum2 = tvHeartRangeNum2;
    this.tvHeartRangeNum3 = tvHeartRangeNum3;
    this.tvHeartRangeNum4 = tvHeartRangeNum4;
    this.tvHeartRangeNum5 = tvHeartRangeNum5;
    this.tvHighLipoprotein = tvHighLipoprotein;
    this.tvLabel = tvLabel;
    this.tvLimit = tvLimit;
    this.tvLowLipoprotein = tvLowLipoprotein;
    this.tvTemp = tvTemp;
    this.tvTempLabel = tvTempLabel;
    this.tvTempRangeDesc = tvTempRangeDesc;
    this.tvTime = tvTime;
    this.tvTimeLipid = tvTimeLipid;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitleHeartRange = tvTitleHeartRange;
    this.tvTitleTempRange = tvTitleTempRange;
    this.tvTriglyceride = tvTriglyceride;
    this.tvWarmUp = tvWarmUp;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * The covariant return type spares callers a cast; this top-level view is what a caller hands to
   * setContentView or adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. LayoutInflater then has no parent from
   * which to build LayoutParams for the root, so the root's layout_ attributes stay unapplied
   * until a container supplies its own, and the caller must place the returned root somewhere.
   */
  @NonNull
  public static HomeActivityManuallyRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityManuallyRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind needs that root. A non-null parent still lets the inflater create matching
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.home_activity_manually_record_detail, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent whenever attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view that holds this layout, including one inflated elsewhere; each lookup
   * searches the descendants of rootView for the ID. Every ID is required, so a missing one raises
   * an exception instead of leaving a null field.
   */
  @NonNull
  public static HomeActivityManuallyRecordDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below it. The
    // only normal exit is the return at the end of the block, so that error code runs only on a
    // miss. id always holds the ID being tried. For example, if btn_delete is found but
    // card_view_detail is not, the break leaves id set to R.id.card_view_detail, and only that
    // first missing view is reported.
    missingId: {
      id = R.id.btn_delete;
      // The generic lookup takes its type from the receiving variable. A view of another class
      // under this ID therefore throws ClassCastException at the assignment rather than producing
      // null.
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.card_view_detail;
      CardView cardViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDetail == null) {
        break missingId;
      }

      id = R.id.card_view_detail_blood_lipid;
      CardView cardViewDetailBloodLipid = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDetailBloodLipid == null) {
        break missingId;
      }

      id = R.id.cv_blood_pressure_level;
      CardView cvBloodPressureLevel = ViewBindings.findChildViewById(rootView, id);
      if (cvBloodPressureLevel == null) {
        break missingId;
      }

      id = R.id.cv_blood_sugar;
      CardView cvBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (cvBloodSugar == null) {
        break missingId;
      }

      id = R.id.cv_heart_range;
      CardView cvHeartRange = ViewBindings.findChildViewById(rootView, id);
      if (cvHeartRange == null) {
        break missingId;
      }

      id = R.id.cv_pressure_level;
      CardView cvPressureLevel = ViewBindings.findChildViewById(rootView, id);
      if (cvPressureLevel == null) {
        break missingId;
      }

      id = R.id.cv_temp_range;
      CardView cvTempRange = ViewBindings.findChildViewById(rootView, id);
      if (cvTempRange == null) {
        break missingId;
      }

      id = R.id.cv_temp_wrist;
      CardView cvTempWrist = ViewBindings.findChildViewById(rootView, id);
      if (cvTempWrist == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_temp_range;
      ImageView ivTempRange = ViewBindings.findChildViewById(rootView, id);
      if (ivTempRange == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is the root of an included layout. It is wrapped only
      // after the null check, so the nested bind below never receives null.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding resolves the included layout's own children; anything its bind throws
      // passes straight out of this method.
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_aerobic_endurance;
      TextView tvAerobicEndurance = ViewBindings.findChildViewById(rootView, id);
      if (tvAerobicEndurance == null) {
        break missingId;
      }

      id = R.id.tv_anaerobic_endurance;
      TextView tvAnaerobicEndurance = ViewBindings.findChildViewById(rootView, id);
      if (tvAnaerobicEndurance == null) {
        break missingId;
      }

      id = R.id.tv_cholesterol;
      TextView tvCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_fat_burning;
      TextView tvFatBurning = ViewBindings.findChildViewById(rootView, id);
      if (tvFatBurning == null) {
        break missingId;
      }

      id = R.id.tv_heart_range_desc;
      TextView tvHeartRangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRangeDesc == null) {
        break missingId;
      }

      id = R.id.tv_heart_range_num;
      TextView tvHeartRangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRangeNum == null) {
        break missingId;
      }

      id = R.id.tv_heart_range_num1;
      TextView tvHeartRangeNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRangeNum1 == null) {
        break missingId;
      }

      id = R.id.tv_heart_range_num2;
      TextView tvHeartRangeNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRangeNum2 == null) {
        break missingId;
      }

      id = R.id.tv_heart_range_num3;
      TextView tvHeartRangeNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRangeNum3 == null) {
        break missingId;
      }

      id = R.id.tv_heart_range_num4;
      TextView tvHeartRangeNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRangeNum4 == null) {
        break missingId;
      }

      id = R.id.tv_heart_range_num5;
      TextView tvHeartRangeNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRangeNum5 == null) {
        break missingId;
      }

      id = R.id.tv_high_lipoprotein;
      TextView tvHighLipoprotein = ViewBindings.findChildViewById(rootView, id);
      if (tvHighLipoprotein == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_low_lipoprotein;
      TextView tvLowLipoprotein = ViewBindings.findChildViewById(rootView, id);
      if (tvLowLipoprotein == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_label;
      TextView tvTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTempLabel == null) {
        break missingId;
      }

      id = R.id.tv_temp_range_desc;
      TextView tvTempRangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTempRangeDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_lipid;
      TextView tvTimeLipid = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLipid == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_heart_range;
      TextView tvTitleHeartRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeartRange == null) {
        break missingId;
      }

      id = R.id.tv_title_temp_range;
      TextView tvTitleTempRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTempRange == null) {
        break missingId;
      }

      id = R.id.tv_triglyceride;
      TextView tvTriglyceride = ViewBindings.findChildViewById(rootView, id);
      if (tvTriglyceride == null) {
        break missingId;
      }

      id = R.id.tv_warm_up;
      TextView tvWarmUp = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmUp == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The cast requires the layout's root to be a
      // RelativeLayout; a root of another class throws ClassCastException here even though every
      // child was found.
      return new HomeActivityManuallyRecordDetailBinding((RelativeLayout) rootView, btnDelete,
          cardViewDetail, cardViewDetailBloodLipid, cvBloodPressureLevel, cvBloodSugar, cvHeartRange,
          cvPressureLevel, cvTempRange, cvTempWrist, ivIcon, ivTempRange, ivType, recyclerView,
          binding_title, tvAerobicEndurance, tvAnaerobicEndurance, tvCholesterol, tvData,
          tvFatBurning, tvHeartRangeDesc, tvHeartRangeNum, tvHeartRangeNum1, tvHeartRangeNum2,
          tvHeartRangeNum3, tvHeartRangeNum4, tvHeartRangeNum5, tvHighLipoprotein, tvLabel, tvLimit,
          tvLowLipoprotein, tvTemp, tvTempLabel, tvTempRangeDesc, tvTime, tvTimeLipid, tvTips,
          tvTitle, tvTitleHeartRange, tvTitleTempRange, tvTriglyceride, tvWarmUp, view1, view2,
          view3, view4, view5);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // form, so the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces to whoever called bind, or either inflate, as a NullPointerException carrying that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
