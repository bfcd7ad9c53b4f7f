/*
 * ViewBinding for the device_activity_app_store_oh layout. inflate builds the view tree and passes
 * it to bind, which resolves the two progress bars and the DWebView by id. The public final fields
 * then give typed access to those views, and getRoot returns the ConstraintLayout root.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.webview.DWebView;
import com.lw.module_device.R;

public final class DeviceActivityAppStoreOhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DWebView webView;

  private DeviceActivityAppStoreOhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loading, @NonNull ProgressBar progressBar, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.loading = loading;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityAppStoreOhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityAppStoreOhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so the root is added at most once, by the addView
    // below. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.device_activity_app_store_oh, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityAppStoreOhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching. The first view not found breaks out of this
    // labeled block while id still names that view, so the exception below reports exactly which
    // view is missing.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast means a root of any type other than
      // ConstraintLayout throws ClassCastException.
      return new DeviceActivityAppStoreOhBinding((ConstraintLayout) rootView, loading, progressBar,
          webView);
    }
    // getResourceName turns the failed id into its full resource name, which is used in the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
