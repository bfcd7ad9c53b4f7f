/*
 * Binds the sport_fragment_sport layout, a LinearLayout built from four included sections and a
 * StateLayout. The calendar title, list and title sections come from the shared resource module,
 * and the header section comes from this module. bind wraps each of the four in its own binding
 * class and stores the StateLayout directly. It looks them up in the order calendar, header, list,
 * network_state_layout, title, and throws naming the first ID it cannot find.
 */
package com.lw.module_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutCalendarTitleBinding;
import com.lw.commonres.databinding.PublicLayoutSmartRefreshRecyclerViewBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.weight.netwrok.StateLayout;
import com.lw.module_sport.R;

public final class SportFragmentSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the shared calendar title section; its inner views are reached through
   * this object.
   */
  @NonNull
  public final PublicLayoutCalendarTitleBinding calendar;

  @NonNull
  public final SportHeaderRecordViewBinding header;

  @NonNull
  public final PublicLayoutSmartRefreshRecyclerViewBinding list;

  /**
   * Found directly rather than through a nested binding, so the field is the concrete StateLayout
   * view itself.
   */
  @NonNull
  public final StateLayout networkStateLayout;

  @NonNull
  public final PublicLayoutTitleBinding title;

  private SportFragmentSportBinding(@NonNull LinearLayout rootView,
      @NonNull PublicLayoutCalendarTitleBinding calendar,
      @NonNull SportHeaderRecordViewBinding header,
      @NonNull PublicLayoutSmartRefreshRecyclerViewBinding list,
      @NonNull StateLayout networkStateLayout, @NonNull PublicLayoutTitleBinding title) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.header = header;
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
  public static SportFragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.sport_fragment_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentSportBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which names its ID.
    int id;
    missingId: {
      // id is updated before each lookup, so if header is missing, for example, the break leaves
      // id at R.id.header for the message.
      id = R.id.calendar;
      View calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }
      // Each included section is wrapped right after its null check, so its nested binding is
      // built before the next lookup runs.
      PublicLayoutCalendarTitleBinding binding_calendar = PublicLayoutCalendarTitleBinding.bind(calendar);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      SportHeaderRecordViewBinding binding_header = SportHeaderRecordViewBinding.bind(header);

      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      PublicLayoutSmartRefreshRecyclerViewBinding binding_list = PublicLayoutSmartRefreshRecyclerViewBinding.bind(list);

      id = R.id.network_state_layout;
      // Unlike the included sections, this child is used as found, with no nested bind step.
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

      // Reached only when all five lookups have succeeded; the root must be a LinearLayout for the
      // cast.
      return new SportFragmentSportBinding((LinearLayout) rootView, binding_calendar, binding_header,
          binding_list, networkStateLayout, binding_title);
    }
    // Resolves the first missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
