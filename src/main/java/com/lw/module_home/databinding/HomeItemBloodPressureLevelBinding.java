/*
 * Binds the home_item_blood_pressure_level layout, whose root is a LinearLayout, to three
 * TextViews and a CardView. inflate creates the view tree and passes its root to bind. bind finds
 * each child by ID and throws a NullPointerException naming the first one that is missing.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

public final class HomeItemBloodPressureLevelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDb;

    @NonNull
    public final TextView tvSb;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final CardView vState;

    private HomeItemBloodPressureLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDb,
            @NonNull TextView tvSb, @NonNull TextView tvState, @NonNull CardView vState) {
        this.rootView = rootView;
        this.tvDb = tvDb;
        this.tvSb = tvSb;
        this.tvState = tvState;
        this.vState = vState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemBloodPressureLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemBloodPressureLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a parent only supplies LayoutParams, and addView below
        // attaches the root so bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.home_item_blood_pressure_level, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemBloodPressureLevelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The IDs here are written as tvDb, tvSb, tvState and vState, the same as the field
            // names, unlike the underscore IDs used in the other layouts of this package.
            id = R.id.tvDb;
            TextView tvDb = ViewBindings.findChildViewById(rootView, id);
            if (tvDb == null) {
                break missingId;
            }

            id = R.id.tvSb;
            TextView tvSb = ViewBindings.findChildViewById(rootView, id);
            if (tvSb == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.vState;
            // The field is typed as a CardView, so the view with this ID must be a CardView or the
            // assignment throws ClassCastException.
            CardView vState = ViewBindings.findChildViewById(rootView, id);
            if (vState == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all four lookups succeed, so missing children
            // are reported before a wrong root type.
            return new HomeItemBloodPressureLevelBinding((LinearLayout) rootView, tvDb, tvSb,
                    tvState, vState);
        }
        // id still holds the ID whose lookup failed, for example R.id.tvSb if that child is
        // absent, and it is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
