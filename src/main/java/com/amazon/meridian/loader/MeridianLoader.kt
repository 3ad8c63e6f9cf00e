/*
 * A progress indicator that shows a circular or linear bar, optionally with a percentage label.
 * The constructor inflates a fixed layout and reads type, size, percentage and the label flag from
 * XML attributes. It then runs the same private steps the setters use: pick drawables, dimensions
 * and constraints from size and type, start the indeterminate animation when no valid percentage
 * is set, show or hide the label, and animate to a valid percentage. All state lives in the
 * m-prefixed fields, and each public setter changes one field, replays the steps that field
 * affects, then requests layout and redraw.
 */
package com.amazon.meridian.loader

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.amazon.meridian.R
import com.amazon.meridian.text.MeridianText

/**
 * Lets data binding layouts set these four attributes through the matching public setters, so each
 * attribute takes the enum, Int or Boolean its setter accepts.
 */
@BindingMethods(
        BindingMethod(
                type = MeridianLoader::class,
                method = "setType",
                attribute = "meridianLoaderType"
        ),
        BindingMethod(
                type = MeridianLoader::class,
                method = "setSize",
                attribute = "meridianLoaderSize"
        ),
        BindingMethod(
                type = MeridianLoader::class,
                method = "setPercentage",
                attribute = "meridianLoaderPercentage"
        ),
        BindingMethod(
                type = MeridianLoader::class,
                method = "setShowPercentageText",
                attribute = "meridianLoaderShowPercentageText"
        )
)
class MeridianLoader : ConstraintLayout {

    /**
     * Resolved on first access; every use comes after the constructor's inflation, so the child
     * already exists by then.
     */
    private val mProgressBar: ProgressBar by lazy {
        findViewById<ProgressBar>(R.id.meridian_loader_progress_bar)
    }

    private val mText: MeridianText by lazy {
        findViewById<MeridianText>(R.id.meridian_loader_text)
    }

    private var mDefaultShowPercentageText = false

    private val mDefaultType = Type.CIRCULAR
    private var mType = mDefaultType
    private val mDefaultSize = Size.LARGE
    private var mSize = mDefaultSize
    /**
     * -1 lies outside 0..100, so by default the loader runs its indeterminate animation and hides
     * the label.
     */
    private val mDefaultPercentage = -1
    private var mPercentage = mDefaultPercentage
    private var mShowPercentageText = mDefaultShowPercentageText

    /**
     * Convenience constructor.
     *
     * @param context The context to interact with the current theme.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, R.attr.meridianLoaderStyle) {
        // Inflating with attachToRoot true adds the bar and label as children of this layout,
        // which the lazy lookups and ConstraintSet cloning rely on.
        LayoutInflater.from(context).inflate(R.layout.meridian_loader, this, true)
        // Values come from the XML attributes first, then from the style named by the
        // meridianLoaderStyle theme attribute; no fallback style resource is given.
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MeridianLoader, R.attr.meridianLoaderStyle, 0)

        // Each enum constant is found by matching its value against the XML integer; first throws
        // NoSuchElementException when nothing matches, for example a type of 2.
        Type.values()
                            .first { type ->
                                type.value == array.getInt(R.styleable.MeridianLoader_meridianLoaderType, mDefaultType.value) }
                            .let { type ->

                                mType = type
                                Size.values()
                                        .first { size ->
                                            size.value == array.getInt(R.styleable.MeridianLoader_meridianLoaderSize, mDefaultSize.value) }
                                        .let { size ->

                                            mSize = size
                                            // Stored as read, with no clamping; any value outside
                                            // 0..100 selects indeterminate mode.
                                            mPercentage = array.getInt(
                                                    R.styleable.MeridianLoader_meridianLoaderPercentage,
                                                    mDefaultPercentage
                                            )
                                            mShowPercentageText = array.getBoolean(
                                                    R.styleable.MeridianLoader_meridianLoaderShowPercentageText,
                                                    mDefaultShowPercentageText
                                            )
                                            array.recycle()
                                            // Drawables are installed first so that the
                                            // indeterminate start below animates the drawable
                                            // chosen for this size and type.
                                            setDrawableAndConstraintsBasedOnSizeAndType()
                                            startProgressBarIndeterminateIfNeeded()
                                            showPercentageTextIfPercentInRangeAndBooleanTrue()
                                            setProgressIfDeterminate()
                                        } }
    }

    /** Set the type of the loader.*/
    fun setType(type: Type) {
        // Drawables and constraints are swapped before the indeterminate check, so a needed
        // animation starts on the new drawable.
        mType = type
        setDrawableAndConstraintsBasedOnSizeAndType()
        startProgressBarIndeterminateIfNeeded()
        requestLayout()
        invalidate()
    }

    /** Set the size of the loader.*/
    fun setSize(size: Size) {
        mSize = size
        setDrawableAndConstraintsBasedOnSizeAndType()
        startProgressBarIndeterminateIfNeeded()
        requestLayout()
        invalidate()
    }

    /** Set the percentage, between 0-100 percentage will be shown. All other values, will show animating loader.*/
    fun setPercentage(percentage: Int) {
        // For an in-range value, progress is set first, which also clears indeterminate mode, and
        // the last step does nothing. For an out-of-range value, only the last step acts and it
        // restarts the indeterminate animation.
        mPercentage = percentage
        setProgressIfDeterminate()
        showPercentageTextIfPercentInRangeAndBooleanTrue()
        startProgressBarIndeterminateIfNeeded()
        requestLayout()
        invalidate()
    }

    /** Show percentage as text.*/
    fun setShowPercentageText(showPercentageText: Boolean) {
        // Changes visibility only; the label text is whatever the last valid percentage wrote.
        mShowPercentageText = showPercentageText
        showPercentageTextIfPercentInRangeAndBooleanTrue()
        requestLayout()
        invalidate()
    }

    /**
     * Example: with mPercentage 45 the label reads "45%" and the bar's progress animates linearly
     * from its current value to 45 over the duration resource. Out-of-range values leave both text
     * and progress untouched.
     */
    private fun setProgressIfDeterminate() {
        if (percentageIsInRange()) {
            val percentage = "$mPercentage%"
            mText.text = percentage
            mProgressBar.isIndeterminate = false
            val anim = ObjectAnimator.ofInt(mProgressBar, "progress", mPercentage)
            anim.duration = resources.getInteger(
                    R.integer.meridianLoaderIndicatorMotionDeterminateDuration
            ).toLong()
            anim.interpolator = LinearInterpolator()
            anim.start()
        }
    }

    private fun showPercentageTextIfPercentInRangeAndBooleanTrue() {
        // Shown only when the flag is set and the percentage is valid, so a true flag with -1
        // still hides it. GONE also removes the label from measurement.
        mText.visibility = if (mShowPercentageText && percentageIsInRange()) View.VISIBLE else View.GONE
    }

    private fun percentageIsInRange(): Boolean {
        // Both ends are inclusive, so 0 and 100 count as determinate.
        return mPercentage in 0..100
    }

    private fun startProgressBarIndeterminateIfNeeded() {
        // The cast needs the drawable installed by setIndeterminateDrawable to be an
        // AnimatedVectorDrawable, otherwise it throws ClassCastException. Since the helper always
        // returns true, only the percentage decides.
        if (percentageIsInRange().not() && isAnimationEnabledPreMarshmallow()) {
            mProgressBar.isIndeterminate = true
            (mProgressBar.indeterminateDrawable as AnimatedVectorDrawable).start()
        }
    }

    /**
     * Anchors the bar to the parent's end and bottom and the label to the parent's top and start,
     * so each is placed against the parent rather than against the other. Cloning first keeps the
     * layout's other constraints, and connect replaces only the named side.
     */
    private fun setCenterProgressBarAndText() {
        val set = ConstraintSet()
        set.clone(this)
        set.connect(mProgressBar.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.connect(mProgressBar.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        set.connect(mText.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(mText.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.applyTo(this)
    }

    /**
     * Links the bar's end and the label's start to each other, forming a horizontal chain with the
     * label beside the bar.
     */
    private fun setHorizontalChainProgressBarAndText() {
        val set = ConstraintSet()
        set.clone(this)

        set.connect(mProgressBar.id, ConstraintSet.END, mText.id, ConstraintSet.START)
        set.connect(mProgressBar.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        set.connect(mText.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(mText.id, ConstraintSet.START, mProgressBar.id, ConstraintSet.END)

        set.applyTo(this)
    }

    /**
     * Links the bar's bottom and the label's top to each other, stacking the label under the bar.
     */
    private fun setVerticalChainProgressBarAndText() {
        val set = ConstraintSet()
        set.clone(this)
        set.connect(mProgressBar.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.connect(mProgressBar.id, ConstraintSet.BOTTOM, mText.id, ConstraintSet.TOP)
        set.connect(mText.id, ConstraintSet.TOP, mProgressBar.id, ConstraintSet.BOTTOM)
        set.connect(mText.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.applyTo(this)
    }

    /**
     * Bounds are set explicitly so the drawable draws at the given size: dimension by dimension
     * for circular, width by bar height for linear.
     */
    private fun setIndeterminateDrawable(width: Int, height: Int, drawableRef: Int) {
        mProgressBar.indeterminateDrawable = ContextCompat.getDrawable(context, drawableRef)
        mProgressBar.indeterminateDrawable.setBounds(Rect(0, 0, width, height))
    }

    private fun setDrawableAndConstraintsBasedOnSizeAndType() {
        // These defaults equal the LARGE values and are always overwritten, because the when below
        // covers every size.
        var dimension = resources.getDimensionPixelOffset(R.dimen.meridian_loader_spinner_height_width_large)
        var indeterminateDrawable = R.drawable.meridian_loader_circular_indeterminate_large
        var determinateDrawable = R.drawable.meridian_loader_circular_determinate_small
        var horizontalDimension = resources.getDimensionPixelOffset(R.dimen.meridian_loader_horizontal_height_large)
        // SMALL pairs the small spinner dimension with the medium indeterminate drawable, and only
        // SMALL uses the small linear bar height; MEDIUM and LARGE share the large one.
        when (mSize) {
            Size.SMALL -> {
                dimension = resources.getDimensionPixelOffset(R.dimen.meridian_loader_spinner_height_width_small)
                indeterminateDrawable = R.drawable.meridian_loader_circular_indeterminate_medium
                determinateDrawable = R.drawable.meridian_loader_circular_determinate_small
                horizontalDimension = resources.getDimensionPixelOffset(R.dimen.meridian_loader_horizontal_height_small)
            }
            Size.MEDIUM -> {
                dimension = resources.getDimensionPixelOffset(R.dimen.meridian_loader_spinner_height_width_medium)
                indeterminateDrawable = R.drawable.meridian_loader_circular_indeterminate_medium
                determinateDrawable = R.drawable.meridian_loader_circular_determinate_medium
                horizontalDimension = resources.getDimensionPixelOffset(R.dimen.meridian_loader_horizontal_height_large)
            }
            Size.LARGE -> {
                dimension = resources.getDimensionPixelOffset(R.dimen.meridian_loader_spinner_height_width_large)
                indeterminateDrawable = R.drawable.meridian_loader_circular_indeterminate_large
                determinateDrawable = R.drawable.meridian_loader_circular_determinate_large
                horizontalDimension = resources.getDimensionPixelOffset(R.dimen.meridian_loader_horizontal_height_large)
            }
        }
        when (mType) {
            Type.CIRCULAR -> {
                // Circular placement depends on size: SMALL stacks the label under the spinner,
                // MEDIUM puts it beside, LARGE anchors both to the parent.
                when (mSize) {
                    Size.SMALL -> setVerticalChainProgressBarAndText()
                    Size.MEDIUM -> setHorizontalChainProgressBarAndText()
                    Size.LARGE -> setCenterProgressBarAndText()
                }
                // The spinner is square, with both sides set to the size's pixel dimension. Layout
                // params are edited in place, and the setters' requestLayout applies the change.
                mProgressBar.layoutParams.height = dimension
                mProgressBar.layoutParams.width = dimension
                mProgressBar.progressDrawable = ContextCompat.getDrawable(context, determinateDrawable)
                setIndeterminateDrawable(dimension, dimension, indeterminateDrawable)
            }
            Type.LINEAR -> {
                // Linear always stacks the label under the bar whatever the size; size only picks
                // the bar height.
                setVerticalChainProgressBarAndText()
                mProgressBar.layoutParams.height = horizontalDimension
                // width is this view's width from its latest layout pass, so it is 0 before the
                // first layout.
                mProgressBar.layoutParams.width = width
                mProgressBar.progressDrawable = ContextCompat.getDrawable(
                        context,
                        R.drawable.meridian_loader_linear_determinate
                )
                setIndeterminateDrawable(
                        width,
                        horizontalDimension,
                        R.drawable.meridian_loader_linear_indeterminate
                )
            }
        }
    }

    // Animation is always treated as enabled.
    private fun isAnimationEnabledPreMarshmallow(): Boolean {
        return true
    }

    /**
     * value is the integer stored in the XML attribute, which the constructor matches to pick the
     * constant.
     */
    enum class Type(val value: Int) {
        CIRCULAR(0),
        LINEAR(1)
    }

    /**
     * The constructor looks sizes up by these integers, so the XML attribute must use 0, 1 and 2
     * for them.
     */
    enum class Size(val value: Int) {
        SMALL(0),
        MEDIUM(1),
        LARGE(2)
    }
}
