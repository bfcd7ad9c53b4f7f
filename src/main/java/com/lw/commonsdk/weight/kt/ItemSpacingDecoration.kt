package com.lw.commonsdk.weight.kt

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * Even gaps of spacing dp between the items of a list or grid, with none at the outer edges.
 */
class ItemSpacingDecoration(private val spacing: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = ConvertUtils.dp2px(spacing)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> {
                val span = manager.spanCount
                val column = position % span
                // Each column gives up the same width, so the items stay equal.
                outRect.left = column * space / span
                outRect.right = space - (column + 1) * space / span
                if (position >= span) outRect.top = space
            }
            is LinearLayoutManager -> {
                if (position > 0) {
                    if (manager.orientation == RecyclerView.HORIZONTAL) outRect.left = space else outRect.top = space
                }
            }
            else -> outRect.set(0, 0, 0, 0)
        }
    }
}
