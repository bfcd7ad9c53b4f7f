/*
 * Binds the device_activity_app_details layout, whose root is a RelativeLayout, to eighteen typed
 * fields: labels, an icon, a progress bar in its own container, an image list, bottom and footer
 * containers, a constraint Group and an included title section wrapped as a nested binding. Both
 * inflate overloads end in bind, which resolves the ids one by one in a fixed order. It constructs
 * the binding only after every id is found. The first id that cannot be found stops the process
 * and is reported by resource name in a NullPointerException, so no field of a returned object is
 * null.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_device.R;

public final class DeviceActivityAppDetailsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as the RelativeLayout the layout's root
   * must be.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view; it lets callers change the
   * visibility of the views it references in one call.
   */
  @NonNull
  public final Group groupApp;

  @NonNull
  public final PublicLayoutTitleBinding included;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rclImages;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppPackage;

  @NonNull
  public final TextView tvAppUpdate;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUninstall;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView txtAppDesc;

  @NonNull
  public final TextView txtAppUpdate;

  @NonNull
  public final FrameLayout vBottom;

  @NonNull
  public final ConstraintLayout vContract;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vFooter;

  /**
   * The long parameter list must stay aligned with the call in bind. Adjacent TextView parameters
   * share a type, so a swap there would compile and bind the wrong labels.
   */
  private DeviceActivityAppDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Group groupApp, @NonNull PublicLayoutTitleBinding included, @NonNull ImageView ivApp,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rclImages,
      @NonNull RelativeLayout rlProgress, @NonNull TextView tvAppDesc, @NonNull TextView tvAppName,
      @NonNull TextView tvAppPackage, @NonNull TextView tvAppUpdate, @NonNull TextView tvProgress,
      @NonNull TextView tvUninstall, @NonNull TextView tvUpdate, @NonNull TextView txtAppDesc,
      @NonNull TextView txtAppUpdate, @NonNull FrameLayout vBottom,
      @NonNull ConstraintLayout vContract, @NonNull View vFooter) {
    this.rootView = rootView;
    this.groupApp = groupApp;
    this.included = included;
    this.ivApp = ivApp;
    this.progressBar = progressBar;
    this.rclImages = rclImages;
    this.rlProgress = rlProgress;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
    this.tvAppPackage = tvAppPackage;
    this.tvAppUpdate = tvAppUpdate;
    this.tvProgress = tvProgress;
    this.tvUninstall = tvUninstall;
    this.tvUpdate = tvUpdate;
    this.txtAppDesc = txtAppDesc;
    this.txtAppUpdate = txtAppUpdate;
    this.vBottom = vBottom;
    this.vContract = vContract;
    this.vFooter = vFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters for the root, while attaching is left to the addView call
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.device_activity_app_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityAppDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure reports the missing one.
    int id;
    missingId: {
      id = R.id.group_app;
      // The lookup order here decides which id a failure reports. If both group_app and v_footer
      // were absent, group_app would be named, because the block is left at the first null.
      Group groupApp = ViewBindings.findChildViewById(rootView, id);
      if (groupApp == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The included view passed its null check above, so the nested binding is created only for a
      // view that exists.
      PublicLayoutTitleBinding binding_included = PublicLayoutTitleBinding.bind(included);

      id = R.id.iv_app;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcl_images;
      RecyclerView rclImages = ViewBindings.findChildViewById(rootView, id);
      if (rclImages == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tv_app_desc;
      TextView tvAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDesc == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_package;
      TextView tvAppPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPackage == null) {
        break missingId;
      }

      id = R.id.tv_app_update;
      TextView tvAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUpdate == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_uninstall;
      TextView tvUninstall = ViewBindings.findChildViewById(rootView, id);
      if (tvUninstall == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.txt_app_desc;
      TextView txtAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAppDesc == null) {
        break missingId;
      }

      id = R.id.txt_app_update;
      TextView txtAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtAppUpdate == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      // vBottom and vContract are containers looked up by exact type; a view with that id but
      // another class would throw ClassCastException at the assignment rather than yield null.
      FrameLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_contract;
      ConstraintLayout vContract = ViewBindings.findChildViewById(rootView, id);
      if (vContract == null) {
        break missingId;
      }

      id = R.id.v_footer;
      View vFooter = ViewBindings.findChildViewById(rootView, id);
      if (vFooter == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root cast assumes the layout's top
      // element is a RelativeLayout.
      return new DeviceActivityAppDetailsBinding((RelativeLayout) rootView, groupApp,
          binding_included, ivApp, progressBar, rclImages, rlProgress, tvAppDesc, tvAppName,
          tvAppPackage, tvAppUpdate, tvProgress, tvUninstall, tvUpdate, txtAppDesc, txtAppUpdate,
          vBottom, vContract, vFooter);
    }
    // Only a break lands here; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
