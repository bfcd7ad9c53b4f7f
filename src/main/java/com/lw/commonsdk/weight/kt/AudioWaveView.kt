/*
 * Draws one vertical rounded bar per value in the wave array, with each value giving the bar's
 * height as a fraction of the view height and the bar centred vertically. The bars share the width
 * left after both side paddings and the gaps between them. Changing the data or the colour
 * schedules a redraw with postInvalidate.
 */
package com.lw.commonsdk.weight.kt

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils

class AudioWaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint()
    private var waveData: FloatArray = FloatArray(50) { 0.5f }
    private var waveColor = Color.WHITE
    private val sidePadding = ConvertUtils.dp2px(66f)
    private val barSpacing = ConvertUtils.dp2px(3f)

    init {
        paint.color = waveColor
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }
    /**
     * 更新波形数据
     */
    fun updateWaveData(data: FloatArray) {
        waveData = data
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width
        val height = height
        // For example, a 1000px width with 200px side padding, 10px spacing and 50 bars gives
        // (1000 - 490 - 400) / 50 = 2.2px per bar.
        val barWidth = ((width - barSpacing * (waveData.size - 1) - sidePadding * 2).toFloat() / waveData.size)

        for (i in waveData.indices) {
            // A value of 0.5 fills half the height, and values above 1 reach past the view's
            // edges.
            val barHeight = waveData[i] * height
            val startX = (i * (barWidth + barSpacing) + sidePadding).toFloat()
            val startY = (height - barHeight) / 2

            canvas.drawRoundRect(
                startX,
                startY,
                startX + barWidth,
                startY + barHeight,
                20f,
                20f,
                paint
            )
        }
    }

    // 设置波形颜色
    fun setWaveColor(color: Int) {
        waveColor = color
        paint.color = waveColor
        postInvalidate()
    }

    // 设置默认波形数据
    fun setDefaultWaveData() {
        // This resets to 30 bars, whereas construction starts with 50, so the bars come out wider
        // after a reset.
        waveData = FloatArray(30) { 0.5f }
        postInvalidate()
    }
}
