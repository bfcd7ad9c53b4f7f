/*
 * Binds the views of layout device_activity_card_bag_add_edit to typed fields, among them an
 * EditText, a CheckBox and a RecyclerView. inflate creates the layout and forwards its root to
 * bind, and bind can also be given a root inflated elsewhere. bind resolves seven required
 * children by id in a fixed sequence. It builds the instance only if all of them exist, and
 * otherwise throws with the resource name of the first absent id.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

/**
 * Construction goes only through bind, which checks each view first, so no field here is ever
 * null.
 */
public final class DeviceActivityCardBagAddEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox checkDefaultCard;

  @NonNull
  public final EditText etCardName;

  @NonNull
  public final RecyclerView rclCard;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNameLength;

  @NonNull
  public final TextView tvCardStyle;

  private DeviceActivityCardBagAddEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull CheckBox checkDefaultCard, @NonNull EditText etCardName,
      @NonNull RecyclerView rclCard, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNameLength, @NonNull TextView tvCardStyle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkDefaultCard = checkDefaultCard;
    this.etCardName = etCardName;
    this.rclCard = rclCard;
    this.tvCardName = tvCardName;
    this.tvCardNameLength = tvCardNameLength;
    this.tvCardStyle = tvCardStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityCardBagAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and no layout params are built from
    // its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityCardBagAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false on this call because an attaching inflate returns the parent, not the new
    // root that bind must receive. Attaching happens below instead, and it needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.device_activity_card_bag_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityCardBagAddEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the first missing one.
    int id;
    // Each null lookup jumps past the constructor to the error lines after this block, leaving id
    // at the failed lookup.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkDefaultCard;
      CheckBox checkDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (checkDefaultCard == null) {
        break missingId;
      }

      id = R.id.etCardName;
      EditText etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.rclCard;
      RecyclerView rclCard = ViewBindings.findChildViewById(rootView, id);
      if (rclCard == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNameLength;
      TextView tvCardNameLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNameLength == null) {
        break missingId;
      }

      id = R.id.tvCardStyle;
      TextView tvCardStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStyle == null) {
        break missingId;
      }

      // Runs only once all seven views are found; a root that is not a ConstraintLayout fails this
      // cast.
      return new DeviceActivityCardBagAddEditBinding((ConstraintLayout) rootView, btnConfirm,
          checkDefaultCard, etCardName, rclCard, tvCardName, tvCardNameLength, tvCardStyle);
    }
    // Example: if btnConfirm and checkDefaultCard resolve but etCardName does not, id is
    // R.id.etCardName and its resource name goes into the message. rclCard and the text views
    // after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
