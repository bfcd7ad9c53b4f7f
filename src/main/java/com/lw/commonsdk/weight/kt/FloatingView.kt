package com.lw.commonsdk.weight.kt

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.lw.commonres.R

/**
 * A round button floating over the activity at (x, y) px. It can be dragged; on release it snaps
 * to the nearer side. A tap (without dragging) runs onClick.
 */
class FloatingView(
    private val activity: Activity,
    private val x: Int,
    private val y: Int,
    private val iconRes: Int,
    private val onClick: () -> Unit
) {
    private var view: View? = null

    @SuppressLint("ClickableViewAccessibility")
    fun showFloat() {
        if (view != null) return
        val root = activity.window.decorView as ViewGroup
        val floating = LayoutInflater.from(activity).inflate(R.layout.public_floating_view, root, false)
        floating.findViewById<ImageView>(R.id.iv_action)?.setImageResource(iconRes)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        root.addView(floating, params)
        floating.post {
            floating.x = (x - floating.width).coerceAtLeast(0).toFloat()
            floating.y = y.toFloat()
        }
        var downX = 0f
        var downY = 0f
        var moved = false
        var startX = 0f
        var startY = 0f
        floating.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX - v.x
                    downY = event.rawY - v.y
                    startX = v.x
                    startY = v.y
                    moved = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val newX = event.rawX - downX
                    val newY = event.rawY - downY
                    if (Math.abs(newX - startX) > 5 || Math.abs(newY - startY) > 5) moved = true
                    v.x = newX.coerceIn(0f, (root.width - v.width).toFloat())
                    v.y = newY.coerceIn(0f, (root.height - v.height).toFloat())
                }
                MotionEvent.ACTION_UP -> {
                    if (moved) {
                        val toLeft = v.x + v.width / 2f < root.width / 2f
                        v.animate().x(if (toLeft) 0f else (root.width - v.width).toFloat()).setDuration(200).start()
                    } else {
                        onClick()
                    }
                }
            }
            true
        }
        view = floating
    }

    fun dismissFloatView() {
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
    }
}
