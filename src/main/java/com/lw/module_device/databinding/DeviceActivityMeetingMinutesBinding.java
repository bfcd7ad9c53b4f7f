package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DeviceActivityMeetingMinutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button btnKeep;

  private DeviceActivityMeetingMinutesBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout smartRefresh, @NonNull RecyclerView recyclerView, @NonNull Button btnKeep) {
    this.rootView = rootView;
    this.smartRefresh = smartRefresh;
    this.recyclerView = recyclerView;
    this.btnKeep = btnKeep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityMeetingMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityMeetingMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_activity_meeting_minutes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityMeetingMinutesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      return new DeviceActivityMeetingMinutesBinding((LinearLayout) rootView, smartRefresh,
          recyclerView, btnKeep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
