package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ethan.ecgwavekt.view.ECGRealTimeChartKt;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_home.R;

public final class HomeActivityEcgMeasuringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublicLayoutTitleBinding include;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ECGRealTimeChartKt ecgChart;

  @NonNull
  public final ImageView ivHr;

  @NonNull
  public final TextView tvHrLabel;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final HomeEcgMeasuringDataBinding include1;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnKeep;

  private HomeActivityEcgMeasuringBinding(@NonNull LinearLayout rootView, @NonNull PublicLayoutTitleBinding include, @NonNull ImageView ivImage, @NonNull ECGRealTimeChartKt ecgChart, @NonNull ImageView ivHr, @NonNull TextView tvHrLabel, @NonNull TextView tvHr, @NonNull HomeEcgMeasuringDataBinding include1, @NonNull TextView tvStatus, @NonNull TextView tvNotes, @NonNull Button btnBack, @NonNull Button btnCheck, @NonNull Button btnKeep) {
    this.rootView = rootView;
    this.include = include;
    this.ivImage = ivImage;
    this.ecgChart = ecgChart;
    this.ivHr = ivHr;
    this.tvHrLabel = tvHrLabel;
    this.tvHr = tvHr;
    this.include1 = include1;
    this.tvStatus = tvStatus;
    this.tvNotes = tvNotes;
    this.btnBack = btnBack;
    this.btnCheck = btnCheck;
    this.btnKeep = btnKeep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityEcgMeasuringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityEcgMeasuringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_ecg_measuring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityEcgMeasuringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_include = PublicLayoutTitleBinding.bind(include);

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ecg_chart;
      ECGRealTimeChartKt ecgChart = ViewBindings.findChildViewById(rootView, id);
      if (ecgChart == null) {
        break missingId;
      }

      id = R.id.iv_hr;
      ImageView ivHr = ViewBindings.findChildViewById(rootView, id);
      if (ivHr == null) {
        break missingId;
      }

      id = R.id.tv_hr_label;
      TextView tvHrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHrLabel == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      TextView tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      HomeEcgMeasuringDataBinding binding_include1 = HomeEcgMeasuringDataBinding.bind(include1);

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_check;
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      return new HomeActivityEcgMeasuringBinding((LinearLayout) rootView, binding_include, ivImage,
          ecgChart, ivHr, tvHrLabel, tvHr, binding_include1, tvStatus, tvNotes, btnBack, btnCheck,
          btnKeep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
