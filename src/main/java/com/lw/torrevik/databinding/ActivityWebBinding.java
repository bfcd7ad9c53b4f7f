/*
 * Binds the activity_web layout to typed fields: a FrameLayout root, a child FrameLayout, an
 * included title layout and a WebView. inflate builds the tree and hands its root to bind. bind
 * finds the three children by id in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.lw.torrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.torrevik.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The root itself, filled in bind by a cast; getRoot returns this same object.
   */
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameRoot, @NonNull PublicLayoutTitleBinding title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.frameRoot = frameRoot;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which skips the view it is given, so it is
      // cast instead. A root that is not a FrameLayout throws a ClassCastException here.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebBinding((FrameLayout) rootView, frameLayout, frameRoot, binding_title,
          webView);
    }
    // For example, with only web_view absent the message ends in com.lw.torrevik:id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
