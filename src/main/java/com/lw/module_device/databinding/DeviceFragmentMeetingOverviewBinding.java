/*
 * Inflates the meeting overview layout and keeps direct references to its flexbox container and
 * six text views, so callers reach them without repeated lookups. Either inflate overload passes
 * the new view to bind. bind looks up each child by id and throws if any is absent. Otherwise it
 * wraps them in one immutable holder whose root is the scroll container.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lw.module_device.R;

public final class DeviceFragmentMeetingOverviewBinding implements ViewBinding {
  /**
   * bind casts the given view to NestedScrollView, so binding a view of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final TextView tvKeyInfo;

  @NonNull
  public final TextView tvMeetingDate;

  @NonNull
  public final TextView tvMeetingDuration;

  @NonNull
  public final TextView tvMeetingParagraphSummary;

  @NonNull
  public final TextView tvMeetingParticipants;

  @NonNull
  public final TextView tvMeetingTitle;

  /**
   * Private, so every instance comes from bind and each field is assigned once, to a view already
   * checked to be non-null.
   */
  private DeviceFragmentMeetingOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull FlexboxLayout flexboxLayout, @NonNull TextView tvKeyInfo,
      @NonNull TextView tvMeetingDate, @NonNull TextView tvMeetingDuration,
      @NonNull TextView tvMeetingParagraphSummary, @NonNull TextView tvMeetingParticipants,
      @NonNull TextView tvMeetingTitle) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.tvKeyInfo = tvKeyInfo;
    this.tvMeetingDate = tvMeetingDate;
    this.tvMeetingDuration = tvMeetingDuration;
    this.tvMeetingParagraphSummary = tvMeetingParagraphSummary;
    this.tvMeetingParticipants = tvMeetingParticipants;
    this.tvMeetingTitle = tvMeetingTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceFragmentMeetingOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceFragmentMeetingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated for the root. Attaching is done
    // below by hand, so attachToParent true with a null parent fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.device_fragment_meeting_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceFragmentMeetingOverviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // If tv_meeting_date is absent, the break leaves id at R.id.tv_meeting_date, the three later
    // lookups never run, and the exception names that id.
    missingId: {
      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.tv_key_info;
      TextView tvKeyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyInfo == null) {
        break missingId;
      }

      id = R.id.tv_meeting_date;
      TextView tvMeetingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingDate == null) {
        break missingId;
      }

      id = R.id.tv_meeting_duration;
      TextView tvMeetingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingDuration == null) {
        break missingId;
      }

      id = R.id.tv_meeting_paragraph_summary;
      TextView tvMeetingParagraphSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingParagraphSummary == null) {
        break missingId;
      }

      id = R.id.tv_meeting_participants;
      TextView tvMeetingParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingParticipants == null) {
        break missingId;
      }

      id = R.id.tv_meeting_title;
      TextView tvMeetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so no field of the result is null.
      return new DeviceFragmentMeetingOverviewBinding((NestedScrollView) rootView, flexboxLayout,
          tvKeyInfo, tvMeetingDate, tvMeetingDuration, tvMeetingParagraphSummary,
          tvMeetingParticipants, tvMeetingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
