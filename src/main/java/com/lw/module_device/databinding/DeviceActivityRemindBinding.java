/*
 * Binds the remind screen layout. Its LinearLayout root holds two included layouts (a bottom
 * button bar and a title), five LinearLayout sections, a RecyclerView, two switches and five text
 * views. inflate produces the tree and hands it to bind, which walks fifteen ids in a fixed order
 * and wraps the two included views in their own bindings as it meets them. The constructor only
 * stores what bind found, so callers get either a binding with every field set or an exception
 * naming the first missing id.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicBottomButtonBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.weight.SwitchButton;
import com.lw.module_device.R;

public final class DeviceActivityRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included bottom layout; its own views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final PublicBottomButtonBinding bottom;

  @NonNull
  public final LinearLayout llDnd;

  @NonNull
  public final LinearLayout llEmergencyContact;

  @NonNull
  public final LinearLayout llRing;

  /**
   * Separate from rootView: bind finds it with findChildViewById, which searches the root's
   * children, so it is a view below the root.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchButton swDnd;

  @NonNull
  public final SwitchButton swSwitch;

  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvNotesQuick;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeQuick;

  /**
   * Only bind calls this private constructor, passing views it has already checked for null.
   */
  private DeviceActivityRemindBinding(@NonNull LinearLayout rootView,
      @NonNull PublicBottomButtonBinding bottom, @NonNull LinearLayout llDnd,
      @NonNull LinearLayout llEmergencyContact, @NonNull LinearLayout llRing,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull SwitchButton swDnd,
      @NonNull SwitchButton swSwitch, @NonNull PublicLayoutTitleBinding title,
      @NonNull TextView tvInstructions, @NonNull TextView tvNotes, @NonNull TextView tvNotesQuick,
      @NonNull TextView tvType, @NonNull TextView tvTypeQuick) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.llDnd = llDnd;
    this.llEmergencyContact = llEmergencyContact;
    this.llRing = llRing;
    this.llRoot = llRoot;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.swDnd = swDnd;
    this.swSwitch = swSwitch;
    this.title = title;
    this.tvInstructions = tvInstructions;
    this.tvNotes = tvNotes;
    this.tvNotesQuick = tvNotesQuick;
    this.tvType = tvType;
    this.tvTypeQuick = tvTypeQuick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the same bind path serves both attach modes; addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.device_activity_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityRemindBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every lookup below repeats one pattern: set id, search, break on null. Adding a view means
    // adding one such step and a matching constructor argument.
    missingId: {
      id = R.id.bottom;
      // Included layouts are found as a plain View and then wrapped right after the null check, so
      // the bottom binding is built before ll_dnd is searched.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      PublicBottomButtonBinding binding_bottom = PublicBottomButtonBinding.bind(bottom);

      id = R.id.ll_dnd;
      LinearLayout llDnd = ViewBindings.findChildViewById(rootView, id);
      if (llDnd == null) {
        break missingId;
      }

      id = R.id.ll_emergency_contact;
      LinearLayout llEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (llEmergencyContact == null) {
        break missingId;
      }

      id = R.id.ll_ring;
      LinearLayout llRing = ViewBindings.findChildViewById(rootView, id);
      if (llRing == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sw_dnd;
      SwitchButton swDnd = ViewBindings.findChildViewById(rootView, id);
      if (swDnd == null) {
        break missingId;
      }

      id = R.id.sw_switch;
      SwitchButton swSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Same wrapping as bottom: the title view becomes a PublicLayoutTitleBinding before the text
      // views are searched.
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_notes_quick;
      TextView tvNotesQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesQuick == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_quick;
      TextView tvTypeQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeQuick == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, and the cast needs a
      // LinearLayout root.
      return new DeviceActivityRemindBinding((LinearLayout) rootView, binding_bottom, llDnd,
          llEmergencyContact, llRing, llRoot, llTop, recyclerView, swDnd, swSwitch,
          binding_title, tvInstructions, tvNotes, tvNotesQuick, tvType, tvTypeQuick);
    }
    // Example: if every id up to tv_notes_quick is found but tv_type is not, id holds R.id.tv_type
    // here and the message ends with :id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
