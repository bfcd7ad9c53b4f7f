/*
 * Binds the home_layout_menstrual_cycle layout, whose root must be a LinearLayout, and exposes 29
 * child views. These include a CalendarView, three RecyclerViews, three cards, two Barriers and a
 * Guideline, three inner LinearLayouts, eleven TextViews, an ImageView, three plain Views and a
 * nested PublicLayoutTitleBinding for the title. inflate creates the tree and passes its root to
 * bind. bind resolves every child ID in a fixed order and stops at the first one it cannot find,
 * throwing NullPointerException with that resource name. Otherwise it casts the root and fills all
 * fields through the private constructor.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_home.R;

public final class HomeLayoutMenstrualCycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position their siblings rather than
   * show content; they are held here like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView colourRecyclerView;

  @NonNull
  public final CardView cvMenstrualSetting;

  @NonNull
  public final CardView cvSymptom;

  @NonNull
  public final RecyclerView flowRecyclerView;

  @NonNull
  public final Barrier groupRight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final Guideline lineCenter;

  @NonNull
  public final LinearLayout llRecord;

  /**
   * A LinearLayout found by ID below the root, so it is a different view from the rootView that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSymptom;

  @NonNull
  public final RecyclerView painRecyclerView;

  /**
   * The nested binding for the title view, not the View itself.
   */
  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvNowState;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriodEnd;

  @NonNull
  public final TextView tvPeriodStart;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvSkyBlue;

  @NonNull
  public final TextView tvToToday;

  @NonNull
  public final TextView tvTransparentRed;

  /**
   * Kept as plain View, so only View methods are available on these three fields without a cast.
   */
  @NonNull
  public final View vRed;

  @NonNull
  public final View vSkyBlue;

  @NonNull
  public final View vTransparentRed;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private HomeLayoutMenstrualCycleBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull CalendarView calendarView, @NonNull CardView cardView,
      @NonNull RecyclerView colourRecyclerView, @NonNull CardView cvMenstrualSetting,
      @NonNull CardView cvSymptom, @NonNull RecyclerView flowRecyclerView,
      @NonNull Barrier groupRight, @NonNull ImageView ivRight, @NonNull Guideline lineCenter,
      @NonNull LinearLayout llRecord, @NonNull LinearLayout llRoot, @NonNull LinearLayout llSymptom,
      @NonNull RecyclerView painRecyclerView, @NonNull PublicLayoutTitleBinding title,
      @NonNull TextView tvCalendar, @NonNull TextView tvData, @NonNull TextView tvNowState,
      @NonNull TextView tvPeriod, @NonNull TextView tvPeriodEnd, @NonNull TextView tvPeriodStart,
      @NonNull TextView tvRecord, @NonNull TextView tvRed, @NonNull TextView tvSkyBlue,
      @NonNull TextView tvToToday, @NonNull TextView tvTransparentRed, @NonNull View vRed,
      @NonNull View vSkyBlue, @NonNull View vTransparentRed) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.calendarView = calendarView;
    this.cardView = cardView;
    this.colourRecyclerView = colourRecyclerView;
    this.cvMenstrualSetting = cvMenstrualSetting;
    this.cvSymptom = cvSymptom;
    this.flowRecyclerView = flowRecyclerView;
    this.groupRight = groupRight;
    this.ivRight = ivRight;
    this.lineCenter = lineCenter;
    this.llRecord = llRecord;
    this.llRoot = llRoot;
    this.llSymptom = llSymptom;
    this.painRecyclerView = painRecyclerView;
    this.title = title;
    this.tvCalendar = tvCalendar;
    this.tvData = tvData;
    this.tvNowState = tvNowState;
    this.tvPeriod = tvPeriod;
    this.tvPeriodEnd = tvPeriodEnd;
    this.tvPeriodStart = tvPeriodStart;
    this.tvRecord = tvRecord;
    this.tvRed = tvRed;
    this.tvSkyBlue = tvSkyBlue;
    this.tvToToday = tvToToday;
    this.tvTransparentRed = tvTransparentRed;
    this.vRed = vRed;
    this.vSkyBlue = vSkyBlue;
    this.vTransparentRed = vTransparentRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutMenstrualCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no LayoutParams; pass the parent
    // through the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutMenstrualCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root that bind needs. The parent is used only by the
    // manual addView, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_layout_menstrual_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutMenstrualCycleBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is reported below.
    int id;
    // All 29 children are required, and the lookup order decides which one is reported. For
    // example, if both barrier and tv_red are missing, only barrier is named, because the block
    // breaks out at the first failure.
    missingId: {
      id = R.id.barrier;
      // The lookup's result type is taken from the variable without a check, so a view of another
      // type under this ID fails on assignment with ClassCastException, not through the missing-ID
      // path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.colour_recycler_view;
      RecyclerView colourRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colourRecyclerView == null) {
        break missingId;
      }

      id = R.id.cv_menstrual_setting;
      CardView cvMenstrualSetting = ViewBindings.findChildViewById(rootView, id);
      if (cvMenstrualSetting == null) {
        break missingId;
      }

      id = R.id.cv_symptom;
      CardView cvSymptom = ViewBindings.findChildViewById(rootView, id);
      if (cvSymptom == null) {
        break missingId;
      }

      id = R.id.flow_recycler_view;
      RecyclerView flowRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (flowRecyclerView == null) {
        break missingId;
      }

      id = R.id.group_right;
      // The view under R.id.group_right must be a Barrier; any other type fails here with
      // ClassCastException.
      Barrier groupRight = ViewBindings.findChildViewById(rootView, id);
      if (groupRight == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line_center;
      Guideline lineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_symptom;
      LinearLayout llSymptom = ViewBindings.findChildViewById(rootView, id);
      if (llSymptom == null) {
        break missingId;
      }

      id = R.id.pain_recycler_view;
      RecyclerView painRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (painRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Because this runs in the middle of the sequence, the title binding is built before
      // tv_calendar and the later IDs are known to exist.
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_now_state;
      TextView tvNowState = ViewBindings.findChildViewById(rootView, id);
      if (tvNowState == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_period_end;
      TextView tvPeriodEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodEnd == null) {
        break missingId;
      }

      id = R.id.tv_period_start;
      TextView tvPeriodStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodStart == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_sky_blue;
      TextView tvSkyBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvSkyBlue == null) {
        break missingId;
      }

      id = R.id.tv_to_today;
      TextView tvToToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToToday == null) {
        break missingId;
      }

      id = R.id.tv_transparent_red;
      TextView tvTransparentRed = ViewBindings.findChildViewById(rootView, id);
      if (tvTransparentRed == null) {
        break missingId;
      }

      id = R.id.v_red;
      View vRed = ViewBindings.findChildViewById(rootView, id);
      if (vRed == null) {
        break missingId;
      }

      id = R.id.v_sky_blue;
      View vSkyBlue = ViewBindings.findChildViewById(rootView, id);
      if (vSkyBlue == null) {
        break missingId;
      }

      id = R.id.v_transparent_red;
      View vTransparentRed = ViewBindings.findChildViewById(rootView, id);
      if (vTransparentRed == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed. The root is cast to LinearLayout only now, so a
      // root of another type fails after the children were found.
      return new HomeLayoutMenstrualCycleBinding((LinearLayout) rootView, barrier, calendarView,
          cardView, colourRecyclerView, cvMenstrualSetting, cvSymptom, flowRecyclerView, groupRight,
          ivRight, lineCenter, llRecord, llRoot, llSymptom, painRecyclerView, binding_title,
          tvCalendar, tvData, tvNowState, tvPeriod, tvPeriodEnd, tvPeriodStart, tvRecord, tvRed,
          tvSkyBlue, tvToToday, tvTransparentRed, vRed, vSkyBlue, vTransparentRed);
    }
    // getResourceName gives the full package:type/entry form; for a missing tv_period, the message
    // ends in :id/tv_period.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
