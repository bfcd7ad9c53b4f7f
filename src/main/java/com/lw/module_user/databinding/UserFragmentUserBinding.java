/*
 * Holds typed references to the user_fragment_user layout: an avatar image, a nickname text, a
 * user-info container and a nested list layout that gets its own binding. inflate loads the layout
 * and delegates to bind. bind looks up the four children in order and stops at the first one that
 * is absent. It then turns that ID into a resource name for the exception. The root is taken as a
 * LinearLayout.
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

import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.module_user.R;

public final class UserFragmentUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatars;

  /**
   * This is the binding of the included list layout, not a plain view; its own fields reach the
   * views inside that include.
   */
  @NonNull
  public final PublicLayoutRecyclerViewBinding list;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final LinearLayout userInfo;

  private UserFragmentUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatars,
      @NonNull PublicLayoutRecyclerViewBinding list, @NonNull TextView tvNickname,
      @NonNull LinearLayout userInfo) {
    this.rootView = rootView;
    this.ivAvatars = ivAvatars;
    this.list = list;
    this.tvNickname = tvNickname;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed only to get matching layout params. The root is added by hand below, and only
   * when attachToParent is true.
   */
  @NonNull
  public static UserFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentUserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_avatars;
      ImageView ivAvatars = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatars == null) {
        break missingId;
      }

      id = R.id.list;
      // Looked up as a plain View, because only its own binding knows its inner structure.
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // Built only after the null check, so an absent include is reported under this layout's list
      // ID.
      PublicLayoutRecyclerViewBinding binding_list = PublicLayoutRecyclerViewBinding.bind(list);

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new UserFragmentUserBinding((LinearLayout) rootView, ivAvatars, binding_list,
          tvNickname, userInfo);
    }
    // Resolves the last ID tried. For example, the message names ":id/tv_nickname" when the avatar
    // and list were found but the nickname was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
