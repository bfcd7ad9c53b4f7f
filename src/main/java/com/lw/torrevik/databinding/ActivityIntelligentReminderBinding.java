/*
 * Binds the activity_intelligent_reminder layout, whose root is a RelativeLayout, to twenty-two
 * typed fields covering a button, two SwitchButton views, text views, spacers and plain views.
 * Unlike layouts with includes, each lookup here returns a view that is stored directly, with no
 * nested binding objects. The inflate overloads create the tree and call bind. bind looks up the
 * ids in a fixed order and either builds a complete instance or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.lw.torrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.SwitchButton;
import com.lw.torrevik.R;

public final class ActivityIntelligentReminderBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts the incoming root view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnKeep;

  /**
   * The four layer views and the two line views are stored as plain View, so only View methods can
   * be used on them without a cast.
   */
  @NonNull
  public final View layerCall;

  @NonNull
  public final View layerCallRemind;

  @NonNull
  public final View layerNotification;

  @NonNull
  public final View layerNotificationRemind;

  /**
   * Stored as SwitchButton, so the view found under this id must be that class; the assignment in
   * bind casts the lookup result and throws ClassCastException for any other type.
   */
  @NonNull
  public final SwitchButton swSwitchCall;

  @NonNull
  public final SwitchButton swSwitchNotification;

  @NonNull
  public final TextView tvCallRemind;

  @NonNull
  public final TextView tvCallTip;

  @NonNull
  public final TextView tvCustomRemind;

  @NonNull
  public final TextView tvMoreSetting;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvNotificationTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCallRemind;

  @NonNull
  public final TextView txtNotification;

  /**
   * The three spacers are typed as android.widget.Space rather than View, which matches the type
   * checked when bind assigns them.
   */
  @NonNull
  public final Space vBottomSpace;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineNotification;

  @NonNull
  public final Space vSpace;

  @NonNull
  public final Space vSpaceCall;

  /**
   * All twenty-three parameters, including the root, are stored unchanged; bind is the only caller
   * and has already checked each one for null.
   */
  private ActivityIntelligentReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnKeep, @NonNull View layerCall, @NonNull View layerCallRemind,
      @NonNull View layerNotification, @NonNull View layerNotificationRemind,
      @NonNull SwitchButton swSwitchCall, @NonNull SwitchButton swSwitchNotification,
      @NonNull TextView tvCallRemind, @NonNull TextView tvCallTip,
      @NonNull TextView tvCustomRemind, @NonNull TextView tvMoreSetting,
      @NonNull TextView tvNotification, @NonNull TextView tvNotificationTip,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView txtCallRemind,
      @NonNull TextView txtNotification, @NonNull Space vBottomSpace, @NonNull View vLine,
      @NonNull View vLineNotification, @NonNull Space vSpace, @NonNull Space vSpaceCall) {
    this.rootView = rootView;
    this.btnKeep = btnKeep;
    this.layerCall = layerCall;
    this.layerCallRemind = layerCallRemind;
    this.layerNotification = layerNotification;
    this.layerNotificationRemind = layerNotificationRemind;
    this.swSwitchCall = swSwitchCall;
    this.swSwitchNotification = swSwitchNotification;
    this.tvCallRemind = tvCallRemind;
    this.tvCallTip = tvCallTip;
    this.tvCustomRemind = tvCustomRemind;
    this.tvMoreSetting = tvMoreSetting;
    this.tvNotification = tvNotification;
    this.tvNotificationTip = tvNotificationTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.txtCallRemind = txtCallRemind;
    this.txtNotification = txtNotification;
    this.vBottomSpace = vBottomSpace;
    this.vLine = vLine;
    this.vLineNotification = vLineNotification;
    this.vSpace = vSpace;
    this.vSpaceCall = vSpaceCall;
  }

  /**
   * Returns the root cast in bind, the same object passed to that method.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the result detached, ready to be added by the caller.
   */
  @NonNull
  public static ActivityIntelligentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand below keeps the choice with
    // attachToParent; if it is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_intelligent_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that has a RelativeLayout root containing all twenty-two ids, whether or not
   * it came from inflate.
   */
  @NonNull
  public static ActivityIntelligentReminderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Each failed check breaks out of this labeled block, which skips construction; only a run in
    // which all twenty-two lookups succeed reaches the return.
    missingId: {
      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.layer_call;
      View layerCall = ViewBindings.findChildViewById(rootView, id);
      if (layerCall == null) {
        break missingId;
      }

      id = R.id.layer_call_remind;
      View layerCallRemind = ViewBindings.findChildViewById(rootView, id);
      if (layerCallRemind == null) {
        break missingId;
      }

      id = R.id.layer_notification;
      View layerNotification = ViewBindings.findChildViewById(rootView, id);
      if (layerNotification == null) {
        break missingId;
      }

      id = R.id.layer_notification_remind;
      View layerNotificationRemind = ViewBindings.findChildViewById(rootView, id);
      if (layerNotificationRemind == null) {
        break missingId;
      }

      // findChildViewById returns the view type that the assignment target asks for, so a view
      // with this id of the wrong class fails at this assignment rather than later.
      id = R.id.sw_switch_call;
      SwitchButton swSwitchCall = ViewBindings.findChildViewById(rootView, id);
      if (swSwitchCall == null) {
        break missingId;
      }

      id = R.id.sw_switch_notification;
      SwitchButton swSwitchNotification = ViewBindings.findChildViewById(rootView, id);
      if (swSwitchNotification == null) {
        break missingId;
      }

      id = R.id.tv_call_remind;
      TextView tvCallRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvCallRemind == null) {
        break missingId;
      }

      id = R.id.tv_call_tip;
      TextView tvCallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTip == null) {
        break missingId;
      }

      id = R.id.tv_custom_remind;
      TextView tvCustomRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomRemind == null) {
        break missingId;
      }

      id = R.id.tv_more_setting;
      TextView tvMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSetting == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_notification_tip;
      TextView tvNotificationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_call_remind;
      TextView txtCallRemind = ViewBindings.findChildViewById(rootView, id);
      if (txtCallRemind == null) {
        break missingId;
      }

      id = R.id.txt_notification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.v_bottom_space;
      Space vBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSpace == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_notification;
      View vLineNotification = ViewBindings.findChildViewById(rootView, id);
      if (vLineNotification == null) {
        break missingId;
      }

      id = R.id.v_space;
      Space vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // This is the last check, so a missing v_space_call is reported only when every earlier id
      // was found; any earlier gap would be named first.
      id = R.id.v_space_call;
      Space vSpaceCall = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceCall == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which lists the views in the same
      // order as the lookups above.
      return new ActivityIntelligentReminderBinding((RelativeLayout) rootView, btnKeep, layerCall,
          layerCallRemind, layerNotification, layerNotificationRemind, swSwitchCall,
          swSwitchNotification, tvCallRemind, tvCallTip, tvCustomRemind, tvMoreSetting,
          tvNotification, tvNotificationTip, tvTip, tvTitle, txtCallRemind, txtNotification,
          vBottomSpace, vLine, vLineNotification, vSpace, vSpaceCall);
    }
    // The integer id is turned into its resource name here so the message names the missing view,
    // for example one ending in id/tv_tip if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
