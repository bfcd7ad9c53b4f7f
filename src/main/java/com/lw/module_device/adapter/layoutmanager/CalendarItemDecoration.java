package com.lw.module_device.adapter.layoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 日程列表的间距：每项下方留 10dp，首项上方也留 10dp
 */
public class CalendarItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public CalendarItemDecoration(Context context) {
        mSpace = SizeUtils.dp2px(10);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = mSpace;
        }
        outRect.bottom = mSpace;
    }
}
