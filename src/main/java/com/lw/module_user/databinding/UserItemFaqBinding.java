/*
 * Binds the user_item_faq layout, whose root is a single TextView and so the only view there is to
 * bind. The two inflate overloads load the layout and pass its root to bind.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lw.module_user.R;

public final class UserItemFaqBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView as rootView; bind has no children to look up.
   */
  @NonNull
  public final TextView tvFaqContent;

  private UserItemFaqBinding(@NonNull TextView rootView, @NonNull TextView tvFaqContent) {
    this.rootView = rootView;
    this.tvFaqContent = tvFaqContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemFaqBinding bind(@NonNull View rootView) {
    // No child lookup dereferences the argument, and casting null succeeds. This check therefore
    // keeps a null root from producing a binding whose fields are null despite their annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvFaqContent = (TextView) rootView;

    return new UserItemFaqBinding((TextView) rootView, tvFaqContent);
  }
}
