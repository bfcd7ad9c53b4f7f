/*
 * Binds the blood-lipid fragment layout, a RelativeLayout root that holds a record button. Both
 * inflate overloads inflate the layout and call bind. bind finds the button by id, then reuses the
 * root as slRoot and builds the instance. A missing button is reported by resource name.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

public final class HomeFragmentBloodLipidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRecord;

  /**
   * The same RelativeLayout object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final RelativeLayout slRoot;

  private HomeFragmentBloodLipidBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRecord,
      @NonNull RelativeLayout slRoot) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.slRoot = slRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBloodLipidBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBloodLipidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_blood_lipid, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBloodLipidBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_record;
      // The only lookup in this binding, so a missing btn_record is the only way to reach the
      // error path.
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      // The root is cast directly because it is the view that carries this role, not a child found
      // by id; a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout slRoot = (RelativeLayout) rootView;

      return new HomeFragmentBloodLipidBinding((RelativeLayout) rootView, btnRecord, slRoot);
    }
    // Resolves the failed id to its resource name, ending in id/btn_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
