/*
 * Draws the aiming reticle over the camera preview as one Path, stroked twice so a thin white line
 * sits on a wider dark one. setupScanRect picks a ScanType and turns drawing on. After that, each
 * setup or size change rebuilds the shared Path from the view's current width and height, and
 * onDraw only strokes it. Nothing is drawn until setupScanRect has run at least once. Color
 * changes are posted to the hosting Activity's UI thread, and resetLineColor restores the default
 * dark paint.
 */
package com.amazon.primenow.seller.android.common.scanner

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.util.TypedValue
import android.view.View
import kotlin.math.roundToInt

class ScanOverlayView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : View(context, attrs, defStyleAttr, defStyleRes) {

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0, 0)

    /**
     * Height-to-width factor for the wide shapes: a 500 px wide scan rect gets a height of 300 px.
     */
    private val barcodeDimensionRatio = 0.6
    private val reticuleStrokeWidthDip = 1.5f
    /**
     * The drawn reticle is 80% of the scan rect in each direction, so a 500 x 300 rect yields a
     * 400 x 240 reticle.
     */
    private val reticuleRectScale = 0.8
    /**
     * Converted from dp to pixels on first read; at a display density of 2.0, 1.5 dp becomes 3 px.
     * The init block is the first reader, and resources are available by then because the View
     * constructor has already run.
     */
    private val reticuleStrokeWidth : Float by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, reticuleStrokeWidthDip,
            resources.displayMetrics);
    }
    /**
     * Replaced by setupScanRect; until then this default is kept but never drawn, because
     * scanRectInitialized is false.
     */
    private var scanType = ScanType.BARCODE_ALL
    /**
     * A single Path shared by both paints; each reticle builder resets it and fills it again.
     */
    private val path = Path()

    private val lineStrokePaint = Paint()
    private val lineStrokeFillPaint = Paint()

    private var canvas: Canvas? = null
    /**
     * Gates both updateScanRect and onDraw, so no reticle is computed or drawn before a ScanType
     * is chosen.
     */
    private var scanRectInitialized = false

    init {
        defaultLineStrokePaint(lineStrokePaint)
        defaultLineStrokeFillPaint(lineStrokeFillPaint)
    }

    /**
     * The size depends on the current width only. For width 1000: BARCODE_1D gives 500 x 300,
     * BARCODE_2D and BARCODE_ALL give a 500 x 500 square, and CONTAINER_BARCODE gives 1000 x 600.
     * A zero width yields 0 x 0.
     */
    private fun getScanRectSize(): Size {
        val scanRectWidth = when (scanType) {
            ScanType.BARCODE_1D -> (width / 2.toDouble()).roundToInt()
            ScanType.BARCODE_2D -> (width / 2.toDouble()).roundToInt()
            ScanType.BARCODE_ALL -> (width / 2.toDouble()).roundToInt()
            ScanType.CONTAINER_BARCODE -> width
        }
        val scanRectHeight = when (scanType) {
            ScanType.BARCODE_1D -> (scanRectWidth * barcodeDimensionRatio).roundToInt()
            ScanType.BARCODE_2D -> scanRectWidth
            ScanType.BARCODE_ALL -> scanRectWidth
            ScanType.CONTAINER_BARCODE -> (scanRectWidth * barcodeDimensionRatio).roundToInt()
        }
        return Size(scanRectWidth, scanRectHeight)
    }

    /**
     * The dark stroke is three base widths wide and the white one is one base width, centred on
     * the same path. This leaves a dark edge one base width wide on each side of the white line.
     */
    private fun defaultLineStrokePaint(paint: Paint) {
        paint.color = Color.DKGRAY
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = reticuleStrokeWidth * 3
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
    }

    private fun defaultLineStrokeFillPaint(paint: Paint) {
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = reticuleStrokeWidth
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
    }

    /**
     * Must be called before anything is drawn: it stores the type, enables drawing and rebuilds
     * the path at once from the current size.
     */
    fun setupScanRect(scanType: ScanType) {
        this.scanType = scanType
        scanRectInitialized = true
        updateScanRect()
    }

    /**
     * Rebuilds the reticle for the new size; before setupScanRect has run, updateScanRect returns
     * without doing anything.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        updateScanRect()
    }

    private fun updateScanRect() {
        if (!scanRectInitialized) {
            return
        }
        // The path is rebuilt before invalidate, so the redraw picks up the new geometry.
        updateReticle()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!scanRectInitialized) {
            return
        }

        // Order matters: the wide dark stroke goes first and the thin white stroke is painted over
        // it.
        canvas.drawPath(path, lineStrokePaint)
        canvas.drawPath(path, lineStrokeFillPaint)
        this.canvas = canvas
    }

    /**
     * Only takes effect when the view's context is an Activity. The change runs on its UI thread
     * and stays until resetLineColor or another call.
     */
    fun changeLineColor(color: Int) {
        (context as? Activity)?.runOnUiThread {
            lineStrokePaint.color = color
            lineStrokePaint.strokeWidth = reticuleStrokeWidth * 3
            invalidate()
        }
    }

    fun resetLineColor() {
        (context as? Activity)?.runOnUiThread {
            // Reapplies every default, the stroke width included, not only the color.
            defaultLineStrokePaint(lineStrokePaint)
            invalidate()
        }
    }

    /**
     * Centres a rect of the given size in this view; integer division rounds the offset down. For
     * example, view height 700 and rect height 240 give top 230 and bottom 470.
     */
    private fun createRect(size: Size) : Rect {
        val top = (height - size.height) / 2
        val left = (width - size.width) / 2
        val right = left + size.width
        val bottom = top + size.height
        return Rect(left, top, right, bottom)
    }

    private fun updateReticle() {
        // getScanRectSize is evaluated once per dimension; toInt truncates the scaled value toward
        // zero.
        val sizeOfReticle = Size((getScanRectSize().width * reticuleRectScale).toInt(),(getScanRectSize().height * reticuleRectScale).toInt())
        val reticleRectangle = createRect(sizeOfReticle)
        when (scanType) {
            ScanType.BARCODE_1D -> drawReticleSupport(reticleRectangle)
            ScanType.BARCODE_2D -> drawReticleSupport(reticleRectangle)
            ScanType.BARCODE_ALL -> drawReticleSupport(reticleRectangle)
            // Only CONTAINER_BARCODE gets the outline with ticks; the other three types share the
            // corner brackets.
            ScanType.CONTAINER_BARCODE -> drawReticleSupportForBoth1DAnd2DScan(reticleRectangle)
        }
    }

    // Draws only the four corner brackets of the reticle
    private fun drawReticleSupport(reticleRectangle: Rect) {
        // Each corner arm is a quarter of the reticle height, for both horizontal and vertical
        // arms, so a 400 x 240 reticle gets 60 px arms. Each corner starts with moveTo, so no line
        // joins the corners.
        val cornerSize = reticleRectangle.height() / 4
        path.reset()
        path.moveTo(reticleRectangle.left.toFloat() + cornerSize, reticleRectangle.top.toFloat())
        path.lineTo(reticleRectangle.left.toFloat(), reticleRectangle.top.toFloat())
        path.lineTo(reticleRectangle.left.toFloat(), reticleRectangle.top + cornerSize.toFloat())

        path.moveTo(reticleRectangle.right.toFloat(), reticleRectangle.top + cornerSize.toFloat())
        path.lineTo(reticleRectangle.right.toFloat(), reticleRectangle.top.toFloat())
        path.lineTo(reticleRectangle.right.toFloat() - cornerSize, reticleRectangle.top.toFloat())

        path.moveTo(reticleRectangle.left.toFloat(), reticleRectangle.bottom.toFloat() - cornerSize)
        path.lineTo(reticleRectangle.left.toFloat(), reticleRectangle.bottom.toFloat())
        path.lineTo(reticleRectangle.left.toFloat() + cornerSize, reticleRectangle.bottom.toFloat())

        path.moveTo(reticleRectangle.right.toFloat() - cornerSize, reticleRectangle.bottom.toFloat())
        path.lineTo(reticleRectangle.right.toFloat(), reticleRectangle.bottom.toFloat())
        path.lineTo(reticleRectangle.right.toFloat(), reticleRectangle.bottom.toFloat() - cornerSize)
    }

    // Draws the full outline plus tick marks at the sides of a centered square
    private fun drawReticleSupportForBoth1DAnd2DScan(reticleRectangle: Rect) {
        path.reset()
        path.moveTo(reticleRectangle.left.toFloat(), reticleRectangle.top.toFloat())
        path.lineTo(reticleRectangle.left.toFloat(), reticleRectangle.bottom.toFloat())
        path.lineTo(reticleRectangle.right.toFloat(), reticleRectangle.bottom.toFloat())
        path.lineTo(reticleRectangle.right.toFloat(), reticleRectangle.top.toFloat())
        path.lineTo(reticleRectangle.left.toFloat(), reticleRectangle.top.toFloat())

        // Each tick is a sixth of the height long; an 800 x 480 reticle gets 80 px ticks.
        val cornerSize = reticleRectangle.height() / 6

        // The ticks sit half the height to the left and right of the centre, marking a centred
        // square. With centre x 500 and height 480 they fall at x 260 and x 740. Note that
        // height() / 2 is integer division before it is added to the float centre.
        path.moveTo(reticleRectangle.exactCenterX() - reticleRectangle.height() / 2, reticleRectangle.top.toFloat())
        path.lineTo(reticleRectangle.exactCenterX() - reticleRectangle.height() / 2, reticleRectangle.top + cornerSize.toFloat())

        path.moveTo(reticleRectangle.exactCenterX() + reticleRectangle.height() / 2, reticleRectangle.top.toFloat())
        path.lineTo(reticleRectangle.exactCenterX() + reticleRectangle.height() / 2, reticleRectangle.top + cornerSize.toFloat())

        path.moveTo(reticleRectangle.exactCenterX() - reticleRectangle.height() / 2, reticleRectangle.bottom.toFloat())
        path.lineTo(reticleRectangle.exactCenterX() - reticleRectangle.height() / 2, reticleRectangle.bottom.toFloat() - cornerSize)

        path.moveTo(reticleRectangle.exactCenterX() + reticleRectangle.height() / 2, reticleRectangle.bottom.toFloat())
        path.lineTo(reticleRectangle.exactCenterX() + reticleRectangle.height() / 2, reticleRectangle.bottom.toFloat() - cornerSize)
    }
}
