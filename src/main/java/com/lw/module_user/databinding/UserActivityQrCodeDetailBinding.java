/*
 * Wraps the inflated QR code detail layout in a holder whose public final fields point at its
 * barrier, confirm button, card, group, two images, included title and two text views. Either
 * inflate method inflates the layout and passes its root to bind. bind looks each child up by id
 * in a fixed order and builds the holder only when every one is found. The first id that cannot be
 * found is turned into its resource name and thrown in a NullPointerException, so no partly filled
 * holder is returned.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_user.R;

public final class UserActivityQrCodeDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to ConstraintLayout only after all
   * lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CardView cvQrCode;

  @NonNull
  public final Group groupData;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * The included title layout as its own binding, made by PublicLayoutTitleBinding.bind from the
   * view found under R.id.title.
   */
  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvChangeQrCord;

  @NonNull
  public final TextView tvHowGet;

  private UserActivityQrCodeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnConfirm, @NonNull CardView cvQrCode,
      @NonNull Group groupData, @NonNull ImageView ivCamera, @NonNull ImageView ivQrCode,
      @NonNull PublicLayoutTitleBinding title, @NonNull TextView tvChangeQrCord,
      @NonNull TextView tvHowGet) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnConfirm = btnConfirm;
    this.cvQrCode = cvQrCode;
    this.groupData = groupData;
    this.ivCamera = ivCamera;
    this.ivQrCode = ivQrCode;
    this.title = title;
    this.tvChangeQrCord = tvChangeQrCord;
    this.tvHowGet = tvHowGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params only, because inflating with true would
    // return parent rather than the layout root and bind would search the wrong view;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_activity_qr_code_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityQrCodeDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the first in this sequence
      // is the one named; id always holds the id last tried.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cv_qr_code;
      CardView cvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (cvQrCode == null) {
        break missingId;
      }

      id = R.id.group_data;
      Group groupData = ViewBindings.findChildViewById(rootView, id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates unchanged, before the two text views are
      // checked.
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_change_qr_cord;
      TextView tvChangeQrCord = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeQrCord == null) {
        break missingId;
      }

      id = R.id.tv_how_get;
      TextView tvHowGet = ViewBindings.findChildViewById(rootView, id);
      if (tvHowGet == null) {
        break missingId;
      }

      return new UserActivityQrCodeDetailBinding((ConstraintLayout) rootView, barrier, btnConfirm,
          cvQrCode, groupData, ivCamera, ivQrCode, binding_title, tvChangeQrCord, tvHowGet);
    }
    // For example, a layout lacking tv_how_get after the eight earlier lookups succeeded reports
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
