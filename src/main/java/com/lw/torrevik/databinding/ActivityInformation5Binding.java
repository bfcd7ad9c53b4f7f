/*
 * Wraps the view tree of the activity_information5 layout so callers reach its fifteen required
 * child views through typed final fields instead of repeated id lookups. Either inflate overload
 * builds the tree and passes its root to bind. bind finds each child by id, wraps the two included
 * sub-layouts in their own binding objects, and creates one instance through the private
 * constructor. A missing child stops construction with a NullPointerException that names its id,
 * so an instance either holds every view or is never created.
 */
package com.lw.torrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.lw.commonres.databinding.PublicBottomButtonBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.torrevik.R;

public final class ActivityInformation5Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which gives it the LinearLayout type; bind casts
   * whatever root view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object for an included layout, not the raw view: bind finds the included root
   * by the id bottom and passes it to that binding's own bind.
   */
  @NonNull
  public final PublicBottomButtonBinding bottom;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWoman;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llWoman;

  @NonNull
  public final RelativeLayout rlRootHeight;

  /**
   * Also a nested binding, built the same way as bottom from the view with the id title.
   */
  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final WheelView wheelView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a created
   * instance is null.
   */
  private ActivityInformation5Binding(@NonNull LinearLayout rootView,
      @NonNull PublicBottomButtonBinding bottom, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivMan, @NonNull ImageView ivWoman, @NonNull LinearLayout llMan,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llWoman,
      @NonNull RelativeLayout rlRootHeight, @NonNull PublicLayoutTitleBinding title,
      @NonNull TextView tvContentTitle, @NonNull TextView tvLabel, @NonNull TextView tvLeft,
      @NonNull TextView tvPageTitle, @NonNull TextView tvRight, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.frameLayout = frameLayout;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.llMan = llMan;
    this.llRoot = llRoot;
    this.llWoman = llWoman;
    this.rlRootHeight = rlRootHeight;
    this.title = title;
    this.tvContentTitle = tvContentTitle;
    this.tvLabel = tvLabel;
    this.tvLeft = tvLeft;
    this.tvPageTitle = tvPageTitle;
    this.tvRight = tvRight;
    this.wheelView = wheelView;
  }

  /**
   * Returns the exact view that bind received, not a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityInformation5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformation5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while this
    // method decides separately whether to attach; when attachToParent is true, parent must be
    // non-null for addView to work.
    View root = inflater.inflate(R.layout.activity_information5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and holds these ids, not only one made by
   * inflate; another root type fails the cast at the end with ClassCastException.
   */
  @NonNull
  public static ActivityInformation5Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump past construction to the throw below, with id
    // still set to the id that was just searched for.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      PublicBottomButtonBinding bindingBottom = PublicBottomButtonBinding.bind(bottom);

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_man;
      ImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_woman;
      ImageView ivWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivWoman == null) {
        break missingId;
      }

      id = R.id.ll_man;
      LinearLayout llMan = ViewBindings.findChildViewById(rootView, id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_woman;
      LinearLayout llWoman = ViewBindings.findChildViewById(rootView, id);
      if (llWoman == null) {
        break missingId;
      }

      id = R.id.rl_root_height;
      RelativeLayout rlRootHeight = ViewBindings.findChildViewById(rootView, id);
      if (rlRootHeight == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicLayoutTitleBinding bindingTitle = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both tv_left and wheel_view were absent, the
      // exception would name tv_left, because its check comes first and ends the search.
      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new ActivityInformation5Binding((LinearLayout) rootView, bindingBottom, frameLayout,
          ivMan, ivWoman, llMan, llRoot, llWoman, rlRootHeight, bindingTitle, tvContentTitle,
          tvLabel, tvLeft, tvPageTitle, tvRight, wheelView);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id itself is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
