/*
 * Works as a Glide bitmap transformation that clips the image to a rounded rectangle and strokes a
 * border around it. It draws on a pooled bitmap that is larger than the source by the border width
 * on every side. The output size comes from the source bitmap, and outWidth and outHeight are
 * ignored. The cache key, equals and hashCode are all built from the same three parameters, so
 * Glide reuses a result only when the settings match.
 */
package com.lw.commonsdk.weight.kt

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import androidx.annotation.ColorInt
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class RoundedCornersWithBorderTransformation(
    private val cornerRadius: Float,
    private val borderWidth: Float,
    @ColorInt private val borderColor: Int
) : BitmapTransformation() {

    private val ID = "com.example.yourapp.RoundedCornersWithBorderTransformation"
    private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // For example, a 100x80 source with a 4px border gives a 108x88 result.
        val width = toTransform.width + borderWidth* 2
        val height = toTransform.height + borderWidth* 2

        val result = pool.get(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // This inset rect is exactly where the source is drawn, so the image fills the rounded
        // shape. The border stroke is centred on this edge, so it overlaps the image by half its
        // width.
        val rect = RectF(borderWidth, borderWidth, width - borderWidth, height - borderWidth)

        val paint = Paint().apply {
            isAntiAlias = true
        }

        // 绘制圆角背景
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

        // 绘制原图
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(toTransform, borderWidth, borderWidth, paint)

        // 绘制边框
        paint.xfermode = null
        paint.style = Paint.Style.STROKE
        paint.color = borderColor
        paint.strokeWidth = borderWidth
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Adding the parameters after the ID gives each radius, width and colour combination its
        // own disk cache entry.
        messageDigest.update("$cornerRadius|$borderWidth|$borderColor".toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean = other is RoundedCornersWithBorderTransformation &&
        other.cornerRadius == cornerRadius &&
        other.borderWidth == borderWidth &&
        other.borderColor == borderColor

    override fun hashCode(): Int =
        ((ID.hashCode() * 31 + cornerRadius.hashCode()) * 31 + borderWidth.hashCode()) * 31 + borderColor
}
