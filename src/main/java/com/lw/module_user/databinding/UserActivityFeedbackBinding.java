/*
 * Binds the feedback screen's layout to typed references. inflate creates the view tree and hands
 * its root to bind, which looks up eighteen required child views by ID and builds the binding
 * through the private constructor only when every one is found. The resulting object holds the
 * root RelativeLayout plus four buttons, a check box, two text inputs, a StateLayout, a
 * RecyclerView and several labels, all fixed at construction. Callers get the whole tree from
 * getRoot and reach individual widgets through the public final fields. A missing child makes bind
 * throw instead of returning a partial binding.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.netwrok.StateLayout;
import com.lw.module_user.R;

/**
 * Instances come only from bind, since the constructor is private, so every field refers to a view
 * that was actually present under the root.
 */
public final class UserActivityFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose override narrows the ViewBinding return type
   * to the concrete RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDysfunction;

  @NonNull
  public final Button btnOther;

  @NonNull
  public final Button btnProposal;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CheckBox checkWatchLog;

  @NonNull
  public final EditText etContactDetails;

  @NonNull
  public final EditText etProblemDescription;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final StateLayout networkStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContactInformation;

  @NonNull
  public final TextView tvIllustrate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvProblemDescription;

  @NonNull
  public final TextView tvProblemType;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvWatchLog;

  @NonNull
  public final TextView txtOrderNo;

  /**
   * Stores the references without checks; the non-null guarantee rests on bind having tested each
   * one before calling.
   */
  private UserActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDysfunction,
      @NonNull Button btnOther, @NonNull Button btnProposal, @NonNull Button btnSend,
      @NonNull CheckBox checkWatchLog, @NonNull EditText etContactDetails,
      @NonNull EditText etProblemDescription, @NonNull LinearLayout llRoot,
      @NonNull StateLayout networkStateLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContactInformation, @NonNull TextView tvIllustrate,
      @NonNull TextView tvOrderNo, @NonNull TextView tvProblemDescription,
      @NonNull TextView tvProblemType, @NonNull TextView tvScreen, @NonNull TextView tvWatchLog,
      @NonNull TextView txtOrderNo) {
    this.rootView = rootView;
    this.btnDysfunction = btnDysfunction;
    this.btnOther = btnOther;
    this.btnProposal = btnProposal;
    this.btnSend = btnSend;
    this.checkWatchLog = checkWatchLog;
    this.etContactDetails = etContactDetails;
    this.etProblemDescription = etProblemDescription;
    this.llRoot = llRoot;
    this.networkStateLayout = networkStateLayout;
    this.recyclerView = recyclerView;
    this.tvContactInformation = tvContactInformation;
    this.tvIllustrate = tvIllustrate;
    this.tvOrderNo = tvOrderNo;
    this.tvProblemDescription = tvProblemDescription;
    this.tvProblemType = tvProblemType;
    this.tvScreen = tvScreen;
    this.tvWatchLog = tvWatchLog;
    this.txtOrderNo = txtOrderNo;
  }

  /**
   * Returns the same view bind cast to RelativeLayout, so callers can add it to a hierarchy or
   * pass it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() into a hierarchy
   * itself.
   */
  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but always passes
    // false for attaching. LayoutInflater returns the parent rather than the inflated view when
    // attaching, so attaching is done separately below and bind still receives this layout's own
    // root.
    View root = inflater.inflate(R.layout.user_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose tree holds all eighteen IDs; a root of another type
   * fails at the cast on return with ClassCastException.
   */
  @NonNull
  public static UserActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id holding the first ID that was not found, and later IDs are not tried.
    missingId: {
      id = R.id.btn_dysfunction;
      Button btnDysfunction = ViewBindings.findChildViewById(rootView, id);
      if (btnDysfunction == null) {
        break missingId;
      }

      id = R.id.btn_other;
      Button btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btn_proposal;
      Button btnProposal = ViewBindings.findChildViewById(rootView, id);
      if (btnProposal == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.check_watch_log;
      CheckBox checkWatchLog = ViewBindings.findChildViewById(rootView, id);
      if (checkWatchLog == null) {
        break missingId;
      }

      id = R.id.et_contact_details;
      EditText etContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (etContactDetails == null) {
        break missingId;
      }

      id = R.id.et_problem_description;
      EditText etProblemDescription = ViewBindings.findChildViewById(rootView, id);
      if (etProblemDescription == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.network_state_layout;
      StateLayout networkStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkStateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_contact_information;
      TextView tvContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tv_illustrate;
      TextView tvIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrate == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_problem_description;
      TextView tvProblemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemDescription == null) {
        break missingId;
      }

      id = R.id.tv_problem_type;
      TextView tvProblemType = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemType == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_watch_log;
      TextView tvWatchLog = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchLog == null) {
        break missingId;
      }

      id = R.id.txt_order_no;
      TextView txtOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNo == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new UserActivityFeedbackBinding((RelativeLayout) rootView, btnDysfunction, btnOther,
          btnProposal, btnSend, checkWatchLog, etContactDetails, etProblemDescription, llRoot,
          networkStateLayout, recyclerView, tvContactInformation, tvIllustrate, tvOrderNo,
          tvProblemDescription, tvProblemType, tvScreen, tvWatchLog, txtOrderNo);
    }
    // Turns the numeric ID into its resource name for the message. For example, if btn_send is
    // absent, the three earlier buttons are found, id is R.id.btn_send, and the message ends with
    // a name of the form package:id/btn_send.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with NullPointerException rather than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
