/*
 * Binds the device_activity_blood_sugar_private_remind layout to nineteen typed fields. These are
 * a record button, three Groups, two warning icons with two warning texts, a loading bar, three
 * RecyclerViews with matching breakfast, lunch and dinner labels, a SwitchButton, and enable-tip,
 * module-name and notes texts. inflate creates the tree and hands it to bind. bind resolves each
 * child by id in a fixed order and throws at the first one missing, so a binding exists only when
 * every field is non-null.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.SwitchButton;
import com.lw.module_device.R;

public final class DeviceActivityBloodSugarPrivateRemindBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RelativeLayout, so getRoot returns that type and
   * bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final Group groupConfig;

  /**
   * groupTipNextMeal and groupTipSameMeal are separate Group fields, so the caller can set the
   * visibility of each group's referenced views as one unit.
   */
  @NonNull
  public final Group groupTipNextMeal;

  @NonNull
  public final Group groupTipSameMeal;

  @NonNull
  public final ImageView ivWarning;

  /**
   * The suffix 1 in ivWarning1 and tvWarning1 is kept as-is from the ids.
   */
  @NonNull
  public final ImageView ivWarning1;

  @NonNull
  public final ProgressBar loading;

  /**
   * The three RecyclerViews are independent fields. Each needs its own layout manager and adapter
   * set by the caller before it shows any rows.
   */
  @NonNull
  public final RecyclerView rlBreakFast;

  @NonNull
  public final RecyclerView rlDinner;

  @NonNull
  public final RecyclerView rlLunch;

  @NonNull
  public final SwitchButton swSwitch;

  @NonNull
  public final TextView tvBreakFast;

  @NonNull
  public final TextView tvDinner;

  @NonNull
  public final TextView tvEnableTip;

  @NonNull
  public final TextView tvLunch;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWarning1;

  /**
   * The constructor is private; instances come only from bind, after every lookup has succeeded.
   */
  private DeviceActivityBloodSugarPrivateRemindBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRecord, @NonNull Group groupConfig, @NonNull Group groupTipNextMeal,
      @NonNull Group groupTipSameMeal, @NonNull ImageView ivWarning, @NonNull ImageView ivWarning1,
      @NonNull ProgressBar loading, @NonNull RecyclerView rlBreakFast,
      @NonNull RecyclerView rlDinner, @NonNull RecyclerView rlLunch, @NonNull SwitchButton swSwitch,
      @NonNull TextView tvBreakFast, @NonNull TextView tvDinner, @NonNull TextView tvEnableTip,
      @NonNull TextView tvLunch, @NonNull TextView tvModuleName, @NonNull TextView tvNotes,
      @NonNull TextView tvWarning, @NonNull TextView tvWarning1) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.groupConfig = groupConfig;
    this.groupTipNextMeal = groupTipNextMeal;
    this.groupTipSameMeal = groupTipSameMeal;
    this.ivWarning = ivWarning;
    this.ivWarning1 = ivWarning1;
    this.loading = loading;
    this.rlBreakFast = rlBreakFast;
    this.rlDinner = rlDinner;
    this.rlLunch = rlLunch;
    this.swSwitch = swSwitch;
    this.tvBreakFast = tvBreakFast;
    this.tvDinner = tvDinner;
    this.tvEnableTip = tvEnableTip;
    this.tvLunch = tvLunch;
    this.tvModuleName = tvModuleName;
    this.tvNotes = tvNotes;
    this.tvWarning = tvWarning;
    this.tvWarning1 = tvWarning1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static DeviceActivityBloodSugarPrivateRemindBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the returned root must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityBloodSugarPrivateRemindBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so attaching happens at most once, through addView. Passing
    // attachToParent as true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.device_activity_blood_sugar_private_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityBloodSugarPrivateRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow field order: btn_record, the three Groups, both warning icons, loading, the
    // three RecyclerViews, swSwitch, then the eight text views. If rlLunch were absent, for
    // example, the break would keep id equal to R.id.rlLunch. The nine views found before it would
    // be discarded, and the later ones would never be searched.
    missingId: {
      id = R.id.btn_record;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.groupConfig;
      Group groupConfig = ViewBindings.findChildViewById(rootView, id);
      if (groupConfig == null) {
        break missingId;
      }

      id = R.id.groupTipNextMeal;
      Group groupTipNextMeal = ViewBindings.findChildViewById(rootView, id);
      if (groupTipNextMeal == null) {
        break missingId;
      }

      id = R.id.groupTipSameMeal;
      Group groupTipSameMeal = ViewBindings.findChildViewById(rootView, id);
      if (groupTipSameMeal == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.ivWarning1;
      ImageView ivWarning1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning1 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rlBreakFast;
      RecyclerView rlBreakFast = ViewBindings.findChildViewById(rootView, id);
      if (rlBreakFast == null) {
        break missingId;
      }

      id = R.id.rlDinner;
      RecyclerView rlDinner = ViewBindings.findChildViewById(rootView, id);
      if (rlDinner == null) {
        break missingId;
      }

      id = R.id.rlLunch;
      RecyclerView rlLunch = ViewBindings.findChildViewById(rootView, id);
      if (rlLunch == null) {
        break missingId;
      }

      id = R.id.swSwitch;
      SwitchButton swSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swSwitch == null) {
        break missingId;
      }

      id = R.id.tvBreakFast;
      TextView tvBreakFast = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakFast == null) {
        break missingId;
      }

      id = R.id.tvDinner;
      TextView tvDinner = ViewBindings.findChildViewById(rootView, id);
      if (tvDinner == null) {
        break missingId;
      }

      id = R.id.tvEnableTip;
      TextView tvEnableTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableTip == null) {
        break missingId;
      }

      id = R.id.tvLunch;
      TextView tvLunch = ViewBindings.findChildViewById(rootView, id);
      if (tvLunch == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tvWarning1;
      TextView tvWarning1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning1 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups return non-null. The cast requires the top element
      // to be a RelativeLayout and otherwise throws ClassCastException.
      return new DeviceActivityBloodSugarPrivateRemindBinding((RelativeLayout) rootView, btnRecord,
          groupConfig, groupTipNextMeal, groupTipSameMeal, ivWarning, ivWarning1, loading,
          rlBreakFast, rlDinner, rlLunch, swSwitch, tvBreakFast, tvDinner, tvEnableTip, tvLunch,
          tvModuleName, tvNotes, tvWarning, tvWarning1);
    }
    // The failed id is resolved to its full resource name, which makes up the NullPointerException
    // message. All ids come from R, so the name lookup has a resource to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
