/*
 * Binds the device_activity_blood_component_private_remind layout to typed fields: a record
 * button, a config Group, a loading bar, a RecyclerView, a SwitchButton and three text views.
 * inflate creates the view tree and hands it to bind. bind resolves all eight children by id and
 * throws at the first one that is absent. Callers then use the public final fields instead of
 * looking views up again.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.SwitchButton;
import com.lw.module_device.R;

public final class DeviceActivityBloodComponentPrivateRemindBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final Group groupConfig;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rlBloodComponent;

  @NonNull
  public final SwitchButton swSwitch;

  @NonNull
  public final TextView tvEnableTip;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvNotes;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private DeviceActivityBloodComponentPrivateRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRecord, @NonNull Group groupConfig, @NonNull ProgressBar loading,
      @NonNull RecyclerView rlBloodComponent, @NonNull SwitchButton swSwitch,
      @NonNull TextView tvEnableTip, @NonNull TextView tvModuleName, @NonNull TextView tvNotes) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.groupConfig = groupConfig;
    this.loading = loading;
    this.rlBloodComponent = rlBloodComponent;
    this.swSwitch = swSwitch;
    this.tvEnableTip = tvEnableTip;
    this.tvModuleName = tvModuleName;
    this.tvNotes = tvNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityBloodComponentPrivateRemindBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and does not attach, so the caller must place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityBloodComponentPrivateRemindBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag here is always false. A true attachToParent therefore adds the root exactly
    // once, through addView, and passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.device_activity_blood_component_private_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityBloodComponentPrivateRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order: btn_record, groupConfig, loading, rlBloodComponent, swSwitch,
    // tvEnableTip, tvModuleName, tvNotes. If swSwitch is absent, for example, the break leaves id
    // equal to R.id.swSwitch, and the four views already found are discarded.
    missingId: {
      id = R.id.btn_record;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      // groupConfig is a ConstraintLayout Group. It is looked up by id like any other child.
      id = R.id.groupConfig;
      Group groupConfig = ViewBindings.findChildViewById(rootView, id);
      if (groupConfig == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rlBloodComponent;
      RecyclerView rlBloodComponent = ViewBindings.findChildViewById(rootView, id);
      if (rlBloodComponent == null) {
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

      // Reached only when all eight lookups return non-null. The cast requires the layout's top
      // element to be a ConstraintLayout.
      return new DeviceActivityBloodComponentPrivateRemindBinding((ConstraintLayout) rootView,
          btnRecord, groupConfig, loading, rlBloodComponent, swSwitch, tvEnableTip, tvModuleName,
          tvNotes);
    }
    // The failed id is turned into its full resource name for the message. That name call would
    // throw if given a non-resource id, but every id here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
