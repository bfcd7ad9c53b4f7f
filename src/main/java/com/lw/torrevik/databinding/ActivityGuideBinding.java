/*
 * Binds the activity_guide layout, whose root is a ConstraintLayout, to four typed fields: two
 * buttons, a ViewPager and an indicator view. inflate loads the layout and passes its root to
 * bind. bind looks up each child by id in a fixed order. It either returns a filled holder or
 * throws, naming the first id it could not find.
 */
package com.lw.torrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lw.commonsdk.weight.ViewPagerBottomIndicatorView;
import com.lw.torrevik.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ViewPagerBottomIndicatorView viewIndicator;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnStart, @NonNull ViewPagerBottomIndicatorView viewIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnStart = btnStart;
    this.viewIndicator = viewIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only shapes the root's layout parameters.
    // Attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      // findChildViewById is generic, so the assignment decides the result type. A view with this
      // id but of another class would fail here with ClassCastException.
      ViewPagerBottomIndicatorView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGuideBinding((ConstraintLayout) rootView, btnLogin, btnStart,
          viewIndicator, viewPager);
    }
    // For example, a layout missing view_pager passes the first three lookups and breaks out at
    // the fourth, so the exception names view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
