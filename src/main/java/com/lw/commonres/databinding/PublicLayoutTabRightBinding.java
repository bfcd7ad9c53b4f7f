/*
 * Wraps one right tab item from public_layout_tab_right: a RelativeLayout root with ivTabIcon,
 * llTap and tvTabTitle. Apart from the layout it inflates, it works like the other tab bindings.
 * inflate creates the tree, optionally adds it to a parent, and delegates to bind. bind resolves
 * the three children in order and refuses to build an instance when any is absent.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.R;

/**
 * 右侧tab项
 */
public final class PublicLayoutTabRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final LinearLayout llTap;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Private; bind is the only caller, so a constructed instance always has all three views
   * present.
   */
  private PublicLayoutTabRightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTabIcon, @NonNull LinearLayout llTap, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.llTap = llTap;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicLayoutTabRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from the inflater; they come later from
    // whatever container it is added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicLayoutTabRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the optional parent only shapes layout params; attachToParent set with
    // a null parent would reach addView on null.
    View root = inflater.inflate(R.layout.public_layout_tab_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicLayoutTabRightBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.ll_tap;
      LinearLayout llTap = ViewBindings.findChildViewById(rootView, id);
      if (llTap == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; another root type throws ClassCastException
      // here.
      return new PublicLayoutTabRightBinding((RelativeLayout) rootView, ivTabIcon, llTap,
          tvTabTitle);
    }
    // Because id is overwritten before each lookup, it names exactly the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
