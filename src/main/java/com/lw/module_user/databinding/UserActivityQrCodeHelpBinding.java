/*
 * Holds the help screen's included title binding and two text views under a LinearLayout root.
 * inflate creates the layout and passes its root to bind, which checks the title first, binds it
 * through PublicLayoutTitleBinding, then finds the two text views; a missing one stops the lookup
 * and is reported by resource name in a NullPointerException.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_user.R;

public final class UserActivityQrCodeHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvGetWay;

  @NonNull
  public final TextView tvSyncStep;

  private UserActivityQrCodeHelpBinding(@NonNull LinearLayout rootView,
      @NonNull PublicLayoutTitleBinding title, @NonNull TextView tvGetWay,
      @NonNull TextView tvSyncStep) {
    this.rootView = rootView;
    this.title = title;
    this.tvGetWay = tvGetWay;
    this.tvSyncStep = tvSyncStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityQrCodeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityQrCodeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout params here; attaching happens in the next step, and
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.user_activity_qr_code_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityQrCodeHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The order of the checks decides the reported id: if both title and tv_sync_step are
      // absent, only title is named.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_get_way;
      TextView tvGetWay = ViewBindings.findChildViewById(rootView, id);
      if (tvGetWay == null) {
        break missingId;
      }

      id = R.id.tv_sync_step;
      TextView tvSyncStep = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncStep == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a LinearLayout, otherwise
      // ClassCastException.
      return new UserActivityQrCodeHelpBinding((LinearLayout) rootView, binding_title, tvGetWay,
          tvSyncStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
