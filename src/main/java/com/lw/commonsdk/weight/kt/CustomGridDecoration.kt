/*
 * Sets spacing around each grid item: every item gets left, top and bottom spacing converted from
 * dp, and right spacing only in the last column of its row.
 */
package com.lw.commonsdk.weight.kt

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lw.commonsdk.utils.TorreVikUtil

class CustomGridDecoration(val leftSpace: Int, val topSpace: Int,
                           val rightSpace: Int, val bottomSpace: Int,val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // The column is the position modulo spanCount, so spanCount must not be zero; with 3
        // spans, position 5 gives column 2, the last one.
        val column = itemPosition % spanCount
        outRect.left = TorreVikUtil.dp2px(leftSpace)
        outRect.top = TorreVikUtil.dp2px(topSpace)
        if ( column== spanCount -1){
            outRect.right = TorreVikUtil.dp2px(rightSpace)
        }else{
            outRect.right =0
        }
        outRect.bottom = TorreVikUtil.dp2px(bottomSpace)
    }
}
