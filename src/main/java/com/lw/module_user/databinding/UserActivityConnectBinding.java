/*
 * Binds the user_activity_connect layout to typed fields: a button, five check boxes, two text
 * fields, a LinearLayout and five included sections that share one layout type. The inflate
 * overloads inflate the layout and pass the root to bind. bind finds each required child, wraps
 * each included section in its own PublicConnectFeedbackBinding, and builds the instance through
 * the private constructor. The root is a StateLayout and is stored twice, as rootView and as
 * networkStateLayout. A missing child stops bind with an exception naming its id.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicConnectFeedbackBinding;
import com.lw.commonsdk.weight.netwrok.StateLayout;
import com.lw.module_user.R;

public final class UserActivityConnectBinding implements ViewBinding {
  /**
   * Same object as networkStateLayout; getRoot returns it typed as StateLayout.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final Button btnKeep;

  @NonNull
  public final CheckBox checkNotAutoConnect;

  @NonNull
  public final CheckBox checkNotBgConnect;

  @NonNull
  public final CheckBox checkNotConnect;

  @NonNull
  public final CheckBox checkNotNotify;

  @NonNull
  public final CheckBox checkOther;

  /**
   * Five fields share this binding type because each wraps a copy of the same included layout
   * under a different id, so each one reaches a separate subtree.
   */
  @NonNull
  public final PublicConnectFeedbackBinding disconnectReboot;

  @NonNull
  public final PublicConnectFeedbackBinding disconnectTime;

  @NonNull
  public final EditText etConnectDescription;

  @NonNull
  public final EditText etSupDescription;

  @NonNull
  public final PublicConnectFeedbackBinding killApp;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final StateLayout networkStateLayout;

  @NonNull
  public final PublicConnectFeedbackBinding powerSaving;

  @NonNull
  public final PublicConnectFeedbackBinding selfStarting;

  /**
   * Private; only bind calls it, once every one of the sixteen arguments has been found.
   */
  private UserActivityConnectBinding(@NonNull StateLayout rootView, @NonNull Button btnKeep,
      @NonNull CheckBox checkNotAutoConnect, @NonNull CheckBox checkNotBgConnect,
      @NonNull CheckBox checkNotConnect, @NonNull CheckBox checkNotNotify,
      @NonNull CheckBox checkOther, @NonNull PublicConnectFeedbackBinding disconnectReboot,
      @NonNull PublicConnectFeedbackBinding disconnectTime, @NonNull EditText etConnectDescription,
      @NonNull EditText etSupDescription, @NonNull PublicConnectFeedbackBinding killApp,
      @NonNull LinearLayout llRoot, @NonNull StateLayout networkStateLayout,
      @NonNull PublicConnectFeedbackBinding powerSaving,
      @NonNull PublicConnectFeedbackBinding selfStarting) {
    this.rootView = rootView;
    this.btnKeep = btnKeep;
    this.checkNotAutoConnect = checkNotAutoConnect;
    this.checkNotBgConnect = checkNotBgConnect;
    this.checkNotConnect = checkNotConnect;
    this.checkNotNotify = checkNotNotify;
    this.checkOther = checkOther;
    this.disconnectReboot = disconnectReboot;
    this.disconnectTime = disconnectTime;
    this.etConnectDescription = etConnectDescription;
    this.etSupDescription = etSupDescription;
    this.killApp = killApp;
    this.llRoot = llRoot;
    this.networkStateLayout = networkStateLayout;
    this.powerSaving = powerSaving;
    this.selfStarting = selfStarting;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other inflate overloads: parent only supplies layout params, and bind
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.user_activity_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityConnectBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // Checks run in field order; if check_not_connect is the first id missing, the block ends
    // there and that id is the one the exception names.
    missingId: {
      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.check_not_auto_connect;
      CheckBox checkNotAutoConnect = ViewBindings.findChildViewById(rootView, id);
      if (checkNotAutoConnect == null) {
        break missingId;
      }

      id = R.id.check_not_bg_connect;
      CheckBox checkNotBgConnect = ViewBindings.findChildViewById(rootView, id);
      if (checkNotBgConnect == null) {
        break missingId;
      }

      id = R.id.check_not_connect;
      CheckBox checkNotConnect = ViewBindings.findChildViewById(rootView, id);
      if (checkNotConnect == null) {
        break missingId;
      }

      id = R.id.check_not_notify;
      CheckBox checkNotNotify = ViewBindings.findChildViewById(rootView, id);
      if (checkNotNotify == null) {
        break missingId;
      }

      id = R.id.check_other;
      CheckBox checkOther = ViewBindings.findChildViewById(rootView, id);
      if (checkOther == null) {
        break missingId;
      }

      id = R.id.disconnect_reboot;
      View disconnectRebootView = ViewBindings.findChildViewById(rootView, id);
      if (disconnectRebootView == null) {
        break missingId;
      }
      // Each included section is found as a plain View and then handed to
      // PublicConnectFeedbackBinding.bind, so this method checks only that the section's container
      // exists.
      PublicConnectFeedbackBinding disconnectReboot = PublicConnectFeedbackBinding.bind(disconnectRebootView);

      id = R.id.disconnect_time;
      View disconnectTimeView = ViewBindings.findChildViewById(rootView, id);
      if (disconnectTimeView == null) {
        break missingId;
      }
      PublicConnectFeedbackBinding disconnectTime = PublicConnectFeedbackBinding.bind(disconnectTimeView);

      id = R.id.et_connect_description;
      EditText etConnectDescription = ViewBindings.findChildViewById(rootView, id);
      if (etConnectDescription == null) {
        break missingId;
      }

      id = R.id.et_sup_description;
      EditText etSupDescription = ViewBindings.findChildViewById(rootView, id);
      if (etSupDescription == null) {
        break missingId;
      }

      id = R.id.kill_app;
      View killAppView = ViewBindings.findChildViewById(rootView, id);
      if (killAppView == null) {
        break missingId;
      }
      PublicConnectFeedbackBinding killApp = PublicConnectFeedbackBinding.bind(killAppView);

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // The root itself is this view, so it is obtained by a cast instead of a lookup;
      // findChildViewById searches the root's descendants and would not return the root.
      StateLayout networkStateLayout = (StateLayout) rootView;

      id = R.id.power_saving;
      View powerSavingView = ViewBindings.findChildViewById(rootView, id);
      if (powerSavingView == null) {
        break missingId;
      }
      PublicConnectFeedbackBinding powerSaving = PublicConnectFeedbackBinding.bind(powerSavingView);

      id = R.id.self_starting;
      View selfStartingView = ViewBindings.findChildViewById(rootView, id);
      if (selfStartingView == null) {
        break missingId;
      }
      PublicConnectFeedbackBinding selfStarting = PublicConnectFeedbackBinding.bind(selfStartingView);

      // Casting rootView again yields the same object as networkStateLayout; a root of another
      // type would already have thrown ClassCastException above.
      return new UserActivityConnectBinding((StateLayout) rootView, btnKeep, checkNotAutoConnect,
          checkNotBgConnect, checkNotConnect, checkNotNotify, checkOther, disconnectReboot,
          disconnectTime, etConnectDescription, etSupDescription, killApp, llRoot,
          networkStateLayout, powerSaving, selfStarting);
    }
    // getResourceName makes the message show the resource name declared in the layout instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
