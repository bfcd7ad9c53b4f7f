/*
 * Gives typed access to the AI agent header layout: a ConstraintLayout root and the ImageView
 * ivAiAgent inside it. The inflate overloads create the view tree and hand it to bind, which looks
 * the image up once and throws right away if it is missing.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.R;

/**
 * AI 代理头部
 */
public final class PublicHeaderAiAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAiAgent;

  private PublicHeaderAiAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAiAgent) {
    this.rootView = rootView;
    this.ivAiAgent = ivAiAgent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicHeaderAiAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicHeaderAiAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only informs layout params here; attachToParent separately decides whether to
    // call addView, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.public_header_ai_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicHeaderAiAgentBinding bind(@NonNull View rootView) {
    // Breaks out when the view is missing, whose id is then reported.
    int id;
    missingId: {
      id = R.id.iv_ai_agent;
      ImageView ivAiAgent = ViewBindings.findChildViewById(rootView, id);
      if (ivAiAgent == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, so bind must receive this layout's root, not a child or the root
      // of another layout.
      return new PublicHeaderAiAgentBinding((ConstraintLayout) rootView, ivAiAgent);
    }
    // Turns the failed id back into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
