/*
 * Binds the device_activity_blood_pressure_private_remind layout to typed fields: a record button,
 * config and warning Groups, a warning icon and text, a loading bar, a SwitchButton, three further
 * text views and two WheelView pickers. inflate builds the tree and bind resolves all twelve
 * children by id, throwing if any is missing. As a result, every public field is non-null once a
 * binding exists.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.lw.commonsdk.weight.SwitchButton;
import com.lw.module_device.R;

public final class DeviceActivityBloodPressurePrivateRemindBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All view fields are final and set once in the constructor, so a binding always refers to the
   * same views. Inflating again yields a new binding with new views.
   */
  @NonNull
  public final Button btnRecord;

  @NonNull
  public final Group groupConfig;

  @NonNull
  public final Group groupWarning;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SwitchButton swSwitch;

  @NonNull
  public final TextView tvEnableTip;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final WheelView wheelView1;

  @NonNull
  public final WheelView wheelView2;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which
   * guarantees every argument was found.
   */
  private DeviceActivityBloodPressurePrivateRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRecord, @NonNull Group groupConfig, @NonNull Group groupWarning,
      @NonNull ImageView ivWarning, @NonNull ProgressBar loading, @NonNull SwitchButton swSwitch,
      @NonNull TextView tvEnableTip, @NonNull TextView tvModuleName, @NonNull TextView tvNotes,
      @NonNull TextView tvWarning, @NonNull WheelView wheelView1, @NonNull WheelView wheelView2) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.groupConfig = groupConfig;
    this.groupWarning = groupWarning;
    this.ivWarning = ivWarning;
    this.loading = loading;
    this.swSwitch = swSwitch;
    this.tvEnableTip = tvEnableTip;
    this.tvModuleName = tvModuleName;
    this.tvNotes = tvNotes;
    this.tvWarning = tvWarning;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityBloodPressurePrivateRemindBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is unattached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityBloodPressurePrivateRemindBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false, so the root is attached only by the addView below.
    // Passing attachToParent as true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.device_activity_blood_pressure_private_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityBloodPressurePrivateRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are twelve lookups, run in field order from btn_record to wheel_view2. If tvWarning
    // were missing, for example, the break would leave id equal to R.id.tvWarning. The nine views
    // found before it would be dropped, and no binding would be returned.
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

      id = R.id.groupWarning;
      Group groupWarning = ViewBindings.findChildViewById(rootView, id);
      if (groupWarning == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.swSwitch;
      SwitchButton swSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swSwitch == null) {
        break missingId;
      }

      id = R.id.tvEnableTip;
      TextView tvEnableTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableTip == null) {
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

      // The ids wheel_view1 and wheel_view2 map to the fields wheelView1 and wheelView2; the Java
      // names drop the underscore.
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

      // Reached only after all twelve lookups return non-null. The cast requires a
      // ConstraintLayout root and otherwise throws ClassCastException.
      return new DeviceActivityBloodPressurePrivateRemindBinding((ConstraintLayout) rootView,
          btnRecord, groupConfig, groupWarning, ivWarning, loading, swSwitch, tvEnableTip,
          tvModuleName, tvNotes, tvWarning, wheelView1, wheelView2);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which makes up
    // the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
