/*
 * Binds the user_medal_header_have layout: a LinearLayout with a flag text, a time text, a
 * ViewPager and a FrameLayout. inflate loads the layout, attaches it only on request, and passes
 * the root to bind. bind requires all four children in the order tv_flag, tv_time, view_pager,
 * vp_parent before it builds the holder.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lw.module_user.R;

public final class UserMedalHeaderHaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Found by its own ID, independently of viewPager; bind does not check how the two are nested.
   */
  @NonNull
  public final FrameLayout vpParent;

  private UserMedalHeaderHaveBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFlag,
      @NonNull TextView tvTime, @NonNull ViewPager viewPager, @NonNull FrameLayout vpParent) {
    this.rootView = rootView;
    this.tvFlag = tvFlag;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
    this.vpParent = vpParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMedalHeaderHaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMedalHeaderHaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; the explicit addView attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_medal_header_have, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMedalHeaderHaveBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The lookup descends through the whole tree under the root, so nesting depth does not
      // matter.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_parent;
      FrameLayout vpParent = ViewBindings.findChildViewById(rootView, id);
      if (vpParent == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new UserMedalHeaderHaveBinding((LinearLayout) rootView, tvFlag, tvTime, viewPager,
          vpParent);
    }
    // Example: a layout lacking view_pager gives a message naming "id/view_pager", even if
    // vp_parent is also absent, because the block stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
