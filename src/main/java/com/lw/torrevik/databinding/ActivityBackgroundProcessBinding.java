/*
 * Gives typed fields for the views of the activity_background_process layout. inflate builds the
 * layout and passes its root to bind, which looks up every required child by id in a fixed order.
 * bind also wraps the included title layout in its own binding, and it creates the instance only
 * when all lookups succeed. Otherwise it throws, naming the first id it could not find. The root
 * has to be a RelativeLayout, because bind casts it to one.
 */
package com.lw.torrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.torrevik.R;

public final class ActivityBackgroundProcessBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnKeep;

  /**
   * A binding for the included title layout, not a view; its own fields reach the views inside
   * that include.
   */
  @NonNull
  public final PublicLayoutTitleBinding includeTitle;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivIphone;

  /**
   * Declared as ImageFilterView, so the view with this id must be of that type.
   */
  @NonNull
  public final ImageFilterView ivLockApp;

  @NonNull
  public final TextView tvAutoStart;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvLockApp;

  @NonNull
  public final TextView tvPhoneType;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvWhiteList;

  @NonNull
  public final TextView tvWhiteListTip;

  @NonNull
  public final TextView txtAutoStart;

  @NonNull
  public final TextView txtLockApp;

  @NonNull
  public final TextView txtPower;

  @NonNull
  public final TextView txtSetting;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWhiteList;

  @NonNull
  public final View vTopLine;

  private ActivityBackgroundProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnKeep, @NonNull PublicLayoutTitleBinding includeTitle,
      @NonNull ImageView ivHelp, @NonNull ImageView ivIphone, @NonNull ImageFilterView ivLockApp,
      @NonNull TextView tvAutoStart, @NonNull TextView tvBattery, @NonNull TextView tvLockApp,
      @NonNull TextView tvPhoneType, @NonNull TextView tvPower, @NonNull TextView tvWhiteList,
      @NonNull TextView tvWhiteListTip, @NonNull TextView txtAutoStart,
      @NonNull TextView txtLockApp, @NonNull TextView txtPower, @NonNull TextView txtSetting,
      @NonNull TextView txtTitle, @NonNull TextView txtWhiteList, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.btnKeep = btnKeep;
    this.includeTitle = includeTitle;
    this.ivHelp = ivHelp;
    this.ivIphone = ivIphone;
    this.ivLockApp = ivLockApp;
    this.tvAutoStart = tvAutoStart;
    this.tvBattery = tvBattery;
    this.tvLockApp = tvLockApp;
    this.tvPhoneType = tvPhoneType;
    this.tvPower = tvPower;
    this.tvWhiteList = tvWhiteList;
    this.tvWhiteListTip = tvWhiteListTip;
    this.txtAutoStart = txtAutoStart;
    this.txtLockApp = txtLockApp;
    this.txtPower = txtPower;
    this.txtSetting = txtSetting;
    this.txtTitle = txtTitle;
    this.txtWhiteList = txtWhiteList;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand only when asked, so parent must be
    // non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_background_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it holds the id that failed.
      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is made only after the include's root is found, and it runs on that
      // subtree alone.
      PublicLayoutTitleBinding binding_includeTitle = PublicLayoutTitleBinding.bind(includeTitle);

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_iphone;
      ImageView ivIphone = ViewBindings.findChildViewById(rootView, id);
      if (ivIphone == null) {
        break missingId;
      }

      id = R.id.iv_lock_app;
      ImageFilterView ivLockApp = ViewBindings.findChildViewById(rootView, id);
      if (ivLockApp == null) {
        break missingId;
      }

      id = R.id.tv_auto_start;
      TextView tvAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoStart == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_lock_app;
      TextView tvLockApp = ViewBindings.findChildViewById(rootView, id);
      if (tvLockApp == null) {
        break missingId;
      }

      id = R.id.tv_phone_type;
      TextView tvPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneType == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_white_list;
      TextView tvWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteList == null) {
        break missingId;
      }

      id = R.id.tv_white_list_tip;
      TextView tvWhiteListTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteListTip == null) {
        break missingId;
      }

      id = R.id.txt_auto_start;
      TextView txtAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoStart == null) {
        break missingId;
      }

      id = R.id.txt_lock_app;
      TextView txtLockApp = ViewBindings.findChildViewById(rootView, id);
      if (txtLockApp == null) {
        break missingId;
      }

      id = R.id.txt_power;
      TextView txtPower = ViewBindings.findChildViewById(rootView, id);
      if (txtPower == null) {
        break missingId;
      }

      id = R.id.txt_setting;
      TextView txtSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_white_list;
      TextView txtWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (txtWhiteList == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; a root that is not a RelativeLayout fails
      // here with a ClassCastException.
      return new ActivityBackgroundProcessBinding((RelativeLayout) rootView, btnKeep,
          binding_includeTitle, ivHelp, ivIphone, ivLockApp, tvAutoStart, tvBattery, tvLockApp,
          tvPhoneType, tvPower, tvWhiteList, tvWhiteListTip, txtAutoStart, txtLockApp, txtPower,
          txtSetting, txtTitle, txtWhiteList, vTopLine);
    }
    // Turns the numeric id into its full resource name so the error reads as a name; if
    // include_title were missing, the message would name include_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
