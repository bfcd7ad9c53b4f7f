/*
 * Binds the device_header_important_view layout. inflate creates the tree from the resource, and
 * bind resolves five children by id into final public fields alongside the LinearLayout root. Four
 * children are typed as LinearLayout and one as TextView; a view of another class at one of these
 * ids fails with ClassCastException at assignment. bind either returns a binding with all five set
 * or throws for the first id it cannot find.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceHeaderImportantViewBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alarmRemind;

  @NonNull
  public final LinearLayout deviceSearch;

  @NonNull
  public final LinearLayout deviceUpdate;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final LinearLayout watchGallery;

  private DeviceHeaderImportantViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alarmRemind, @NonNull LinearLayout deviceSearch,
      @NonNull LinearLayout deviceUpdate, @NonNull TextView tvUpdate,
      @NonNull LinearLayout watchGallery) {
    this.rootView = rootView;
    this.alarmRemind = alarmRemind;
    this.deviceSearch = deviceSearch;
    this.deviceUpdate = deviceUpdate;
    this.tvUpdate = tvUpdate;
    this.watchGallery = watchGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceHeaderImportantViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceHeaderImportantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but unattached returns the layout root itself. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.device_header_important_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceHeaderImportantViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      // Order matters only for the error, since the first null lookup wins. For example, with both
      // device_update and watch_gallery missing, id stays R.id.device_update.
      id = R.id.alarm_remind;
      LinearLayout alarmRemind = ViewBindings.findChildViewById(rootView, id);
      if (alarmRemind == null) {
        break missingId;
      }

      id = R.id.device_search;
      LinearLayout deviceSearch = ViewBindings.findChildViewById(rootView, id);
      if (deviceSearch == null) {
        break missingId;
      }

      id = R.id.device_update;
      LinearLayout deviceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.watch_gallery;
      LinearLayout watchGallery = ViewBindings.findChildViewById(rootView, id);
      if (watchGallery == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DeviceHeaderImportantViewBinding((LinearLayout) rootView, alarmRemind, deviceSearch,
          deviceUpdate, tvUpdate, watchGallery);
    }
    // getResourceName converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
