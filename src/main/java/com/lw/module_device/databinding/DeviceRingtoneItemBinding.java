/*
 * Binds the device_ringtone_item layout, a ConstraintLayout row with two check boxes, a play-state
 * image and a ringtone name text. bind checks the four children in a fixed order and constructs
 * the binding only when all of them are present. inflate first builds the tree from the layout
 * resource and then goes through the same bind path.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceRingtoneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addCheckbox and selectedCheckbox are separate CheckBox views found under different IDs, so
   * each keeps its own checked state.
   */
  @NonNull
  public final CheckBox addCheckbox;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final CheckBox selectedCheckbox;

  @NonNull
  public final TextView tvRingtoneName;

  private DeviceRingtoneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox addCheckbox, @NonNull ImageView ivPlayState,
      @NonNull CheckBox selectedCheckbox, @NonNull TextView tvRingtoneName) {
    this.rootView = rootView;
    this.addCheckbox = addCheckbox;
    this.ivPlayState = ivPlayState;
    this.selectedCheckbox = selectedCheckbox;
    this.tvRingtoneName = tvRingtoneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceRingtoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceRingtoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent is used only for layout
    // params. The explicit addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.device_ringtone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceRingtoneItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id pointing at the
    // missing child. The order is add_checkbox, iv_play_state, selected_checkbox, then
    // tv_ringtone_name, and only the first missing one is reported.
    missingId: {
      id = R.id.add_checkbox;
      CheckBox addCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (addCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.selected_checkbox;
      CheckBox selectedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectedCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_ringtone_name;
      TextView tvRingtoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtoneName == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, the root type of this layout.
      return new DeviceRingtoneItemBinding((ConstraintLayout) rootView, addCheckbox, ivPlayState,
          selectedCheckbox, tvRingtoneName);
    }
    // Converts the numeric ID into its full resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
