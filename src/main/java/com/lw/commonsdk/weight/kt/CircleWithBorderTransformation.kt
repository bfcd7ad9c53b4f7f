package com.lw.commonsdk.weight.kt

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import androidx.annotation.ColorInt
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Crops the image to a centred circle and rings it with a border of the given width and colour.
 */
class CircleWithBorderTransformation(
    private val borderWidth: Float,
    @ColorInt private val borderColor: Int
) : BitmapTransformation() {

    private val id = "com.lw.commonsdk.weight.kt.CircleWithBorderTransformation"

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val size = minOf(outWidth, outHeight)
        val square = TransformationUtils.centerCrop(pool, toTransform, size, size)
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val radius = size / 2f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        canvas.drawCircle(radius, radius, radius - borderWidth / 2f, paint)
        paint.shader = null
        paint.style = Paint.Style.STROKE
        paint.color = borderColor
        paint.strokeWidth = borderWidth
        canvas.drawCircle(radius, radius, radius - borderWidth / 2f, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((id + borderWidth + borderColor).toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?) =
        other is CircleWithBorderTransformation && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode() = id.hashCode() + borderWidth.hashCode() * 31 + borderColor
}
