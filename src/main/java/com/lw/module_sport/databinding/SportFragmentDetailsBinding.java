/*
 * Holds typed references to the views of the sport_fragment_details layout, so calling code needs
 * no findViewById calls of its own. Both inflate methods turn the layout resource into a view tree
 * and pass its root to bind. bind looks up each required child by resource id in a fixed order,
 * stops at the first one that is absent and throws a NullPointerException naming that id. When
 * every lookup succeeds, bind passes all views to the private constructor, which stores them in
 * final public fields, so a binding is either complete or never created. The root is a StateLayout
 * and is stored twice, as the private root returned by getRoot and as the public
 * networkStateLayout field, while the included title layout is wrapped in its own
 * PublicLayoutTitleBinding.
 */
package com.lw.module_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.weight.netwrok.StateLayout;
import com.lw.module_sport.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot; instances come
 * only from bind, because the constructor is private.
 */
public final class SportFragmentDetailsBinding implements ViewBinding {
  /**
   * The layout root, also exposed as networkStateLayout; it is reached through getRoot, which
   * returns it as a StateLayout rather than a plain View.
   */
  @NonNull
  private final StateLayout rootView;

  /**
   * ConstraintLayout Barrier references: a Barrier is never drawn and takes the position of the
   * outermost edge among the views it references, so views constrained to it move when any
   * referenced view grows, shrinks or becomes GONE.
   */
  @NonNull
  public final Barrier barrierSportCadence;

  @NonNull
  public final Barrier barrierSportData;

  @NonNull
  public final Barrier barrierSportHeart;

  @NonNull
  public final Barrier barrierSportPace;

  @NonNull
  public final Barrier barrierSportSplits;

  @NonNull
  public final Barrier barrierSportSwolf;

  @NonNull
  public final Barrier barrierSwimData;

  /**
   * LineChart widgets from the MPAndroidChart library; the binding only looks them up and
   * configures nothing on them, so data, axes and styling are all left to the code that uses this
   * binding.
   */
  @NonNull
  public final LineChart chartCadence;

  @NonNull
  public final LineChart chartHeart;

  @NonNull
  public final LineChart chartPace;

  @NonNull
  public final LineChart chartSwolf;

  /**
   * A Flow is a ConstraintLayout virtual layout that arranges the views listed in its referenced
   * ids in a row or in wrapped rows; it draws nothing itself.
   */
  @NonNull
  public final Flow flowDistance;

  /**
   * Each Group sets the visibility of all the views it references as one unit, so hiding or
   * showing a Group in code overrides the visibility of each view it lists, and setting one of
   * those views directly can be undone when the group is laid out again.
   */
  @NonNull
  public final Group groupCadence;

  @NonNull
  public final Group groupHeart;

  @NonNull
  public final Group groupPace;

  @NonNull
  public final Group groupSplits;

  @NonNull
  public final Group groupSportData;

  @NonNull
  public final Group groupSwimData;

  @NonNull
  public final Group groupSwolf;

  /**
   * The binding built by PublicLayoutTitleBinding.bind on the view found under id included; the
   * views inside that layout are reached through this object, not as fields of this class.
   */
  @NonNull
  public final PublicLayoutTitleBinding included;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * Guidelines are invisible anchors at a fixed offset or fraction of the parent; moving one in
   * code moves every view constrained to it.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final Guideline line1;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final StateLayout networkStateLayout;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * The binding sets neither an adapter nor any other state on these RecyclerViews; whatever they
   * list has to be supplied by the code that holds the binding.
   */
  @NonNull
  public final RecyclerView rclHeartRange;

  @NonNull
  public final RecyclerView rclPace;

  @NonNull
  public final RecyclerView rclSportData;

  @NonNull
  public final RecyclerView splitsRecyclerView;

  @NonNull
  public final View swimDividingLine;

  /**
   * These TextViews are only looked up; their text is whatever the layout declares until calling
   * code sets it, and the binding keeps no copy of any value shown.
   */
  @NonNull
  public final TextView tvAvgPace;

  @NonNull
  public final TextView tvAvgPaceTitle;

  @NonNull
  public final TextView tvAvgStrokeRate;

  @NonNull
  public final TextView tvAvgStrokeRateTitle;

  @NonNull
  public final TextView tvAvgSwolf;

  @NonNull
  public final TextView tvAvgSwolfTitle;

  @NonNull
  public final TextView tvCadenceAverage;

  @NonNull
  public final TextView tvCadenceAverageTitle;

  @NonNull
  public final TextView tvCadenceHigh;

  @NonNull
  public final TextView tvCadenceHighTitle;

  @NonNull
  public final TextView tvCadenceLow;

  @NonNull
  public final TextView tvCadenceLowTitle;

  @NonNull
  public final TextView tvHeartAverage;

  @NonNull
  public final TextView tvHeartAverageTitle;

  @NonNull
  public final TextView tvHeartHigh;

  @NonNull
  public final TextView tvHeartHighTitle;

  @NonNull
  public final TextView tvHeartLow;

  @NonNull
  public final TextView tvHeartLowTitle;

  @NonNull
  public final TextView tvHeartRange;

  @NonNull
  public final TextView tvPaceAverage;

  @NonNull
  public final TextView tvPaceAverageTitle;

  @NonNull
  public final TextView tvPaceHigh;

  @NonNull
  public final TextView tvPaceHighTitle;

  @NonNull
  public final TextView tvPaceLow;

  @NonNull
  public final TextView tvPaceLowTitle;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvSplitsPace;

  @NonNull
  public final TextView tvSplitsSwimStyles;

  @NonNull
  public final TextView tvSplitsSwolf;

  @NonNull
  public final TextView tvSportCadenceLabel;

  @NonNull
  public final TextView tvSportCadenceTitle;

  @NonNull
  public final TextView tvSportDistance;

  @NonNull
  public final TextView tvSportDistanceLabel;

  @NonNull
  public final TextView tvSportHeartLabel;

  @NonNull
  public final TextView tvSportHeartTitle;

  @NonNull
  public final TextView tvSportPaceLabel;

  @NonNull
  public final TextView tvSportPaceTitle;

  @NonNull
  public final TextView tvSportSplitsLabel;

  @NonNull
  public final TextView tvSportSplitsTitle;

  @NonNull
  public final TextView tvSportSwimTitle;

  @NonNull
  public final TextView tvSportSwolfTitle;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvSwolfAverage;

  @NonNull
  public final TextView tvSwolfAverageTitle;

  @NonNull
  public final TextView tvSwolfHigh;

  @NonNull
  public final TextView tvSwolfHighTitle;

  @NonNull
  public final TextView tvSwolfLow;

  @NonNull
  public final TextView tvSwolfLowTitle;

  /**
   * These fields are held as the base View type, so only View methods such as setVisibility or
   * setBackground are available on them without a cast.
   */
  @NonNull
  public final View vCadenceLine1;

  @NonNull
  public final View vCadenceLine2;

  @NonNull
  public final View vHeartLine1;

  @NonNull
  public final View vHeartLine2;

  @NonNull
  public final View vHeartLine3;

  @NonNull
  public final View vPaceLine1;

  @NonNull
  public final View vPaceLine2;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vSpace1;

  @NonNull
  public final View vSpace3;

  @NonNull
  public final View vSpace4;

  @NonNull
  public final View vSpace5;

  @NonNull
  public final View vSpace6;

  @NonNull
  public final View vSpace7;

  @NonNull
  public final View vSportCadence;

  @NonNull
  public final View vSportData;

  @NonNull
  public final View vSportHeart;

  @NonNull
  public final View vSportPace;

  @NonNull
  public final View vSportSplits;

  @NonNull
  public final View vSportSwolf;

  @NonNull
  public final View vSwolfLine1;

  @NonNull
  public final View vSwolfLine2;

  @NonNull
  public final View viewSwim;

  /**
   * Private, so bind is the only way to create a binding. It checks nothing and relies on bind
   * having already rejected every missing view. Its parameter order must match the argument order
   * in bind's return statement: most parameters share a type such as TextView or View, so a swap
   * would still compile but would put views in the wrong fields.
   */
  private SportFragmentDetailsBinding(@NonNull StateLayout rootView,
      @NonNull Barrier barrierSportCadence, @NonNull Barrier barrierSportData,
      @NonNull Barrier barrierSportHeart, @NonNull Barrier barrierSportPace,
      @NonNull Barrier barrierSportSplits, @NonNull Barrier barrierSportSwolf,
      @NonNull Barrier barrierSwimData, @NonNull LineChart chartCadence,
      @NonNull LineChart chartHeart, @NonNull LineChart chartPace, @NonNull LineChart chartSwolf,
      @NonNull Flow flowDistance, @NonNull Group groupCadence, @NonNull Group groupHeart,
      @NonNull Group groupPace, @NonNull Group groupSplits, @NonNull Group groupSportData,
      @NonNull Group groupSwimData, @NonNull Group groupSwolf,
      @NonNull PublicLayoutTitleBinding included, @NonNull ImageView ivQuestion,
      @NonNull Guideline line, @NonNull Guideline line1, @NonNull StateLayout networkStateLayout,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rclHeartRange,
      @NonNull RecyclerView rclPace, @NonNull RecyclerView rclSportData,
      @NonNull RecyclerView splitsRecyclerView, @NonNull View swimDividingLine,
      @NonNull TextView tvAvgPace, @NonNull TextView tvAvgPaceTitle,
      @NonNull TextView tvAvgStrokeRate, @NonNull TextView tvAvgStrokeRateTitle,
      @NonNull TextView tvAvgSwolf, @NonNull TextView tvAvgSwolfTitle,
      @NonNull TextView tvCadenceAverage, @NonNull TextView tvCadenceAverageTitle,
      @NonNull TextView tvCadenceHigh, @NonNull TextView tvCadenceHighTitle,
      @NonNull TextView tvCadenceLow, @NonNull TextView tvCadenceLowTitle,
      @NonNull TextView tvHeartAverage, @NonNull TextView tvHeartAverageTitle,
      @NonNull TextView tvHeartHigh, @NonNull TextView tvHeartHighTitle,
      @NonNull TextView tvHeartLow, @NonNull TextView tvHeartLowTitle,
      @NonNull TextView tvHeartRange, @NonNull TextView tvPaceAverage,
      @NonNull TextView tvPaceAverageTitle, @NonNull TextView tvPaceHigh,
      @NonNull TextView tvPaceHighTitle, @NonNull TextView tvPaceLow,
      @NonNull TextView tvPaceLowTitle, @NonNull TextView tvSeeMore,
      @NonNull TextView tvSplitsPace, @NonNull TextView tvSplitsSwimStyles,
      @NonNull TextView tvSplitsSwolf, @NonNull TextView tvSportCadenceLabel,
      @NonNull TextView tvSportCadenceTitle, @NonNull TextView tvSportDistance,
      @NonNull TextView tvSportDistanceLabel, @NonNull TextView tvSportHeartLabel,
      @NonNull TextView tvSportHeartTitle, @NonNull TextView tvSportPaceLabel,
      @NonNull TextView tvSportPaceTitle, @NonNull TextView tvSportSplitsLabel,
      @NonNull TextView tvSportSplitsTitle, @NonNull TextView tvSportSwimTitle,
      @NonNull TextView tvSportSwolfTitle, @NonNull TextView tvSportTime,
      @NonNull TextView tvSwolfAverage, @NonNull TextView tvSwolfAverageTitle,
      @NonNull TextView tvSwolfHigh, @NonNull TextView tvSwolfHighTitle,
      @NonNull TextView tvSwolfLow, @NonNull TextView tvSwolfLowTitle,
      @NonNull View vCadenceLine1, @NonNull View vCadenceLine2, @NonNull View vHeartLine1,
      @NonNull View vHeartLine2, @NonNull View vHeartLine3, @NonNull View vPaceLine1,
      @NonNull View vPaceLine2, @NonNull View vSpace, @NonNull View vSpace1, @NonNull View vSpace3,
      @NonNull View vSpace4, @NonNull View vSpace5, @NonNull View vSpace6, @NonNull View vSpace7,
      @NonNull View vSportCadence, @NonNull View vSportData, @NonNull View vSportHeart,
      @NonNull View vSportPace, @NonNull View vSportSplits, @NonNull View vSportSwolf,
      @NonNull View vSwolfLine1, @NonNull View vSwolfLine2, @NonNull View viewSwim) {
    // rootView and networkStateLayout receive the same StateLayout instance from bind, so a change
    // made through one is seen through the other.
    this.rootView = rootView;
    this.barrierSportCadence = barrierSportCadence;
    this.barrierSportData = barrierSportData;
    this.barrierSportHeart = barrierSportHeart;
    this.barrierSportPace = barrierSportPace;
    this.barrierSportSplits = barrierSportSplits;
    this.barrierSportSwolf = barrierSportSwolf;
    this.barrierSwimData = barrierSwimData;
    this.chartCadence = chartCadence;
    this.chartHeart = chartHeart;
    this.chartPace = chartPace;
    this.chartSwolf = chartSwolf;
    this.flowDistance = flowDistance;
    this.groupCadence = groupCadence;
    this.groupHeart = groupHeart;
    this.groupPace = groupPace;
    this.groupSplits = groupSplits;
    this.groupSportData = groupSportData;
    this.groupSwimData = groupSwimData;
    this.groupSwolf = groupSwolf;
    this.included = included;
    this.ivQuestion = ivQuestion;
    this.line = line;
    this.line1 = line1;
    this.networkStateLayout = networkStateLayout;
    this.nsvContent = nsvContent;
    this.rclHeartRange = rclHeartRange;
    this.rclPace = rclPace;
    this.rclSportData = rclSportData;
    this.splitsRecyclerView = splitsRecyclerView;
    this.swimDividingLine = swimDividingLine;
    this.tvAvgPace = tvAvgPace;
    this.tvAvgPaceTitle = tvAvgPaceTitle;
    this.tvAvgStrokeRate = tvAvgStrokeRate;
    this.tvAvgStrokeRateTitle = tvAvgStrokeRateTitle;
    this.tvAvgSwolf = tvAvgSwolf;
    this.tvAvgSwolfTitle = tvAvgSwolfTitle;
    this.tvCadenceAverage = tvCadenceAverage;
    this.tvCadenceAverageTitle = tvCadenceAverageTitle;
    this.tvCadenceHigh = tvCadenceHigh;
    this.tvCadenceHighTitle = tvCadenceHighTitle;
    this.tvCadenceLow = tvCadenceLow;
    this.tvCadenceLowTitle = tvCadenceLowTitle;
    this.tvHeartAverage = tvHeartAverage;
    this.tvHeartAverageTitle = tvHeartAverageTitle;
    this.tvHeartHigh = tvHeartHigh;
    this.tvHeartHighTitle = tvHeartHighTitle;
    this.tvHeartLow = tvHeartLow;
    this.tvHeartLowTitle = tvHeartLowTitle;
    this.tvHeartRange = tvHeartRange;
    this.tvPaceAverage = tvPaceAverage;
    this.tvPaceAverageTitle = tvPaceAverageTitle;
    this.tvPaceHigh = tvPaceHigh;
    this.tvPaceHighTitle = tvPaceHighTitle;
    this.tvPaceLow = tvPaceLow;
    this.tvPaceLowTitle = tvPaceLowTitle;
    this.tvSeeMore = tvSeeMore;
    this.tvSplitsPace = tvSplitsPace;
    this.tvSplitsSwimStyles = tvSplitsSwimStyles;
    this.tvSplitsSwolf = tvSplitsSwolf;
    this.tvSportCadenceLabel = tvSportCadenceLabel;
    this.tvSportCadenceTitle = tvSportCadenceTitle;
    this.tvSportDistance = tvSportDistance;
    this.tvSportDistanceLabel = tvSportDistanceLabel;
    this.tvSportHeartLabel = tvSportHeartLabel;
    this.tvSportHeartTitle = tvSportHeartTitle;
    this.tvSportPaceLabel = tvSportPaceLabel;
    this.tvSportPaceTitle = tvSportPaceTitle;
    this.tvSportSplitsLabel = tvSportSplitsLabel;
    this.tvSportSplitsTitle = tvSportSplitsTitle;
    this.tvSportSwimTitle = tvSportSwimTitle;
    this.tvSportSwolfTitle = tvSportSwolfTitle;
    this.tvSportTime = tvSportTime;
    this.tvSwolfAverage = tvSwolfAverage;
    this.tvSwolfAverageTitle = tvSwolfAverageTitle;
    this.tvSwolfHigh = tvSwolfHigh;
    this.tvSwolfHighTitle = tvSwolfHighTitle;
    this.tvSwolfLow = tvSwolfLow;
    this.tvSwolfLowTitle = tvSwolfLowTitle;
    this.vCadenceLine1 = vCadenceLine1;
    this.vCadenceLine2 = vCadenceLine2;
    this.vHeartLine1 = vHeartLine1;
    this.vHeartLine2 = vHeartLine2;
    this.vHeartLine3 = vHeartLine3;
    this.vPaceLine1 = vPaceLine1;
    this.vPaceLine2 = vPaceLine2;
    this.vSpace = vSpace;
    this.vSpace1 = vSpace1;
    this.vSpace3 = vSpace3;
    this.vSpace4 = vSpace4;
    this.vSpace5 = vSpace5;
    this.vSpace6 = vSpace6;
    this.vSpace7 = vSpace7;
    this.vSportCadence = vSportCadence;
    this.vSportData = vSportData;
    this.vSportHeart = vSportHeart;
    this.vSportPace = vSportPace;
    this.vSportSplits = vSportSplits;
    this.vSportSwolf = vSportSwolf;
    this.vSwolfLine1 = vSwolfLine1;
    this.vSwolfLine2 = vSwolfLine2;
    this.viewSwim = viewSwim;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, which Java allows for overrides, so
   * callers get the StateLayout without a cast; it returns the stored field and does no lookup.
   */
  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, exactly as inflate(inflater, null, false) does;
   * with no parent, the root's layout_ attributes get no LayoutParams, and the caller must add the
   * returned root to a container itself.
   */
  @NonNull
  public static SportFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always passes false to LayoutInflater, so parent only supplies
   * LayoutParams for the root; when attachToParent is true, the method then adds the root to
   * parent itself.
   */
  @NonNull
  public static SportFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root itself; with true, LayoutInflater
    // would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.sport_fragment_details, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly
    // and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only one just produced by inflate.
   * Each lookup goes through ViewBindings.findChildViewById, which searches under rootView and
   * returns null when the id is absent; a null ends the labeled block, and the code after it turns
   * the last assigned id into a readable name. The root must be a StateLayout; for any other type,
   * the cast throws ClassCastException, but that cast is only reached once the lookups before it
   * have succeeded.
   */
  @NonNull
  public static SportFragmentDetailsBinding bind(@NonNull View rootView) {
    // Each missing view jumps out of the block with its id for the error message.
    int id;
    // A labeled block, not a loop: break missingId jumps past the return to the error code below.
    // Success therefore always leaves through the return inside the block, and the error code runs
    // only after a break.
    missingId: {
      // id is reassigned before each lookup, so on any break it holds the id that was just
      // missing. Because its first assignment is the block's first statement, it is also
      // definitely assigned on every path that reaches getResourceName.
      id = R.id.barrier_sport_cadence;
      Barrier barrierSportCadence = ViewBindings.findChildViewById(rootView, id);
      if (barrierSportCadence == null) {
        break missingId;
      }

      id = R.id.barrier_sport_data;
      Barrier barrierSportData = ViewBindings.findChildViewById(rootView, id);
      if (barrierSportData == null) {
        break missingId;
      }

      id = R.id.barrier_sport_heart;
      Barrier barrierSportHeart = ViewBindings.findChildViewById(rootView, id);
      if (barrierSportHeart == null) {
        break missingId;
      }

      id = R.id.barrier_sport_pace;
      Barrier barrierSportPace = ViewBindings.findChildViewById(rootView, id);
      if (barrierSportPace == null) {
        break missingId;
      }

      id = R.id.barrier_sport_splits;
      Barrier barrierSportSplits = ViewBindings.findChildViewById(rootView, id);
      if (barrierSportSplits == null) {
        break missingId;
      }

      id = R.id.barrier_sport_swolf;
      Barrier barrierSportSwolf = ViewBindings.findChildViewById(rootView, id);
      if (barrierSportSwolf == null) {
        break missingId;
      }

      id = R.id.barrier_swim_data;
      Barrier barrierSwimData = ViewBindings.findChildViewById(rootView, id);
      if (barrierSwimData == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the receiving variable declares. If the layout put
      // a view of another class under this id, the result would be a ClassCastException at this
      // assignment rather than the missing-id message.
      id = R.id.chart_cadence;
      LineChart chartCadence = ViewBindings.findChildViewById(rootView, id);
      if (chartCadence == null) {
        break missingId;
      }

      id = R.id.chart_heart;
      LineChart chartHeart = ViewBindings.findChildViewById(rootView, id);
      if (chartHeart == null) {
        break missingId;
      }

      id = R.id.chart_pace;
      LineChart chartPace = ViewBindings.findChildViewById(rootView, id);
      if (chartPace == null) {
        break missingId;
      }

      id = R.id.chart_swolf;
      LineChart chartSwolf = ViewBindings.findChildViewById(rootView, id);
      if (chartSwolf == null) {
        break missingId;
      }

      id = R.id.flow_distance;
      Flow flowDistance = ViewBindings.findChildViewById(rootView, id);
      if (flowDistance == null) {
        break missingId;
      }

      id = R.id.group_cadence;
      Group groupCadence = ViewBindings.findChildViewById(rootView, id);
      if (groupCadence == null) {
        break missingId;
      }

      id = R.id.group_heart;
      Group groupHeart = ViewBindings.findChildViewById(rootView, id);
      if (groupHeart == null) {
        break missingId;
      }

      id = R.id.group_pace;
      Group groupPace = ViewBindings.findChildViewById(rootView, id);
      if (groupPace == null) {
        break missingId;
      }

      id = R.id.group_splits;
      Group groupSplits = ViewBindings.findChildViewById(rootView, id);
      if (groupSplits == null) {
        break missingId;
      }

      id = R.id.group_sport_data;
      Group groupSportData = ViewBindings.findChildViewById(rootView, id);
      if (groupSportData == null) {
        break missingId;
      }

      id = R.id.group_swim_data;
      Group groupSwimData = ViewBindings.findChildViewById(rootView, id);
      if (groupSwimData == null) {
        break missingId;
      }

      id = R.id.group_swolf;
      Group groupSwolf = ViewBindings.findChildViewById(rootView, id);
      if (groupSwolf == null) {
        break missingId;
      }

      // The include is fetched as a plain View because it is only needed as the root handed to
      // PublicLayoutTitleBinding.bind. This null check reports a missing include by this layout's
      // id before the nested bind runs.
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Only the nested binding object is passed on to the constructor; the raw included View is
      // not stored in a field of this class.
      PublicLayoutTitleBinding binding_included = PublicLayoutTitleBinding.bind(included);

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The root is taken by cast, and this cast and the one in the return statement yield the
      // same object, which ends up in both rootView and networkStateLayout. If the root is not a
      // StateLayout, the ClassCastException thrown here leaves bind without the missing-id
      // message.
      StateLayout networkStateLayout = (StateLayout) rootView;

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rcl_heart_range;
      RecyclerView rclHeartRange = ViewBindings.findChildViewById(rootView, id);
      if (rclHeartRange == null) {
        break missingId;
      }

      id = R.id.rcl_pace;
      RecyclerView rclPace = ViewBindings.findChildViewById(rootView, id);
      if (rclPace == null) {
        break missingId;
      }

      id = R.id.rcl_sport_data;
      RecyclerView rclSportData = ViewBindings.findChildViewById(rootView, id);
      if (rclSportData == null) {
        break missingId;
      }

      id = R.id.splits_recycler_view;
      RecyclerView splitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (splitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swim_dividing_line;
      View swimDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (swimDividingLine == null) {
        break missingId;
      }

      id = R.id.tv_avg_pace;
      TextView tvAvgPace = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPace == null) {
        break missingId;
      }

      id = R.id.tv_avg_pace_title;
      TextView tvAvgPaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_avg_stroke_rate;
      TextView tvAvgStrokeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgStrokeRate == null) {
        break missingId;
      }

      id = R.id.tv_avg_stroke_rate_title;
      TextView tvAvgStrokeRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgStrokeRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_avg_swolf;
      TextView tvAvgSwolf = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSwolf == null) {
        break missingId;
      }

      id = R.id.tv_avg_swolf_title;
      TextView tvAvgSwolfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSwolfTitle == null) {
        break missingId;
      }

      id = R.id.tv_cadence_average;
      TextView tvCadenceAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceAverage == null) {
        break missingId;
      }

      id = R.id.tv_cadence_average_title;
      TextView tvCadenceAverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceAverageTitle == null) {
        break missingId;
      }

      id = R.id.tv_cadence_high;
      TextView tvCadenceHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceHigh == null) {
        break missingId;
      }

      id = R.id.tv_cadence_high_title;
      TextView tvCadenceHighTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceHighTitle == null) {
        break missingId;
      }

      id = R.id.tv_cadence_low;
      TextView tvCadenceLow = ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceLow == null) {
        break missingId;
      }

      id = R.id.tv_cadence_low_title;
      TextView tvCadenceLowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCadenceLowTitle == null) {
        break missingId;
      }

      id = R.id.tv_heart_average;
      TextView tvHeartAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartAverage == null) {
        break missingId;
      }

      id = R.id.tv_heart_average_title;
      TextView tvHeartAverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartAverageTitle == null) {
        break missingId;
      }

      id = R.id.tv_heart_high;
      TextView tvHeartHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartHigh == null) {
        break missingId;
      }

      id = R.id.tv_heart_high_title;
      TextView tvHeartHighTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartHighTitle == null) {
        break missingId;
      }

      // Lookups run in the fixed order written here, and only the first missing id is reported.
      // For example, if both tv_heart_low and tv_pace_low were absent, the message would name
      // tv_heart_low, because its check runs first, and tv_pace_low would only show up after the
      // first one is present.
      id = R.id.tv_heart_low;
      TextView tvHeartLow = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartLow == null) {
        break missingId;
      }

      id = R.id.tv_heart_low_title;
      TextView tvHeartLowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartLowTitle == null) {
        break missingId;
      }

      id = R.id.tv_heart_range;
      TextView tvHeartRange = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRange == null) {
        break missingId;
      }

      id = R.id.tv_pace_average;
      TextView tvPaceAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceAverage == null) {
        break missingId;
      }

      id = R.id.tv_pace_average_title;
      TextView tvPaceAverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceAverageTitle == null) {
        break missingId;
      }

      id = R.id.tv_pace_high;
      TextView tvPaceHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceHigh == null) {
        break missingId;
      }

      id = R.id.tv_pace_high_title;
      TextView tvPaceHighTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceHighTitle == null) {
        break missingId;
      }

      id = R.id.tv_pace_low;
      TextView tvPaceLow = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceLow == null) {
        break missingId;
      }

      id = R.id.tv_pace_low_title;
      TextView tvPaceLowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceLowTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_splits_pace;
      TextView tvSplitsPace = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitsPace == null) {
        break missingId;
      }

      id = R.id.tv_splits_swim_styles;
      TextView tvSplitsSwimStyles = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitsSwimStyles == null) {
        break missingId;
      }

      id = R.id.tv_splits_swolf;
      TextView tvSplitsSwolf = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitsSwolf == null) {
        break missingId;
      }

      id = R.id.tv_sport_cadence_label;
      TextView tvSportCadenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCadenceLabel == null) {
        break missingId;
      }

      id = R.id.tv_sport_cadence_title;
      TextView tvSportCadenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCadenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_sport_distance;
      TextView tvSportDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDistance == null) {
        break missingId;
      }

      id = R.id.tv_sport_distance_label;
      TextView tvSportDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_sport_heart_label;
      TextView tvSportHeartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSportHeartLabel == null) {
        break missingId;
      }

      id = R.id.tv_sport_heart_title;
      TextView tvSportHeartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportHeartTitle == null) {
        break missingId;
      }

      id = R.id.tv_sport_pace_label;
      TextView tvSportPaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSportPaceLabel == null) {
        break missingId;
      }

      id = R.id.tv_sport_pace_title;
      TextView tvSportPaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportPaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_sport_splits_label;
      TextView tvSportSplitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSportSplitsLabel == null) {
        break missingId;
      }

      id = R.id.tv_sport_splits_title;
      TextView tvSportSplitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportSplitsTitle == null) {
        break missingId;
      }

      id = R.id.tv_sport_swim_title;
      TextView tvSportSwimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportSwimTitle == null) {
        break missingId;
      }

      id = R.id.tv_sport_swolf_title;
      TextView tvSportSwolfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportSwolfTitle == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tv_swolf_average;
      TextView tvSwolfAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvSwolfAverage == null) {
        break missingId;
      }

      id = R.id.tv_swolf_average_title;
      TextView tvSwolfAverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwolfAverageTitle == null) {
        break missingId;
      }

      id = R.id.tv_swolf_high;
      TextView tvSwolfHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvSwolfHigh == null) {
        break missingId;
      }

      id = R.id.tv_swolf_high_title;
      TextView tvSwolfHighTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwolfHighTitle == null) {
        break missingId;
      }

      id = R.id.tv_swolf_low;
      TextView tvSwolfLow = ViewBindings.findChildViewById(rootView, id);
      if (tvSwolfLow == null) {
        break missingId;
      }

      id = R.id.tv_swolf_low_title;
      TextView tvSwolfLowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwolfLowTitle == null) {
        break missingId;
      }

      id = R.id.v_cadence_line1;
      View vCadenceLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vCadenceLine1 == null) {
        break missingId;
      }

      id = R.id.v_cadence_line2;
      View vCadenceLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vCadenceLine2 == null) {
        break missingId;
      }

      id = R.id.v_heart_line1;
      View vHeartLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vHeartLine1 == null) {
        break missingId;
      }

      id = R.id.v_heart_line2;
      View vHeartLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vHeartLine2 == null) {
        break missingId;
      }

      id = R.id.v_heart_line3;
      View vHeartLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vHeartLine3 == null) {
        break missingId;
      }

      id = R.id.v_pace_line1;
      View vPaceLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vPaceLine1 == null) {
        break missingId;
      }

      id = R.id.v_pace_line2;
      View vPaceLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vPaceLine2 == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.v_space1;
      View vSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace1 == null) {
        break missingId;
      }

      id = R.id.v_space3;
      View vSpace3 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace3 == null) {
        break missingId;
      }

      id = R.id.v_space4;
      View vSpace4 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace4 == null) {
        break missingId;
      }

      id = R.id.v_space5;
      View vSpace5 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace5 == null) {
        break missingId;
      }

      id = R.id.v_space6;
      View vSpace6 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace6 == null) {
        break missingId;
      }

      id = R.id.v_space7;
      View vSpace7 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace7 == null) {
        break missingId;
      }

      id = R.id.v_sport_cadence;
      View vSportCadence = ViewBindings.findChildViewById(rootView, id);
      if (vSportCadence == null) {
        break missingId;
      }

      id = R.id.v_sport_data;
      View vSportData = ViewBindings.findChildViewById(rootView, id);
      if (vSportData == null) {
        break missingId;
      }

      id = R.id.v_sport_heart;
      View vSportHeart = ViewBindings.findChildViewById(rootView, id);
      if (vSportHeart == null) {
        break missingId;
      }

      id = R.id.v_sport_pace;
      View vSportPace = ViewBindings.findChildViewById(rootView, id);
      if (vSportPace == null) {
        break missingId;
      }

      id = R.id.v_sport_splits;
      View vSportSplits = ViewBindings.findChildViewById(rootView, id);
      if (vSportSplits == null) {
        break missingId;
      }

      id = R.id.v_sport_swolf;
      View vSportSwolf = ViewBindings.findChildViewById(rootView, id);
      if (vSportSwolf == null) {
        break missingId;
      }

      id = R.id.v_swolf_line1;
      View vSwolfLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vSwolfLine1 == null) {
        break missingId;
      }

      id = R.id.v_swolf_line2;
      View vSwolfLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vSwolfLine2 == null) {
        break missingId;
      }

      // This is the final lookup; getting past it means every required id was found, including the
      // include, and the root has already passed its cast.
      id = R.id.view_swim;
      View viewSwim = ViewBindings.findChildViewById(rootView, id);
      if (viewSwim == null) {
        break missingId;
      }

      // Every lookup passed. The argument list must follow the constructor's parameter order
      // exactly, because a swap between arguments of the same type would compile silently. The
      // root is cast again here, yielding the same object already held in networkStateLayout.
      return new SportFragmentDetailsBinding((StateLayout) rootView, barrierSportCadence,
          barrierSportData, barrierSportHeart, barrierSportPace, barrierSportSplits,
          barrierSportSwolf, barrierSwimData, chartCadence, chartHeart, chartPace, chartSwolf,
          flowDistance, groupCadence, groupHeart, groupPace, groupSplits, groupSportData,
          groupSwimData, groupSwolf, binding_included, ivQuestion, line, line1, networkStateLayout,
          nsvContent, rclHeartRange, rclPace, rclSportData, splitsRecyclerView, swimDividingLine,
          tvAvgPace, tvAvgPaceTitle, tvAvgStrokeRate, tvAvgStrokeRateTitle, tvAvgSwolf,
          tvAvgSwolfTitle, tvCadenceAverage, tvCadenceAverageTitle, tvCadenceHigh,
          tvCadenceHighTitle, tvCadenceLow, tvCadenceLowTitle, tvHeartAverage, tvHeartAverageTitle,
          tvHeartHigh, tvHeartHighTitle, tvHeartLow, tvHeartLowTitle, tvHeartRange, tvPaceAverage,
          tvPaceAverageTitle, tvPaceHigh, tvPaceHighTitle, tvPaceLow, tvPaceLowTitle, tvSeeMore,
          tvSplitsPace, tvSplitsSwimStyles, tvSplitsSwolf, tvSportCadenceLabel, tvSportCadenceTitle,
          tvSportDistance, tvSportDistanceLabel, tvSportHeartLabel, tvSportHeartTitle,
          tvSportPaceLabel, tvSportPaceTitle, tvSportSplitsLabel, tvSportSplitsTitle,
          tvSportSwimTitle, tvSportSwolfTitle, tvSportTime, tvSwolfAverage, tvSwolfAverageTitle,
          tvSwolfHigh, tvSwolfHighTitle, tvSwolfLow, tvSwolfLowTitle, vCadenceLine1, vCadenceLine2,
          vHeartLine1, vHeartLine2, vHeartLine3, vPaceLine1, vPaceLine2, vSpace, vSpace1, vSpace3,
          vSpace4, vSpace5, vSpace6, vSpace7, vSportCadence, vSportData, vSportHeart, vSportPace,
          vSportSplits, vSportSwolf, vSwolfLine1, vSwolfLine2, viewSwim);
    }
    // Reached only by a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example one ending in id/tv_heart_low, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind and of both
    // inflate methods: callers either get a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
