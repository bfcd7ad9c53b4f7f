/*
 * Binds the activity_information0 layout, which has a LinearLayout root, to typed fields. These
 * are a user-name input with its container, two avatar images with their container, two header
 * texts, and two included layouts for the title bar and the bottom button. inflate loads the
 * layout and delegates to bind, which resolves each id in turn. A complete set yields one holder,
 * and the first missing id ends binding with an exception.
 */
package com.lw.torrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicBottomButtonBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.torrevik.R;

/**
 * The fields keep pointing at the views of the tree they were bound from. A newly inflated tree
 * therefore needs a new holder from bind.
 */
public final class ActivityInformation0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublicBottomButtonBinding bottom;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivAvatars;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final RelativeLayout userAvatars;

  /**
   * Private. bind is its only caller and passes the views in field order.
   */
  private ActivityInformation0Binding(@NonNull LinearLayout rootView,
      @NonNull PublicBottomButtonBinding bottom, @NonNull EditText etUserName,
      @NonNull ImageView ivAvatars, @NonNull ImageView ivCamera,
      @NonNull RelativeLayout rlUserName, @NonNull PublicLayoutTitleBinding title,
      @NonNull TextView tvContentTitle, @NonNull TextView tvPageTitle,
      @NonNull RelativeLayout userAvatars) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.etUserName = etUserName;
    this.ivAvatars = ivAvatars;
    this.ivCamera = ivCamera;
    this.rlUserName = rlUserName;
    this.title = title;
    this.tvContentTitle = tvContentTitle;
    this.tvPageTitle = tvPageTitle;
    this.userAvatars = userAvatars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root's layout attributes have no container to turn them
   * into layout parameters, and the root is left unattached.
   */
  @NonNull
  public static ActivityInformation0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformation0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_information0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformation0Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // bottom is an included layout, so its children are reached through a nested binding instead
      // of a plain view field.
      PublicBottomButtonBinding bottom1 = PublicBottomButtonBinding.bind(bottom);

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_avatars;
      ImageView ivAvatars = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatars == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.rl_user_name;
      RelativeLayout rlUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserName == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title field stores this nested binding, not the raw included view.
      PublicLayoutTitleBinding title1 = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.user_avatars;
      // This is the last of nine lookups. Only when it succeeds are all constructor arguments
      // known to be non-null.
      RelativeLayout userAvatars = ViewBindings.findChildViewById(rootView, id);
      if (userAvatars == null) {
        break missingId;
      }

      return new ActivityInformation0Binding((LinearLayout) rootView, bottom1, etUserName,
          ivAvatars, ivCamera, rlUserName, title1, tvContentTitle, tvPageTitle, userAvatars);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view. For example, a missing rl_user_name is reported after the first four lookups have
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
