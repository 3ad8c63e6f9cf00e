/*
 * An image view that fits its drawable centered in the view after each layout change, then lets
 * the user drag it with one finger and pinch-zoom it with two. Each layout change also installs a
 * fresh MultiTouchListener seeded with the centered matrix, so earlier pans and zooms are dropped.
 * The listener keeps its own working matrix and copies it to a saved matrix when a gesture starts.
 * On every move it rebuilds the working matrix from that saved copy plus the gesture offset, then
 * writes the result to the view.
 */
package com.amazon.primenow.seller.android.common.customview

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.sqrt

/**
 * TouchImageView
 * This is a simple ImageView that allows single and multi touch input.
 */
class TouchImageView constructor(context: Context, attrs: AttributeSet? = null): AppCompatImageView(context, attrs) {

    init {
        // The view draws through imageMatrix only with the MATRIX scale type; other types ignore
        // it.
        scaleType = ImageView.ScaleType.MATRIX
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            centerImage()
            setOnTouchListener(MultiTouchListener(imageMatrix))
        }
    }

    /**
     * Does nothing without a drawable. For example, a 200x100 image in a 400x400 view is scaled by
     * 2 to 400x200 and shifted down 100 px to sit centered.
     */
    private fun centerImage() {
        val drawable = drawable ?: return

        imageMatrix = with(Matrix()) {
            val drawableWidth = drawable.intrinsicWidth.toFloat()
            val drawableHeight = drawable.intrinsicHeight.toFloat()
            val viewWidth = width.toFloat()
            val viewHeight = height.toFloat()

            val drawableRect = RectF(0F, 0F, drawableWidth, drawableHeight)
            val viewRect = RectF(0F, 0F, viewWidth, viewHeight)
            setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.CENTER)
            this
        }
    }

    private class MultiTouchListener(srcMatrix: Matrix) : View.OnTouchListener {
        private val matrix    = Matrix ().apply { set(srcMatrix) }
        private val savedMatrix = Matrix()
        private val start = PointF()
        private val mid   = PointF()

        /**
         * NONE, DRAG or ZOOM; this decides what a move event does.
         */
        private var mode = NONE
        /**
         * Finger distance when the pinch began; the zoom factor is the current distance divided by
         * this.
         */
        private var oldDist = 1.0

        companion object {
            private const val NONE   = 0
            private const val DRAG   = 1
            private const val ZOOM   = 2
            /**
             * Finger spacings at or below this many pixels are ignored, which also keeps oldDist
             * from being near zero when it is used as a divisor.
             */
            private const val THRESHOLD_DIST = 10f
            /**
             * X scale is held between 0.8 and 10 in handleMove.
             */
            private const val MAX_ZOOM_IN = 0.8f
            private const val MAX_ZOOM_OUT = 10f
        }

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // performClick runs on every touch event, down, move and up alike.
            view.performClick()
            val imageView = view as AppCompatImageView

            when (event.action and MotionEvent.ACTION_MASK) {
                //when touch is initially down
                MotionEvent.ACTION_DOWN -> handleSingleTouch(event)

                //consider zooming when second point is added
                MotionEvent.ACTION_POINTER_DOWN -> handleMultiTouch(event)

                //reset on touch ending
                MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> handleRelease()

                //perform drag or pinch operations
                MotionEvent.ACTION_MOVE -> handleMove(event)
            }

            // The view receives the listener's matrix after every event, including events that
            // changed nothing.
            imageView.imageMatrix = matrix
            return false // indicate event was not handled
        }

        private fun handleSingleTouch(event: MotionEvent) {
            savedMatrix.set(matrix)
            // Operator form of start.set(event.x, event.y).
            start[event.x] = event.y
            mode = DRAG
        }

        private fun handleMultiTouch(event: MotionEvent) {
            oldDist = spacing(event)

            // If the fingers are too close, the mode stays as it was, so the first finger keeps
            // dragging.
            if (oldDist > THRESHOLD_DIST) {
                savedMatrix.set(matrix)
                setMid(event)
                mode = ZOOM
            }
        }

        /**
         * Lifting any finger ends the gesture. After a pinch, the remaining finger does not drag
         * until a new ACTION_DOWN.
         */
        private fun handleRelease() {
            mode = NONE
            start.set(PointF())
            mid.set(PointF())
            oldDist = 1.0
        }

        private fun handleMove(event: MotionEvent) {
            when (mode) {
                DRAG -> {
                    // Starting from the saved matrix makes the offset relative to the touch start,
                    // not cumulative. For example, a down at (50,50) and a move to (80,60)
                    // translate by (30,10).
                    matrix.set(savedMatrix)
                    matrix.postTranslate(event.x - start.x, event.y - start.y)
                }
                ZOOM -> {
                    val newDist = spacing(event)
                    if (newDist > THRESHOLD_DIST) {
                        matrix.set(savedMatrix)
                        // For example, fingers 100 px apart at the start and 150 px apart now give
                        // a scale of 1.5, applied about the pinch midpoint.
                        val scale = newDist / oldDist
                        matrix.postScale(scale.toFloat(), scale.toFloat(), mid.x, mid.y)
                    }

                    val matrixValues = FloatArray(9)
                    matrix.getValues(matrixValues)
                    val scaleX = matrixValues[Matrix.MSCALE_X]
                    val scaleY = matrixValues[Matrix.MSCALE_Y]

                    // Clamps by scaling back to the bound. An X scale of 0.5 gets a further
                    // 0.8/0.5 = 1.6, ending at 0.8. Only X picks the case, and Y is adjusted by
                    // its own ratio.
                    if (scaleX <= MAX_ZOOM_IN) {
                        matrix.postScale(MAX_ZOOM_IN / scaleX, MAX_ZOOM_IN / scaleY, mid.x, mid.y)
                    } else if (scaleX >= MAX_ZOOM_OUT) {
                        matrix.postScale(MAX_ZOOM_OUT / scaleX, MAX_ZOOM_OUT / scaleY, mid.x, mid.y)
                    }
                }
            }
        }

        /**
         * Distance between the first two pointers. It is only reached in ZOOM mode, where two
         * pointers are down.
         */
        private fun spacing(event: MotionEvent): Double {
            val x = (event.getX(0) - event.getX(1)).toDouble()
            val y = (event.getY(0) - event.getY(1)).toDouble()
            return sqrt(x * x + y * y)
        }

        /**
         * Midpoint of the first two pointers. It is fixed when the pinch starts and used as the
         * zoom pivot.
         */
        private fun setMid(event: MotionEvent) {
            val x = event.getX(0) + event.getX(1)
            val y = event.getY(0) + event.getY(1)
            mid.set(x / 2, y / 2)
        }
    }
}
