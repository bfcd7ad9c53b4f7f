/*
 * Binds the chat thinking layout public_chat_thinking: an expand icon, a line view and two
 * TextViews under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * finds each of the four children by id in order and throws, naming the first one missing. The
 * caller gets final references to every child.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.R;

public final class PublicChatThinkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  /**
   * tv_content and tv_thinking are separate views with separate ids, so each is looked up and
   * checked on its own in bind.
   */
  @NonNull
  public final TextView tvThinking;

  private PublicChatThinkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpand, @NonNull View line, @NonNull TextView tvContent,
      @NonNull TextView tvThinking) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.line = line;
    this.tvContent = tvContent;
    this.tvThinking = tvThinking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicChatThinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicChatThinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_chat_thinking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicChatThinkingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is iv_expand, line, tv_content, tv_thinking. For example, a layout lacking both
      // text views reports only tv_content, because the block stops at the first null.
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_thinking;
      TextView tvThinking = ViewBindings.findChildViewById(rootView, id);
      if (tvThinking == null) {
        break missingId;
      }

      return new PublicChatThinkingBinding((ConstraintLayout) rootView, ivExpand, line, tvContent,
          tvThinking);
    }
    // This line is reached only through a break, so id names the view that returned null. The
    // thrown NullPointerException carries that resource name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
