/*
 * Connects the views of the activity_user_info_input layout to typed fields, with a StateLayout as
 * the root of the tree. inflate creates the tree and passes its root to bind. bind looks up each
 * required child in field order, wraps the bottom and list includes in their own binding objects,
 * and builds the object only when none is missing. The networkStateLayout field is the root itself
 * rather than a looked-up child.
 */
package com.lw.torrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicBottomButtonBinding;
import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.torrevik.R;

public final class ActivityUserInfoInputBinding implements ViewBinding {
  @NonNull
  private final com.lw.commonsdk.weight.netwrok.StateLayout rootView;

  @NonNull
  public final PublicBottomButtonBinding bottom;

  @NonNull
  public final ImageView ivAvatars;

  @NonNull
  public final ImageView ivCamera;

  /**
   * Binding object for the included layout at id list, through which its inner views are reached.
   */
  @NonNull
  public final PublicLayoutRecyclerViewBinding list;

  @NonNull
  public final com.lw.commonsdk.weight.netwrok.StateLayout networkStateLayout;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RelativeLayout userAvatars;

  private ActivityUserInfoInputBinding(@NonNull com.lw.commonsdk.weight.netwrok.StateLayout rootView,
      @NonNull PublicBottomButtonBinding bottom, @NonNull ImageView ivAvatars,
      @NonNull ImageView ivCamera, @NonNull PublicLayoutRecyclerViewBinding list,
      @NonNull com.lw.commonsdk.weight.netwrok.StateLayout networkStateLayout,
      @NonNull TextView tvAppName, @NonNull TextView tvTip, @NonNull RelativeLayout userAvatars) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivAvatars = ivAvatars;
    this.ivCamera = ivCamera;
    this.list = list;
    this.networkStateLayout = networkStateLayout;
    this.tvAppName = tvAppName;
    this.tvTip = tvTip;
    this.userAvatars = userAvatars;
  }

  @Override
  @NonNull
  public com.lw.commonsdk.weight.netwrok.StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater for layout params only. Attaching is done below, so bind
    // still gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_user_info_input, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If both iv_camera and tv_tip are missing, the search stops at iv_camera, and that is the id
    // reported.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      PublicBottomButtonBinding binding_bottom = PublicBottomButtonBinding.bind(bottom);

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

      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      PublicLayoutRecyclerViewBinding binding_list = PublicLayoutRecyclerViewBinding.bind(list);

      // findChildViewById skips the view it is given, so the root cannot be looked up by id. A
      // plain cast is used instead, and no null check is needed.
      com.lw.commonsdk.weight.netwrok.StateLayout networkStateLayout = (com.lw.commonsdk.weight.netwrok.StateLayout) rootView;

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.user_avatars;
      RelativeLayout userAvatars = ViewBindings.findChildViewById(rootView, id);
      if (userAvatars == null) {
        break missingId;
      }

      // Reached only after all seven lookups pass. The same root object is passed twice, once as
      // the private root and once as networkStateLayout.
      return new ActivityUserInfoInputBinding((com.lw.commonsdk.weight.netwrok.StateLayout) rootView,
          binding_bottom, ivAvatars, ivCamera, binding_list, networkStateLayout, tvAppName, tvTip,
          userAvatars);
    }
    // Names the first id not found, e.g. com.lw.torrevik:id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
