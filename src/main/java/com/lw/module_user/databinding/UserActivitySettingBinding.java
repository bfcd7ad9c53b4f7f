/*
 * Binds the settings screen: a keep button, a state layout, and two included layouts, the list and
 * the title, each wrapped in its own binding. inflate creates the layout and delegates to bind.
 * bind looks the four ids up in order, wraps each include as soon as it is found, and builds the
 * holder only if all exist. A missing id ends the lookup and is thrown by resource name as a
 * NullPointerException.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.weight.netwrok.StateLayout;
import com.lw.module_user.R;

public final class UserActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKeep;

  /**
   * The included list layout as its own binding, made by PublicLayoutRecyclerViewBinding.bind
   * inside bind rather than exposed as a raw view.
   */
  @NonNull
  public final PublicLayoutRecyclerViewBinding list;

  @NonNull
  public final StateLayout networkStateLayout;

  @NonNull
  public final PublicLayoutTitleBinding title;

  private UserActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnKeep,
      @NonNull PublicLayoutRecyclerViewBinding list, @NonNull StateLayout networkStateLayout,
      @NonNull PublicLayoutTitleBinding title) {
    this.rootView = rootView;
    this.btnKeep = btnKeep;
    this.list = list;
    this.networkStateLayout = networkStateLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root, not parent, reaches bind;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // Wrapping happens right after the presence check and before the later lookups, so an
      // exception from this nested bind surfaces before network_state_layout or title is checked.
      PublicLayoutRecyclerViewBinding binding_list = PublicLayoutRecyclerViewBinding.bind(list);

      id = R.id.network_state_layout;
      StateLayout networkStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkStateLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      return new UserActivitySettingBinding((LinearLayout) rootView, btnKeep, binding_list,
          networkStateLayout, binding_title);
    }
    // id here is the last one tried, for example title when btn_keep, list and
    // network_state_layout were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
