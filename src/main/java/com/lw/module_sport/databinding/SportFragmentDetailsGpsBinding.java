/*
 * Gives typed, final references to the views of the sport_fragment_details_gps layout, so callers
 * reach each view without searching for it again. The two inflate methods expand the layout and
 * pass its root to bind. bind searches beneath that root for each required child in a fixed order.
 * If every view is found, bind hands them all to the private constructor; otherwise it throws at
 * the first one that is absent. The root must be a StateLayout, and that one object backs both
 * getRoot and the networkStateLayout field. After construction a binding only holds references and
 * keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.github.mikephil.charting.charts.LineChart;
import com.lw.commonsdk.weight.MapContainer;
import com.lw.commonsdk.weight.netwrok.StateLayout;
import com.lw.module_sport.R;

/**
 * Holds one final reference per view the layout gives an id, all fixed at construction. The class
 * is final and its constructor private, so instances come only from bind, either called directly
 * or reached through one of the inflate methods.
 */
public final class SportFragmentDetailsGpsBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot. bind casts whatever root it receives to
   * StateLayout before storing it here. A root of any other type fails with a ClassCastException
   * once bind reaches that cast.
   */
  @NonNull
  private final StateLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the outermost edge of the views it
   * references and draws nothing itself. This field and the six barrier fields after it are all of
   * that kind, so reading them gives positions, not content.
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
   * A LineChart from the MPAndroidChart library, first of the four chart fields. bind only locates
   * these views and sets no data, axes or styling on them; the code holding the binding does all
   * of that.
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
   * Both ConstraintLayout containers here are strict descendants of the root, not the root itself.
   * findChildViewById only searches beneath the view it is given, which is also why the root
   * reaches this class by a cast instead.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout constrainRoot;

  /**
   * A Flow virtual layout that places the views it references in a chain or wrapping rows. Like
   * the barriers and groups, it is a ConstraintLayout helper rather than a view with content of
   * its own.
   */
  @NonNull
  public final Flow flowMapManager;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references. This field
   * and the six group fields after it therefore let code show or hide a whole block of the screen
   * with one call, instead of touching each member view.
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
   * First of the ten ImageView fields. Fields, constructor parameters, constructor assignments and
   * bind lookups all follow the same alphabetical order by name, which keeps the long argument
   * list in bind lined up with the constructor.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDistanceFlag;

  /**
   * The name is kept as spelled and matches the resource id iv_gps_lacate that bind looks up.
   * Renaming only the field would leave the lookup id unchanged.
   */
  @NonNull
  public final ImageView ivGpsLacate;

  @NonNull
  public final ImageView ivMapOff;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivTrackShare;

  @NonNull
  public final ImageView ivTrajectory;

  @NonNull
  public final ImageView ivUserHead;

  /**
   * line and line1 are the only Guideline fields. A Guideline is an invisible anchor that other
   * views constrain against, so moving it in code shifts every view tied to it.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final Guideline line1;

  /**
   * A MapView from the Baidu map SDK. The binding only holds it and calls nothing on it, so any
   * lifecycle forwarding the SDK expects has to come from the code that owns the binding.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Same object as rootView. bind assigns the cast root here instead of searching for it, because
   * findChildViewById looks only among the root's descendants and would never return the root
   * itself.
   */
  @NonNull
  public final StateLayout networkStateLayout;

  /**
   * The scrolling container found beneath the root. Like every other field, it must be present in
   * the layout, or bind throws before any binding exists.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * First of the four RecyclerView fields, with splitsRecyclerView as the last. bind attaches no
   * adapter to any of them; supplying rows is left to the caller.
   */
  @NonNull
  public final RecyclerView rclHeartRange;

  @NonNull
  public final RecyclerView rclPace;

  @NonNull
  public final RecyclerView rclSportData;

  @NonNull
  public final RecyclerView splitsRecyclerView;

  /**
   * Typed as a plain View, so any view class with the id swim_dividing_line satisfies the lookup
   * in bind.
   */
  @NonNull
  public final View swimDividingLine;

  /**
   * Many text fields come in pairs: a value view and a matching view whose name ends in Title,
   * such as tvAvgPace with tvAvgPaceTitle. Each field in a pair is looked up and required on its
   * own, so deleting either view from the layout makes bind throw.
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

  /**
   * Cadence, heart, pace and swolf each have average, high and low value views, and each value
   * view has its own title view. That gives six text fields per metric, grouped together in this
   * list.
   */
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

  /**
   * tvSplitsPace, tvSplitsSwimStyles and tvSplitsSwolf share the splits prefix with
   * splitsRecyclerView and groupSplits. The binding relates them only by name; any grouping
   * between them comes from the layout file, not from this class.
   */
  @NonNull
  public final TextView tvSplitsPace;

  @NonNull
  public final TextView tvSplitsSwimStyles;

  @NonNull
  public final TextView tvSplitsSwolf;

  /**
   * The tvSport fields pair a Label view with a Title view for several sections. Like all fields
   * here, each pair member is a separate required lookup.
   */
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
  public final TextView tvSportName;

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

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * vCadenceLine1 through vSwolfLine2 are plain View fields. Because the lookup in bind is typed
   * as View, it accepts any view class at those ids.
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

  /**
   * Typed as MapContainer, so the view found for v_map_layout must be that class or a subclass of
   * it. A view of another class there stops bind with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final MapContainer vMapLayout;

  @NonNull
  public final View vPaceLine;

  @NonNull
  public final View vPaceLine1;

  @NonNull
  public final View vPaceLine2;

  /**
   * The vSpace fields are plain Views. The stretch from here through vSpace7 is bound and required
   * like every other id in the layout.
   */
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

  /**
   * The six vSport views precede vSwolfLine1 in alphabetical order, the same position their
   * lookups take in bind.
   */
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
  public final View vTitle;

  /**
   * Unlike the other v-prefixed fields, vTop is typed as ConstraintLayout. Its lookup therefore
   * also checks the class, not just the presence of the id.
   */
  @NonNull
  public final ConstraintLayout vTop;

  @NonNull
  public final View vTopBar;

  /**
   * Last field in the shared order. Its lookup is the final one in bind before the constructor
   * call.
   */
  @NonNull
  public final View viewSwim;

  /**
   * Stores each argument in the field of the same name and checks nothing. Its only caller, bind,
   * reaches it only after every lookup returned non-null, and passes the same object for rootView
   * and networkStateLayout.
   */
  private SportFragmentDetailsGpsBinding(@NonNull StateLayout rootView,
      @NonNull Barrier barrierSportCadence, @NonNull Barrier barrierSportData,
      @NonNull Barrier barrierSportHeart, @NonNull Barrier barrierSportPace,
      @NonNull Barrier barrierSportSplits, @NonNull Barrier barrierSportSwolf,
      @NonNull Barrier barrierSwimData, @NonNull LineChart chartCadence,
      @NonNull LineChart chartHeart, @NonNull LineChart chartPace, @NonNull LineChart chartSwolf,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout constrainRoot,
      @NonNull Flow flowMapManager, @NonNull Group groupCadence, @NonNull Group groupHeart,
      @NonNull Group groupPace, @NonNull Group groupSplits, @NonNull Group groupSportData,
      @NonNull Group groupSwimData, @NonNull Group groupSwolf, @NonNull ImageView ivBack,
      @NonNull ImageView ivDistanceFlag, @NonNull ImageView ivGpsLacate,
      @NonNull ImageView ivMapOff, @NonNull ImageView ivQuestion, @NonNull ImageView ivShare,
      @NonNull ImageView ivSpeed, @NonNull ImageView ivTrackShare, @NonNull ImageView ivTrajectory,
      @NonNull ImageView ivUserHead, @NonNull Guideline line, @NonNull Guideline line1,
      @NonNull MapView mapView, @NonNull StateLayout networkStateLayout,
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
      @NonNull TextView tvSportHeartTitle, @NonNull TextView tvSportName,
      @NonNull TextView tvSportPaceLabel, @NonNull TextView tvSportPaceTitle,
      @NonNull TextView tvSportSplitsLabel, @NonNull TextView tvSportSplitsTitle,
      @NonNull TextView tvSportSwimTitle, @NonNull TextView tvSportSwolfTitle,
      @NonNull TextView tvSportTime, @NonNull TextView tvSwolfAverage,
      @NonNull TextView tvSwolfAverageTitle, @NonNull TextView tvSwolfHigh,
      @NonNull TextView tvSwolfHighTitle, @NonNull TextView tvSwolfLow,
      @NonNull TextView tvSwolfLowTitle, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull View vCadenceLine1, @NonNull View vCadenceLine2, @NonNull View vHeartLine1,
      @NonNull View vHeartLine2, @NonNull View vHeartLine3, @NonNull MapContainer vMapLayout,
      @NonNull View vPaceLine, @NonNull View vPaceLine1, @NonNull View vPaceLine2,
      @NonNull View vSpace, @NonNull View vSpace1, @NonNull View vSpace3, @NonNull View vSpace4,
      @NonNull View vSpace5, @NonNull View vSpace6, @NonNull View vSpace7,
      @NonNull View vSportCadence, @NonNull View vSportData, @NonNull View vSportHeart,
      @NonNull View vSportPace, @NonNull View vSportSplits, @NonNull View vSportSwolf,
      @NonNull View vSwolfLine1, @NonNull View vSwolfLine2, @NonNull View vTitle,
      @NonNull ConstraintLayout vTop, @NonNull View vTopBar, @NonNull View viewSwim) {
    // Assignment order mirrors parameter order. Adding a view means touching the field list, the
    // parameter list, these assignments, a lookup in bind and the argument list in bind's return,
    // all kept in the same alphabetical position.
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
    this.clContent = clContent;
    this.constrainRoot = constrainRoot;
    this.flowMapManager = flowMapManager;
    this.groupCadence = groupCadence;
    this.groupHeart = groupHeart;
    this.groupPace = groupPace;
    this.groupSplits = groupSplits;
    this.groupSportData = groupSportData;
    this.groupSwimData = groupSwimData;
    this.groupSwolf = groupSwolf;
    this.ivBack = ivBack;
    this.ivDistanceFlag = ivDistanceFlag;
    this.ivGpsLacate = ivGpsLacate;
    this.ivMapOff = ivMapOff;
    this.ivQuestion = ivQuestion;
    this.ivShare = ivShare;
    this.ivSpeed = ivSpeed;
    this.ivTrackShare = ivTrackShare;
    this.ivTrajectory = ivTrajectory;
    this.ivUserHead = ivUserHead;
    this.line = line;
    this.line1 = line1;
    this.mapView = mapView;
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
    this.tvSportName = tvSportName;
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
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.vCadenceLine1 = vCadenceLine1;
    this.vCadenceLine2 = vCadenceLine2;
    this.vHeartLine1 = vHeartLine1;
    this.vHeartLine2 = vHeartLine2;
    this.vHeartLine3 = vHeartLine3;
    this.vMapLayout = vMapLayout;
    this.vPaceLine = vPaceLine;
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
    this.vTitle = vTitle;
    this.vTop = vTop;
    this.vTopBar = vTopBar;
    this.viewSwim = viewSwim;
  }

  /**
   * Returns the root with the StateLayout type, narrowing ViewBinding's View return type so
   * callers can use the StateLayout API without a cast. The value is the same object held in
   * networkStateLayout.
   */
  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater ignores the
   * root's layout_ attributes, so the caller must give the returned root suitable layout params
   * when adding it somewhere.
   */
  @NonNull
  public static SportFragmentDetailsGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with an optional parent and optionally attaches the result. When a parent is given,
   * it still lets the inflater build the root's layout params from its layout_ attributes, even
   * though attachment is handled separately below.
   */
  @NonNull
  public static SportFragmentDetailsGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach. This way inflate returns the layout's own root rather than
    // the parent, which is the view bind has to receive.
    View root = inflater.inflate(R.layout.sport_fragment_details_gps, parent, false);
    // Attaches by hand with addView after inflating. When attachToParent is true, parent must be
    // non-null, otherwise this call throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path serves both inflate overloads and any caller that already holds an
    // inflated root.
    return bind(root);
  }

  /**
   * Finds every required view beneath rootView and builds the binding, or throws if any is absent.
   * findChildViewById returns a generic type, so the cast happens at each typed local. A view of
   * an incompatible class at one of these ids fails with a ClassCastException there rather than
   * being skipped.
   */
  @NonNull
  public static SportFragmentDetailsGpsBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id kept for the error message.
    int id;
    // The labeled block makes the return inside it the normal exit. Only a break leaves the block,
    // so the code after it runs only when some view was not found.
    missingId: {
      // Lookups run in field order. For example, if barrier_sport_cadence is found but
      // barrier_sport_data is not, id holds R.id.barrier_sport_data when the break runs. No later
      // lookup is attempted, and that id is the one the error reports.
      id = R.id.barrier_sport_cadence;
      // findChildViewById checks the root's children in order and returns the first match from any
      // of their subtrees. If an id appears twice in the layout, the copy under the earliest child
      // wins.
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

      // Chart lookups succeed only if the views at these ids are LineChart instances or
      // subclasses.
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

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.constrain_root;
      ConstraintLayout constrainRoot = ViewBindings.findChildViewById(rootView, id);
      if (constrainRoot == null) {
        break missingId;
      }

      // The Flow helper must also carry its id in the layout. Helpers are required exactly like
      // visible views.
      id = R.id.flow_map_manager;
      Flow flowMapManager = ViewBindings.findChildViewById(rootView, id);
      if (flowMapManager == null) {
        break missingId;
      }

      // Seven Group lookups follow in a row; any missing group aborts bind the same way a missing
      // visible view does.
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

      // The ImageView lookups begin here, in the same order as the ImageView fields.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_distance_flag;
      ImageView ivDistanceFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivDistanceFlag == null) {
        break missingId;
      }

      id = R.id.iv_gps_lacate;
      ImageView ivGpsLacate = ViewBindings.findChildViewById(rootView, id);
      if (ivGpsLacate == null) {
        break missingId;
      }

      id = R.id.iv_map_off;
      ImageView ivMapOff = ViewBindings.findChildViewById(rootView, id);
      if (ivMapOff == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.iv_track_share;
      ImageView ivTrackShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackShare == null) {
        break missingId;
      }

      id = R.id.iv_trajectory;
      ImageView ivTrajectory = ViewBindings.findChildViewById(rootView, id);
      if (ivTrajectory == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      // Both guidelines are required. Removing either from the layout makes every later lookup
      // unreachable and stops bind with this id in the error.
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

      // The MapView lookup sits in the ordinary sequence; there is no special handling for the
      // map.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is not looked up, since findChildViewById never returns it, so it is cast and
      // used as networkStateLayout. This cast does not touch id. It runs only after all earlier
      // lookups succeed, so a missing view before this point is reported ahead of a wrong root
      // type.
      StateLayout networkStateLayout = (StateLayout) rootView;

      // id is reassigned here, so from this point a failed lookup reports nsv_content or a later
      // id, never map_view.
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

      // The one RecyclerView whose name does not start with rcl; it is still looked up between
      // rcl_sport_data and swim_dividing_line to match field order.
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

      // The TextView lookups begin here. They make up the longest run of same-typed checks in this
      // method.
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

      id = R.id.tv_sport_name;
      TextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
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

      // The MapContainer lookup needs that exact class or a subclass at v_map_layout. A plain View
      // with that id would fail with a cast error, not with the missing-view message.
      id = R.id.v_map_layout;
      MapContainer vMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (vMapLayout == null) {
        break missingId;
      }

      id = R.id.v_pace_line;
      View vPaceLine = ViewBindings.findChildViewById(rootView, id);
      if (vPaceLine == null) {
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

      // Spacer lookups are typed as View, so only the absence of an id can fail them.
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

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The only lookup after the chart and container ones that requires a ConstraintLayout.
      // Changing that view's class in the layout would break this line.
      id = R.id.v_top;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.v_top_bar;
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }

      // The final required lookup. Passing it means every view was found and the constructor call
      // below gets only non-null arguments.
      id = R.id.view_swim;
      View viewSwim = ViewBindings.findChildViewById(rootView, id);
      if (viewSwim == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The arguments follow the constructor's parameter
      // order exactly, and most share a type such as TextView or View. A swapped pair would
      // therefore compile and silently bind the wrong views.
      return new SportFragmentDetailsGpsBinding((StateLayout) rootView, barrierSportCadence,
          barrierSportData, barrierSportHeart, barrierSportPace, barrierSportSplits,
          barrierSportSwolf, barrierSwimData, chartCadence, chartHeart, chartPace, chartSwolf,
          clContent, constrainRoot, flowMapManager, groupCadence, groupHeart, groupPace,
          groupSplits, groupSportData, groupSwimData, groupSwolf, ivBack, ivDistanceFlag,
          ivGpsLacate, ivMapOff, ivQuestion, ivShare, ivSpeed, ivTrackShare, ivTrajectory,
          ivUserHead, line, line1, mapView, networkStateLayout, nsvContent, rclHeartRange, rclPace,
          rclSportData, splitsRecyclerView, swimDividingLine, tvAvgPace, tvAvgPaceTitle,
          tvAvgStrokeRate, tvAvgStrokeRateTitle, tvAvgSwolf, tvAvgSwolfTitle, tvCadenceAverage,
          tvCadenceAverageTitle, tvCadenceHigh, tvCadenceHighTitle, tvCadenceLow, tvCadenceLowTitle,
          tvHeartAverage, tvHeartAverageTitle, tvHeartHigh, tvHeartHighTitle, tvHeartLow,
          tvHeartLowTitle, tvHeartRange, tvPaceAverage, tvPaceAverageTitle, tvPaceHigh,
          tvPaceHighTitle, tvPaceLow, tvPaceLowTitle, tvSeeMore, tvSplitsPace, tvSplitsSwimStyles,
          tvSplitsSwolf, tvSportCadenceLabel, tvSportCadenceTitle, tvSportDistance,
          tvSportDistanceLabel, tvSportHeartLabel, tvSportHeartTitle, tvSportName, tvSportPaceLabel,
          tvSportPaceTitle, tvSportSplitsLabel, tvSportSplitsTitle, tvSportSwimTitle,
          tvSportSwolfTitle, tvSportTime, tvSwolfAverage, tvSwolfAverageTitle, tvSwolfHigh,
          tvSwolfHighTitle, tvSwolfLow, tvSwolfLowTitle, tvTitle, tvUserName, vCadenceLine1,
          vCadenceLine2, vHeartLine1, vHeartLine2, vHeartLine3, vMapLayout, vPaceLine, vPaceLine1,
          vPaceLine2, vSpace, vSpace1, vSpace3, vSpace4, vSpace5, vSpace6, vSpace7, vSportCadence,
          vSportData, vSportHeart, vSportPace, vSportSplits, vSportSwolf, vSwolfLine1, vSwolfLine2,
          vTitle, vTop, vTopBar, viewSwim);
    }
    // Reached only through a break. getResourceName turns the last id assigned into its full
    // resource name, which ends in id/chart_heart when chart_heart was the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor inflate declares a throws clause. Only the first
    // missing view is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
