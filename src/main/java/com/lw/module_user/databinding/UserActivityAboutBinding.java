/*
 * Binds the about screen layout to typed fields: inflate creates the layout without attaching it
 * and then calls bind, which looks up each required child by id, wraps the included title in its
 * own binding and passes everything to the private constructor. Lookup stops at the first missing
 * id and throws a NullPointerException naming that resource, so the layout must keep these ids and
 * view types.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_user.R;

public final class UserActivityAboutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout's root view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRight;

  /**
   * Wraps the included title layout rather than a single view, so its children are reached through
   * this binding.
   */
  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvAlgorithmVersion;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvType;

  /**
   * Kept as a plain View, so any widget type is accepted under v_dot_update.
   */
  @NonNull
  public final View vDotUpdate;

  @NonNull
  public final LinearLayout versionUpdate;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private UserActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivRight, @NonNull PublicLayoutTitleBinding title,
      @NonNull TextView tvAlgorithmVersion, @NonNull TextView tvAppName,
      @NonNull TextView tvAppVersion, @NonNull TextView tvCountry, @NonNull TextView tvType,
      @NonNull View vDotUpdate, @NonNull LinearLayout versionUpdate) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.title = title;
    this.tvAlgorithmVersion = tvAlgorithmVersion;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvCountry = tvCountry;
    this.tvType = tvType;
    this.vDotUpdate = vDotUpdate;
    this.versionUpdate = versionUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so the value passed
    // to bind is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.user_activity_about, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the missing view's id,
    // skipping the constructor.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Binding the include checks the title layout's own required ids, so a fault there throws
      // from PublicLayoutTitleBinding.bind.
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_algorithm_version;
      TextView tvAlgorithmVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAlgorithmVersion == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_dot_update;
      View vDotUpdate = ViewBindings.findChildViewById(rootView, id);
      if (vDotUpdate == null) {
        break missingId;
      }

      id = R.id.version_update;
      LinearLayout versionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new UserActivityAboutBinding((LinearLayout) rootView, ivLogo, ivRight, binding_title,
          tvAlgorithmVersion, tvAppName, tvAppVersion, tvCountry, tvType, vDotUpdate,
          versionUpdate);
    }
    // Reached only after a break; getResourceName turns the id into a package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
