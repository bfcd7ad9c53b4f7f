package com.lw.commonsdk.utils.recyclerview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.commonres.R;

/**
 * Expands and collapses list rows whose inner list (id recyclerView) is cut to its collapsed
 * height by the row layout.
 */
public class ExpandableViewHoldersUtil {

    /**
     * Switches the row's inner list between its collapsed height (as laid out) and its full
     * height, turning the arrow down while open. The collapsed height is kept on the list for the
     * way back.
     */
    public static void toggle(RecyclerView.ViewHolder holder, ImageView arrow) {
        View content = holder.itemView.findViewById(R.id.recyclerView);
        if (content == null) {
            content = holder.itemView;
        }
        ViewGroup.LayoutParams params = content.getLayoutParams();
        Object collapsed = content.getTag(R.id.recyclerView);
        if (collapsed != null) {
            params.height = (Integer) collapsed;
            content.setTag(R.id.recyclerView, null);
            arrow.animate().rotation(0).setDuration(200).start();
        } else {
            content.setTag(R.id.recyclerView, params.height);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            arrow.animate().rotation(90).setDuration(200).start();
        }
        content.setLayoutParams(params);
    }
}
