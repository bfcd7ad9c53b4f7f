/*
 * Binds the chat answer layout public_chat_answer: a copy icon, a line view and a content TextView
 * under a RelativeLayout root. inflate produces the root and passes it to bind. bind resolves the
 * three children by id in order and builds the holder only when all are present.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.R;

public final class PublicChatAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  /**
   * This field is typed as a plain View, so any widget carrying the line id satisfies the lookup,
   * whatever its class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  private PublicChatAnswerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCopy,
      @NonNull View line, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.line = line;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicChatAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicChatAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_chat_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicChatAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      // The lookups run in the order iv_copy, line, tv_content, and the first null ends the block.
      // With iv_copy missing, the later ids are never searched, and the message names iv_copy.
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

      // The RelativeLayout cast is done only after all three children are found. A root of the
      // wrong type therefore fails here with ClassCastException rather than in a lookup.
      return new PublicChatAnswerBinding((RelativeLayout) rootView, ivCopy, line, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
