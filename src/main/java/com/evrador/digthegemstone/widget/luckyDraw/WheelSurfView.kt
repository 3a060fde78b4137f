/*
 * Draws the configured wheel and animates the view's own rotation, so the colours, labels and
 * bitmaps all turn together. The Builder is held by reference, so setters called on it after
 * setConfig show on the next draw. The sector count, not the array lengths, sets how many sectors
 * exist; missing colours, labels or bitmaps fall back to light gray, empty text or nothing.
 */
package com.evrador.digthegemstone.widget.luckyDraw

import android.animation.AnimatorListenerAdapter
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import unnamed.RotateListener
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A prize wheel of equal sectors, each filled with its colour and showing its label and bitmap.
 * Sector i of the config is drawn i sectors clockwise from the top, where the pointer is.
 * startRotate(position) spins the wheel (its rotation) clockwise until that position is under the
 * pointer: positions count against the clock from sector 0, so position 1 is sector 0 and
 * position 2 the last sector.
 */
class WheelSurfView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * An empty Builder has sectorCount 0, so nothing is drawn and startRotate returns at once
     * until setConfig is called.
     */
    private var config = Builder()
    private var rotateListener: RotateListener? = null
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val oval = RectF()
    private val icon = RectF()

    companion object {
        /** Each bitmap turned with its sector, so that its top faces the rim. */
        fun wrapBitmaps(bitmaps: ArrayList<Bitmap>): List<Bitmap> = bitmaps.mapIndexed { index, bitmap ->
            val matrix = Matrix().apply { setRotate(360f / bitmaps.size * index) }
            // Rotating by an angle that is not a multiple of 90 enlarges the bitmap's bounding
            // box, and onDraw scales it back into its square icon box. With 8 bitmaps, bitmap 3 is
            // turned 135°.
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        private const val SPIN_TURNS = 4
        private const val SPIN_MILLIS = 3000L
    }

    /** The wheel's look: one colour, label and bitmap for each of its sectors. */
    class Builder {
        var colors: Array<Int> = emptyArray(); private set
        var labels: Array<String> = emptyArray(); private set
        var bitmaps: List<Bitmap> = emptyList(); private set
        var mode = 1; private set
        var textColor = Color.BLACK; private set
        var sectorCount = 0; private set

        fun setColors(colors: Array<Int>) = apply { this.colors = colors }
        fun setLabels(labels: Array<String>) = apply { this.labels = labels }
        fun setBitmaps(bitmaps: List<Bitmap>) = apply { this.bitmaps = bitmaps }
        fun setMode(mode: Int) = apply { this.mode = mode }
        fun setTextColor(color: Int) = apply { textColor = color }
        fun setSectorCount(count: Int) = apply { sectorCount = count }
        fun build() = this
    }

    fun setConfig(builder: Builder) {
        config = builder
        invalidate()
    }

    fun setRotateListener(listener: RotateListener) {
        rotateListener = listener
    }

    /** Spins a few turns and stops with sector [position] (1-based) under the pointer. */
    fun startRotate(position: Int) {
        val count = config.sectorCount
        if (count <= 0) return
        // Taking the current rotation modulo 360 keeps every spin about SPIN_TURNS turns long,
        // however many spins came before.
        val start = rotation % 360f
        // With 8 sectors and position 3, end = 1440 + 45 × 2 = 1530, which is 90° clockwise. That
        // brings sector 6, drawn at 270°, under the pointer, matching sectorIndex(3, 8) = 6.
        val end = 360f * SPIN_TURNS + 360f / count * (position - 1)
        ValueAnimator.ofFloat(start, end).apply {
            duration = SPIN_MILLIS
            interpolator = DecelerateInterpolator()
            addUpdateListener { rotation = it.animatedValue as Float }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    rotateListener?.onRotateEnd(position, config.labels.getOrElse(sectorIndex(position, count)) { "" })
                }
            })
            // The listener gets the animator before it starts.
            rotateListener?.onAnimationStart(this)
            start()
        }
    }

    /**
     * Maps a 1-based position to its sector: position 1 gives 0 and position 2 gives count − 1. An
     * index outside the labels reports an empty label.
     */
    private fun sectorIndex(position: Int, count: Int) = (count - position + 1) % count

    override fun onDraw(canvas: Canvas) {
        val count = config.sectorCount
        if (count <= 0) return
        // The wheel fits the smaller side and is centred in the view.
        val radius = min(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        val sweep = 360f / count
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        textPaint.color = config.textColor
        textPaint.textSize = radius / 7
        for (i in 0 until count) {
            // Sector i is centred at i * sweep clockwise from the top.
            canvas.save()
            canvas.rotate(i * sweep, cx, cy)
            fillPaint.color = config.colors.getOrElse(i) { Color.LTGRAY }
            // Arc angles run clockwise from 3 o'clock, so starting at −90 − sweep/2 centres the
            // arc on the top; the canvas rotation then carries it to sector i.
            canvas.drawArc(oval, -90f - sweep / 2, sweep, true, fillPaint)
            canvas.drawText(config.labels.getOrElse(i) { "" }, cx, cy - radius * 0.75f, textPaint)
            canvas.restore()
            // Bitmaps are drawn after restore, on the unrotated canvas, so their position is
            // worked out by hand at half the radius and their turn comes from wrapBitmaps. With 4
            // sectors, i = 1 sits at (cx + r/2, cy), and each icon is a square 2r/5 wide.
            config.bitmaps.getOrNull(i)?.let {
                val angle = Math.toRadians((i * sweep).toDouble())
                val x = cx + radius * 0.5f * sin(angle).toFloat()
                val y = cy - radius * 0.5f * cos(angle).toFloat()
                val half = radius / 5
                icon.set(x - half, y - half, x + half, y + half)
                canvas.drawBitmap(it, null, icon, null)
            }
        }
    }
}
