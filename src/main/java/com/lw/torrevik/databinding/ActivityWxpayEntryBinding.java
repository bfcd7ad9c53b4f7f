/*
 * Binds the activity_wxpay_entry layout, rooted in a ConstraintLayout, to typed fields. inflate
 * creates the tree and passes its root to bind. bind looks up eleven children in field order,
 * wraps the include_title view in its own binding object, and builds the object only when every
 * lookup succeeds. The first id not found is thrown as a NullPointerException that names it.
 */
package com.lw.torrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.weight.PayRedirectWaitingView;
import com.lw.torrevik.R;

public final class ActivityWxpayEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper view, looked up by id and null-checked like every other child.
   */
  @NonNull
  public final Flow flowIcon;

  @NonNull
  public final Group groupPayState;

  @NonNull
  public final Group groupRedirecting;

  /**
   * Wraps the view found at include_title, so the title's inner views are reached through this
   * object.
   */
  @NonNull
  public final PublicLayoutTitleBinding includeTitle;

  @NonNull
  public final PayRedirectWaitingView ivCircle;

  @NonNull
  public final ImageView ivLauncher;

  @NonNull
  public final ImageView ivPayState;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvWait;

  private ActivityWxpayEntryBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowIcon,
      @NonNull Group groupPayState, @NonNull Group groupRedirecting,
      @NonNull PublicLayoutTitleBinding includeTitle, @NonNull PayRedirectWaitingView ivCircle,
      @NonNull ImageView ivLauncher, @NonNull ImageView ivPayState, @NonNull ImageView ivWechat,
      @NonNull TextView tvCountDown, @NonNull TextView tvPayState, @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.flowIcon = flowIcon;
    this.groupPayState = groupPayState;
    this.groupRedirecting = groupRedirecting;
    this.includeTitle = includeTitle;
    this.ivCircle = ivCircle;
    this.ivLauncher = ivLauncher;
    this.ivPayState = ivPayState;
    this.ivWechat = ivWechat;
    this.tvCountDown = tvCountDown;
    this.tvPayState = tvPayState;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxpayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxpayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_wxpay_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxpayEntryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If both ivCircle and tv_wait are absent, the search stops at ivCircle, and that id is the
    // one reported.
    missingId: {
      id = R.id.flow_icon;
      Flow flowIcon = ViewBindings.findChildViewById(rootView, id);
      if (flowIcon == null) {
        break missingId;
      }

      // The ids mix camelCase (groupPayState, ivCircle) and snake_case (flow_icon). Each must
      // match the layout exactly as written, or the lookup returns null and bind throws.
      id = R.id.groupPayState;
      Group groupPayState = ViewBindings.findChildViewById(rootView, id);
      if (groupPayState == null) {
        break missingId;
      }

      id = R.id.groupRedirecting;
      Group groupRedirecting = ViewBindings.findChildViewById(rootView, id);
      if (groupRedirecting == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included view is wrapped at once, before the lookups that follow it.
      PublicLayoutTitleBinding binding_includeTitle = PublicLayoutTitleBinding.bind(includeTitle);

      id = R.id.ivCircle;
      // findChildViewById returns the view cast to the declared type. A view of another class
      // under ivCircle therefore throws a ClassCastException rather than taking the missing-id
      // path.
      PayRedirectWaitingView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_launcher;
      ImageView ivLauncher = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncher == null) {
        break missingId;
      }

      id = R.id.iv_pay_state;
      ImageView ivPayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPayState == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new ActivityWxpayEntryBinding((ConstraintLayout) rootView, flowIcon, groupPayState,
          groupRedirecting, binding_includeTitle, ivCircle, ivLauncher, ivPayState, ivWechat,
          tvCountDown, tvPayState, tvWait);
    }
    // E.g. com.lw.torrevik:id/tv_wait when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed text joined to the full resource name of the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
