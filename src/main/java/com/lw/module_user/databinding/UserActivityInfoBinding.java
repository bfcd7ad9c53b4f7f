/*
 * Binds the user info screen, whose root is a StateLayout, to typed fields. These cover the
 * business card and payee QR code areas, an avatar image, a spacer view and three included
 * layouts. bind looks up the children in a fixed order, turns the included bottom button, list and
 * title views into their own nested binding objects, and reuses the root itself as
 * networkStateLayout. Only when every lookup succeeds does it call the private constructor;
 * inflate produces the tree and delegates to bind.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicBottomButtonBinding;
import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.weight.netwrok.StateLayout;
import com.lw.module_user.R;

public final class UserActivityInfoBinding implements ViewBinding {
  /**
   * Same object as networkStateLayout; both fields point at the root.
   */
  @NonNull
  private final StateLayout rootView;

  /**
   * Nested binding for the included bottom button layout; its inner widgets are reached through it
   * rather than through fields of this class.
   */
  @NonNull
  public final PublicBottomButtonBinding bottom;

  @NonNull
  public final ConstraintLayout clBusinessCard;

  @NonNull
  public final ConstraintLayout clPayeeQrCode;

  @NonNull
  public final ImageView icBusinessCard;

  @NonNull
  public final ImageView icPayeeQrCode;

  @NonNull
  public final ImageView ivAvatars;

  @NonNull
  public final LinearLayout linQrCode;

  @NonNull
  public final PublicLayoutRecyclerViewBinding list;

  @NonNull
  public final StateLayout networkStateLayout;

  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final LinearLayout userAvatars;

  @NonNull
  public final View vSpace;

  private UserActivityInfoBinding(@NonNull StateLayout rootView,
      @NonNull PublicBottomButtonBinding bottom, @NonNull ConstraintLayout clBusinessCard,
      @NonNull ConstraintLayout clPayeeQrCode, @NonNull ImageView icBusinessCard,
      @NonNull ImageView icPayeeQrCode, @NonNull ImageView ivAvatars,
      @NonNull LinearLayout linQrCode, @NonNull PublicLayoutRecyclerViewBinding list,
      @NonNull StateLayout networkStateLayout, @NonNull PublicLayoutTitleBinding title,
      @NonNull LinearLayout userAvatars, @NonNull View vSpace) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clBusinessCard = clBusinessCard;
    this.clPayeeQrCode = clPayeeQrCode;
    this.icBusinessCard = icBusinessCard;
    this.icPayeeQrCode = icPayeeQrCode;
    this.ivAvatars = ivAvatars;
    this.linQrCode = linQrCode;
    this.list = list;
    this.networkStateLayout = networkStateLayout;
    this.title = title;
    this.userAvatars = userAvatars;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for addView. Inflation never attaches, so bind
   * gets this layout's root.
   */
  @NonNull
  public static UserActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the first missing view. For
    // example, if lin_qr_code is absent, the bottom binding and the five views before it are
    // already resolved, but the method still throws.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // Wraps the included view in its own binding right away, before later lookups run; that
      // object is discarded if a later ID is missing.
      PublicBottomButtonBinding binding_bottom = PublicBottomButtonBinding.bind(bottom);

      id = R.id.cl_business_card;
      ConstraintLayout clBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessCard == null) {
        break missingId;
      }

      id = R.id.cl_payee_qr_code;
      ConstraintLayout clPayeeQrCode = ViewBindings.findChildViewById(rootView, id);
      if (clPayeeQrCode == null) {
        break missingId;
      }

      id = R.id.ic_business_card;
      ImageView icBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (icBusinessCard == null) {
        break missingId;
      }

      id = R.id.ic_payee_qr_code;
      ImageView icPayeeQrCode = ViewBindings.findChildViewById(rootView, id);
      if (icPayeeQrCode == null) {
        break missingId;
      }

      id = R.id.iv_avatars;
      ImageView ivAvatars = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatars == null) {
        break missingId;
      }

      id = R.id.lin_qr_code;
      LinearLayout linQrCode = ViewBindings.findChildViewById(rootView, id);
      if (linQrCode == null) {
        break missingId;
      }

      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      PublicLayoutRecyclerViewBinding binding_list = PublicLayoutRecyclerViewBinding.bind(list);

      // The root itself fills this role, so it is cast rather than searched for; findChildViewById
      // looks among rootView's children and would not return rootView. No ID check happens here,
      // so a root that is not a StateLayout fails with ClassCastException.
      StateLayout networkStateLayout = (StateLayout) rootView;

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.user_avatars;
      LinearLayout userAvatars = ViewBindings.findChildViewById(rootView, id);
      if (userAvatars == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      return new UserActivityInfoBinding((StateLayout) rootView, binding_bottom, clBusinessCard,
          clPayeeQrCode, icBusinessCard, icPayeeQrCode, ivAvatars, linQrCode, binding_list,
          networkStateLayout, binding_title, userAvatars, vSpace);
    }
    // Resolves id, the first missing one, to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
