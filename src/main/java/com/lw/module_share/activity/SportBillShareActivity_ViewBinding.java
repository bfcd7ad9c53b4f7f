/*
 * Connects SportBillShareActivity's view fields to the views of a layout and disconnects them
 * again. The constructor looks up each id under a source view, checks its type and stores it in
 * the matching activity field. The one-argument form uses the activity window's decor view as the
 * source. unbind drops the link to the activity and nulls every field the constructor set, so the
 * views can be released along with the screen. The two steps run in that order, once each; a
 * second unbind throws.
 */
package com.lw.module_share.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lw.module_share.R;

public class SportBillShareActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private SportBillShareActivity target;

  public SportBillShareActivity_ViewBinding(SportBillShareActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  public SportBillShareActivity_ViewBinding(SportBillShareActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted field description goes into that message.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvUserPhoto = Utils.findRequiredViewAsType(source, R.id.user_photo_iv, "field 'mIvUserPhoto'", ImageView.class);
    target.mIvShare1 = Utils.findRequiredViewAsType(source, R.id.fb_share_iv, "field 'mIvShare1'", ImageView.class);
    // mIvSavePath holds the local_save_iv view, while the three share fields hold fb_share_iv,
    // twitter_share_iv and ins_share_iv.
    target.mIvSavePath = Utils.findRequiredViewAsType(source, R.id.local_save_iv, "field 'mIvSavePath'", ImageView.class);
    target.mIvShare2 = Utils.findRequiredViewAsType(source, R.id.twitter_share_iv, "field 'mIvShare2'", ImageView.class);
    target.mIvShare3 = Utils.findRequiredViewAsType(source, R.id.ins_share_iv, "field 'mIvShare3'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'", TextView.class);
    target.mTvShareBill = Utils.findRequiredViewAsType(source, R.id.tv_share_bill, "field 'mTvShareBill'", TextView.class);
    target.cardTitleTV = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'cardTitleTV'", TextView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTV'", TextView.class);
    target.distanceTV = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'distanceTV'", TextView.class);
    // Field names and ids differ here: timeTV holds the tv_num view and calorieTV holds the
    // tv_average_pace view, so code using these fields reads those views.
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'timeTV'", TextView.class);
    target.calorieTV = Utils.findRequiredViewAsType(source, R.id.tv_average_pace, "field 'calorieTV'", TextView.class);
    target.distanceTV2 = Utils.findRequiredViewAsType(source, R.id.tv_distance2, "field 'distanceTV2'", TextView.class);
    target.mDistanceLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_distance_label1, "field 'mDistanceLabel1'", TextView.class);
    target.mDistanceLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_distance_label2, "field 'mDistanceLabel2'", TextView.class);
    target.mDistanceText = Utils.findRequiredViewAsType(source, R.id.tv_distance_text, "field 'mDistanceText'", TextView.class);
    target.timeTV2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'timeTV2'", TextView.class);
    target.mTvTimeText = Utils.findRequiredViewAsType(source, R.id.tv_time_text, "field 'mTvTimeText'", TextView.class);
    target.mTvTimeText2 = Utils.findRequiredViewAsType(source, R.id.tv_time_text2, "field 'mTvTimeText2'", TextView.class);
    target.mCaloriesText = Utils.findRequiredViewAsType(source, R.id.tv_calories_text, "field 'mCaloriesText'", TextView.class);
    target.calorieTV2 = Utils.findRequiredViewAsType(source, R.id.tv_average_pace2, "field 'calorieTV2'", TextView.class);
    target.mCaloriesText2 = Utils.findRequiredViewAsType(source, R.id.tv_calories_text2, "field 'mCaloriesText2'", TextView.class);
    target.mShareScanTip = Utils.findRequiredViewAsType(source, R.id.tv_share_scan_tip, "field 'mShareScanTip'", TextView.class);
    // Requested as TextView, so any TextView subclass found under et_content passes the type
    // check.
    target.mShareContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mShareContent'", TextView.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constrain_root, "field 'mConstraintLayout'", ConstraintLayout.class);
    target.mSclFontRoot = Utils.findRequiredViewAsType(source, R.id.scl_font, "field 'mSclFontRoot'", NestedScrollView.class);
    target.mTvTrack = Utils.findRequiredViewAsType(source, R.id.tv_track, "field 'mTvTrack'", TextView.class);
    target.mTvBg = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'mTvBg'", TextView.class);
    target.mTvFont = Utils.findRequiredViewAsType(source, R.id.tv_font, "field 'mTvFont'", TextView.class);
    // Two separate lists: recycler_view goes to mRecyclerView and recycler_view2 goes to
    // mRecyclerViewColor.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewColor = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'mRecyclerViewColor'", RecyclerView.class);
    target.mIvBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg_image, "field 'mIvBgImage'", ImageView.class);
    target.mRLRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRLRoot'", RelativeLayout.class);
    target.billShareSumRL = Utils.findRequiredViewAsType(source, R.id.bill_share_sum_rl, "field 'billShareSumRL'", RelativeLayout.class);
    target.billShareSumRL2 = Utils.findRequiredViewAsType(source, R.id.bill_share_sum_rl2, "field 'billShareSumRL2'", RelativeLayout.class);
    target.mLLRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLLRoot'", LinearLayout.class);
    target.mTvFontStyle = Utils.findRequiredViewAsType(source, R.id.tv_font_style, "field 'mTvFontStyle'", TextView.class);
    target.mTvFontColor = Utils.findRequiredViewAsType(source, R.id.tv_font_color, "field 'mTvFontColor'", TextView.class);
    target.mTvFontContent = Utils.findRequiredViewAsType(source, R.id.tv_font_content, "field 'mTvFontContent'", TextView.class);
    // The last binding; an exception on any earlier line leaves every later field unset.
    target.mEtFontContent = Utils.findRequiredViewAsType(source, R.id.et_font_content, "field 'mEtFontContent'", EditText.class);
  }

  @Override
  public void unbind() {
    SportBillShareActivity target = this.target;
    // A second unbind reaches this throw because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds the activity.
    this.target = null;

    // Every field assigned in the constructor is reset here; a field added there needs its own
    // line here too.
    target.mIvBack = null;
    target.mIvUserPhoto = null;
    target.mIvShare1 = null;
    target.mIvSavePath = null;
    target.mIvShare2 = null;
    target.mIvShare3 = null;
    target.mTvTitle = null;
    target.mTvAction = null;
    target.mTvShareBill = null;
    target.cardTitleTV = null;
    target.nameTV = null;
    target.distanceTV = null;
    target.timeTV = null;
    target.calorieTV = null;
    target.distanceTV2 = null;
    target.mDistanceLabel1 = null;
    target.mDistanceLabel2 = null;
    target.mDistanceText = null;
    target.timeTV2 = null;
    target.mTvTimeText = null;
    target.mTvTimeText2 = null;
    target.mCaloriesText = null;
    target.calorieTV2 = null;
    target.mCaloriesText2 = null;
    target.mShareScanTip = null;
    // Cleared like the others, so activity code must not read mShareContent after unbind.
    target.mShareContent = null;
    target.mConstraintLayout = null;
    target.mSclFontRoot = null;
    target.mTvTrack = null;
    target.mTvBg = null;
    target.mTvFont = null;
    target.mRecyclerView = null;
    target.mRecyclerViewColor = null;
    target.mIvBgImage = null;
    target.mRLRoot = null;
    target.billShareSumRL = null;
    target.billShareSumRL2 = null;
    target.mLLRoot = null;
    target.mTvFontStyle = null;
    target.mTvFontColor = null;
    target.mTvFontContent = null;
    target.mEtFontContent = null;
  }
}
