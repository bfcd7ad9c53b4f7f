/*
 * Gives typed access to the ten required child views of the activity_information layout, whose
 * root is a ConstraintLayout. The inflate overloads create the tree and delegate to bind. bind
 * resolves each id in turn, wraps the bottom and title includes in their own binding classes, and
 * only then calls the private constructor. The first id it cannot find ends the process with a
 * NullPointerException that carries that id's resource name.
 */
package com.lw.torrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicBottomButtonBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.torrevik.R;

public final class ActivityInformationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; a root of any other type
   * throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for an included layout, so its inner views are reached through this object's
   * own fields.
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
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private ActivityInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PublicBottomButtonBinding bottom, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivMan, @NonNull ImageView ivWoman, @NonNull LinearLayout llMan,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llWoman,
      @NonNull PublicLayoutTitleBinding title, @NonNull TextView tvContentTitle,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.frameLayout = frameLayout;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.llMan = llMan;
    this.llRoot = llRoot;
    this.llWoman = llWoman;
    this.title = title;
    this.tvContentTitle = tvContentTitle;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the child is attached by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view tree that was inflated elsewhere, as long as every id below is present
   * somewhere under rootView.
   */
  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Breaking out of this block skips the return and falls through to the exception, and id keeps
    // the value of the failed lookup.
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

      // The title include is handled like bottom: its root view is found by id and then wrapped by
      // PublicLayoutTitleBinding.bind.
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

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned non-null views.
      return new ActivityInformationBinding((ConstraintLayout) rootView, bindingBottom, frameLayout,
          ivMan, ivWoman, llMan, llRoot, llWoman, bindingTitle, tvContentTitle, tvPageTitle);
    }
    // For example, if iv_woman is missing, the message ends with id/iv_woman, because id was set
    // to R.id.iv_woman just before that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
