/*
 * Binds a menu layout with a ConstraintLayout root and three TextViews resolved by ID.
 * Construction happens only through bind, reached directly or from either inflate overload, and
 * bind stops at the first child it cannot find.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.R;

public final class PublicMenuSelectAiModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the three TextView fields is non-null in any instance, because the constructor is
   * private and bind calls it only after every lookup succeeded.
   */
  @NonNull
  public final TextView tvDeepSeek;

  @NonNull
  public final TextView tvErnieBot;

  @NonNull
  public final TextView tvQwen;

  private PublicMenuSelectAiModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeepSeek, @NonNull TextView tvErnieBot, @NonNull TextView tvQwen) {
    this.rootView = rootView;
    this.tvDeepSeek = tvDeepSeek;
    this.tvErnieBot = tvErnieBot;
    this.tvQwen = tvQwen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicMenuSelectAiModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With parent null and attachToParent false, as the one-argument overload passes, the root is
   * inflated standalone with no parent layout params.
   */
  @NonNull
  public static PublicMenuSelectAiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_menu_select_ai_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicMenuSelectAiModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the field order. If several children are missing, only the first one
      // reached is named, since id is overwritten just before each lookup and the break skips the
      // rest.
      id = R.id.tv_deep_seek;
      TextView tvDeepSeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSeek == null) {
        break missingId;
      }

      id = R.id.tv_ernie_bot;
      TextView tvErnieBot = ViewBindings.findChildViewById(rootView, id);
      if (tvErnieBot == null) {
        break missingId;
      }

      id = R.id.tv_qwen;
      TextView tvQwen = ViewBindings.findChildViewById(rootView, id);
      if (tvQwen == null) {
        break missingId;
      }

      return new PublicMenuSelectAiModelBinding((ConstraintLayout) rootView, tvDeepSeek, tvErnieBot,
          tvQwen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
