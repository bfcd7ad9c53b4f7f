/*
 * Binds a list item layout whose ConstraintLayout root holds two images and a text label, and
 * exposes those views as final fields so callers do not look them up again. A caller gets an
 * instance through inflate, which inflates the layout and hands the root to bind, or by calling
 * bind on a root that is already inflated. bind finds each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.lw.module_device.databinding;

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

import com.lw.module_device.R;

public final class DeviceAiDialStyleItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final TextView tvStyleName;

  private DeviceAiDialStyleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull ImageView ivStyle, @NonNull TextView tvStyleName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivStyle = ivStyle;
    this.tvStyleName = tvStyleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceAiDialStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceAiDialStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // without adding the view. Adding happens below only when asked, and then parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.device_ai_dial_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceAiDialStyleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id first, so a break out of this block leaves id naming the
    // view that was not found. For example, with iv_select present and iv_style absent, the
    // message reports iv_style.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_style;
      ImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.tv_style_name;
      TextView tvStyleName = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DeviceAiDialStyleItemBinding((ConstraintLayout) rootView, ivSelect, ivStyle,
          tvStyleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
