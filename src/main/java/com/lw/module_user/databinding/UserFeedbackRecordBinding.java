/*
 * Binds one feedback record layout: two avatar images, a reply text, a time text and the user's
 * feedback text under a LinearLayout root. inflate creates the layout and delegates to bind, which
 * finds the five ids in order and builds the holder only when each is present. The first absent id
 * is thrown by resource name inside a NullPointerException.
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

import com.lw.module_user.R;

public final class UserFeedbackRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatars;

  @NonNull
  public final ImageView ivReplyAvatars;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserFeedback;

  private UserFeedbackRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatars, @NonNull ImageView ivReplyAvatars,
      @NonNull TextView tvReply, @NonNull TextView tvTime, @NonNull TextView tvUserFeedback) {
    this.rootView = rootView;
    this.ivAvatars = ivAvatars;
    this.ivReplyAvatars = ivReplyAvatars;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserFeedback = tvUserFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added after inflation, and the returned binding still
    // wraps the record's root, not parent; a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.user_feedback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedbackRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups follow this order, so both avatar ids are checked before any text view and the
      // first missing one is reported.
      id = R.id.iv_avatars;
      ImageView ivAvatars = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatars == null) {
        break missingId;
      }

      id = R.id.iv_reply_avatars;
      ImageView ivReplyAvatars = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyAvatars == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_feedback;
      TextView tvUserFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFeedback == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, else ClassCastException.
      return new UserFeedbackRecordBinding((LinearLayout) rootView, ivAvatars, ivReplyAvatars,
          tvReply, tvTime, tvUserFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
