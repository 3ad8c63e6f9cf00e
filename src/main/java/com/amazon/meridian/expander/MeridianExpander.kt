package com.amazon.meridian.expander

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.amazon.meridian.R
import com.amazon.meridian.icon.MeridianIcon
import com.amazon.meridian.text.MeridianText
import com.amazon.meridian.theme.themeColor

/**
 * Lets data binding set these XML attributes through the listed public setters.
 */
@BindingMethods(
    BindingMethod(
        type = MeridianExpander::class,
        attribute = "meridianExpanderType",
        method = "setType"
    ),
    BindingMethod(
        type = MeridianExpander::class,
        attribute = "meridianExpanderOpen",
        method = "setExpanded"
    ),
    BindingMethod(
        type = MeridianExpander::class,
        attribute = "meridianExpanderTitle",
        method = "setTitle"
    ),
    BindingMethod(
        type = MeridianExpander::class,
        attribute = "meridianExpanderValue",
        method = "setValue"
    ),
    BindingMethod(
        type = MeridianExpander::class,
        attribute = "meridianIconIcon",
        method = "setIcon"
    ),
    BindingMethod(
        type = MeridianExpander::class,
        attribute = "meridianIconCustomIcon",
        method = "setCustomIcon"
    )
)
class MeridianExpander @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(
    context,
    attrs,
    R.attr.meridianExpanderStyle
) {

    private val mHeaderView: View by lazy { findViewById(R.id.meridian_expander_header) }
    private val mHeaderContent: FrameLayout by lazy { findViewById(R.id.meridian_expander_content) }
    private val mExpanderDivider: View by lazy { findViewById(R.id.meridian_expander_divider) }
    private val mIconView: MeridianIcon by lazy { findViewById(R.id.meridian_expander_header_icon) }
    private val mTitleView: MeridianText by lazy { findViewById(R.id.meridian_expander_header_title) }
    private val mValueView: MeridianText by lazy { findViewById(R.id.meridian_expander_header_value) }
    private val mHeaderTextArea: ConstraintLayout by lazy { findViewById(R.id.meridian_expander_text_area) }
    private val mGuideline: Guideline by lazy { findViewById(R.id.meridian_guideline) }
    private val mChevronBaseView: MeridianIcon by lazy { findViewById(R.id.meridian_expander_header_chevron_base) }
    private val mChevronInlineView: MeridianIcon by lazy { findViewById(R.id.meridian_expander_header_chevron_inline) }

    // Rotation properties
    private val mRotationStartingDegreesBase = 180f
    private var mRotationEndingDegreesBaseRTL = 0f
    /**
     * 180 * 2 = 360. In LTR the base chevron turns 180 -> 360 on collapse, while in RTL it turns
     * 180 -> 0. Both end at the same orientation but turn in opposite directions.
     */
    private val mRotationEndingDegreesBaseLTR = ((mRotationStartingDegreesBase * 2).toFloat())
    private val mRotationStartingDegreesInlineLTR = 90f
    /**
     * -90, so the RTL inline chevron swings the other way. It is also mirrored by scaleX = -1 in
     * setChevronDirectionLTR.
     */
    private val mRotationStartingDegreesInlineRTL = mRotationStartingDegreesInlineLTR * -1
    private var mRotationEndingDegreesInline = 0f
    /**
     * 0.5 with RELATIVE_TO_SELF puts the pivot at the chevron's centre.
     */
    private val mRotationPivot = .5f

    private val mDefaultType: Type = Type.BASE
    private var mType: Type = mDefaultType
    private var mTitle: String? = null
    private var mValue: String? = null
    private var mExpandedDefault: Boolean = false
    private var mExpanded: Boolean = mExpandedDefault

    // Animations
    private val mRotateBaseClockwiseLTR : RotateAnimation = RotateAnimation(
        mRotationStartingDegreesBase, // fromDegrees
        mRotationEndingDegreesBaseLTR, // toDegrees
        Animation.RELATIVE_TO_SELF, mRotationPivot, // Pivot X
        Animation.RELATIVE_TO_SELF, mRotationPivot // Pivot Y
    ).apply {
        duration = resources.getInteger(R.integer.meridianExpanderIconMotionDuration).toLong()
        startOffset = resources.getInteger(R.integer.meridianExpanderIconMotionDelay).toLong()
        interpolator = LinearInterpolator()
        fillAfter = true // keeps image rotated after rotation completes
    }

    private val mRotateBaseCounterClockwiseLTR : RotateAnimation = RotateAnimation(
        mRotationEndingDegreesBaseLTR, // fromDegrees
        mRotationStartingDegreesBase, // toDegrees
        Animation.RELATIVE_TO_SELF, mRotationPivot, // Pivot X
        Animation.RELATIVE_TO_SELF, mRotationPivot // Pivot Y
    ).apply {
        duration = resources.getInteger(R.integer.meridianExpanderIconMotionDuration).toLong()
        startOffset = resources.getInteger(R.integer.meridianExpanderIconMotionDelay).toLong()
        interpolator = LinearInterpolator()
        fillAfter = true // keeps image rotated after rotation completes
    }

    private val mRotateBaseClockwiseRTL : RotateAnimation = RotateAnimation(
        mRotationStartingDegreesBase, // fromDegrees
        mRotationEndingDegreesBaseRTL, // toDegrees
        Animation.RELATIVE_TO_SELF, mRotationPivot, // Pivot X
        Animation.RELATIVE_TO_SELF, mRotationPivot // Pivot Y
    ).apply {
        duration = resources.getInteger(R.integer.meridianExpanderIconMotionDuration).toLong()
        startOffset = resources.getInteger(R.integer.meridianExpanderIconMotionDelay).toLong()
        interpolator = LinearInterpolator()
        fillAfter = true // keeps image rotated after rotation completes
    }

    private val mRotateBaseCounterClockwiseRTL : RotateAnimation = RotateAnimation(
        mRotationEndingDegreesBaseRTL, // fromDegrees
        mRotationStartingDegreesBase, // toDegrees
        Animation.RELATIVE_TO_SELF, mRotationPivot, // Pivot X
        Animation.RELATIVE_TO_SELF, mRotationPivot // Pivot Y
    ).apply {
        duration = resources.getInteger(R.integer.meridianExpanderIconMotionDuration).toLong()
        startOffset = resources.getInteger(R.integer.meridianExpanderIconMotionDelay).toLong()
        interpolator = LinearInterpolator()
        fillAfter = true // keeps image rotated after rotation completes
    }

    private val mRotateInlineClockwiseLTR : RotateAnimation = RotateAnimation(
        mRotationStartingDegreesInlineLTR, // fromDegrees
        mRotationEndingDegreesInline, // toDegrees
        Animation.RELATIVE_TO_SELF, mRotationPivot, // Pivot X
        Animation.RELATIVE_TO_SELF, mRotationPivot // Pivot Y
    ).apply {
        // Half the base duration. For example, a 300 ms base duration gives 150 ms for the
        // 90-degree inline turn, against 300 ms for the 180-degree base turn.
        duration = resources.getInteger(R.integer.meridianExpanderIconMotionDuration).toLong() / 2
        startOffset = resources.getInteger(R.integer.meridianExpanderIconMotionDelay).toLong()
        interpolator = LinearInterpolator()
        fillAfter = true // keeps image rotated after rotation completes
    }

    private val mRotateInlineCounterClockwiseLTR : RotateAnimation = RotateAnimation(
        mRotationEndingDegreesInline, // fromDegrees
        mRotationStartingDegreesInlineLTR, // toDegrees
        Animation.RELATIVE_TO_SELF, mRotationPivot, // Pivot X
        Animation.RELATIVE_TO_SELF, mRotationPivot // Pivot Y
    ).apply {
        duration = resources.getInteger(R.integer.meridianExpanderIconMotionDuration).toLong() / 2
        startOffset = resources.getInteger(R.integer.meridianExpanderIconMotionDelay).toLong()
        interpolator = LinearInterpolator()
        fillAfter = true // keeps image rotated after rotation completes
    }

    private val mRotateInlineClockwiseRTL : RotateAnimation = RotateAnimation(
        mRotationStartingDegreesInlineRTL, // fromDegrees
        mRotationEndingDegreesInline, // toDegrees
        Animation.RELATIVE_TO_SELF, mRotationPivot, // Pivot X
        Animation.RELATIVE_TO_SELF, mRotationPivot // Pivot Y
    ).apply {
        duration = resources.getInteger(R.integer.meridianExpanderIconMotionDuration).toLong() / 2
        startOffset = resources.getInteger(R.integer.meridianExpanderIconMotionDelay).toLong()
        interpolator = LinearInterpolator()
        fillAfter = true // keeps image rotated after rotation completes
    }

    private val mRotateInlineCounterClockwiseRTL : RotateAnimation = RotateAnimation(
        mRotationEndingDegreesInline, // fromDegrees
        mRotationStartingDegreesInlineRTL, // toDegrees
        Animation.RELATIVE_TO_SELF, mRotationPivot, // Pivot X
        Animation.RELATIVE_TO_SELF, mRotationPivot // Pivot Y
    ).apply {
        duration = resources.getInteger(R.integer.meridianExpanderIconMotionDuration).toLong() / 2
        startOffset = resources.getInteger(R.integer.meridianExpanderIconMotionDelay).toLong()
        interpolator = LinearInterpolator()
        fillAfter = true // keeps image rotated after rotation completes
    }

    private var mIcon: MeridianIcon.Icon? = null
    private var mCustomIcon: Drawable? = null
    private var mContentAnimator: ValueAnimator? = null

    /**
     * Called after a header click with the state the expander has just switched to.
     */
    interface OnOpenedChangeListener {
        fun onOpened(isOpened: Boolean)
    }

    private var mOpenedListener: OnOpenedChangeListener? = null

    fun setOnOpenedChangeListener(listener: OnOpenedChangeListener?) {
        mOpenedListener = listener
    }

    init {
        // Must run before any lazy view below is read: each lazy resolves its view once, on first
        // access, and findViewById before inflation returns null into a non-null type.
        LayoutInflater.from(context).inflate(R.layout.meridian_expander, this, true)
        val array = context.obtainStyledAttributes(attrs, R.styleable.MeridianExpander)
        // first() throws NoSuchElementException when the attribute holds an int that matches no
        // Type. getInt is evaluated again for each entry checked.
        mType = Type.values().first {
            it.value == array.getInt(
                R.styleable.MeridianExpander_meridianExpanderType,
                mDefaultType.value
            )
        }
        // The -1 default means an absent attribute matches no entry unless an Icon uses that
        // value, so mIcon stays null and firstOrNull does not throw.
        mIcon =
            MeridianIcon.Icon.values().firstOrNull {
                it.value == array.getInt(
                    R.styleable.MeridianExpander_meridianIconIcon,
                    -1
                )
            }
        mCustomIcon = array.getDrawable(R.styleable.MeridianExpander_meridianIconCustomIcon)
        mExpanded = array.getBoolean(
            R.styleable.MeridianExpander_meridianExpanderOpen,
            mExpandedDefault
        )
        mTitle = array.getString(R.styleable.MeridianExpander_meridianExpanderTitle)
        mValue = array.getString(R.styleable.MeridianExpander_meridianExpanderValue)
        // The attribute values are all read above this call, because the TypedArray must not be
        // used after recycle.
        array.recycle()

        updateForTitle()
        updateForValue()
        updateHeaderClickListener()
        updateViewVisibilityForType()
        updateHeaderViewForeground()
        updateIcon()
        updateTextColor()
        updateIconColor()
        // Applies the inflated meridianExpanderOpen value without rotating any chevron or
        // notifying the listener.
        showOrHideExpanderContent()
        setPaddingForContent()
        updateHeaderConstraint()
        // Mirroring is applied once here. It uses the same configuration check as the click
        // listener.
        setChevronDirectionLTR()
    }

    /**
     * Sets current type. Collapses the expander and updates visibility, colors, content padding
     * and header constraints.
     * Requests layout upon changing the Type
     */
    fun setType(type:Type){
        mType = type
        // Type changes always collapse. clearAnimations drops any fillAfter rotation so the
        // chevron shows its unrotated, collapsed drawable. The header click listener is not
        // rebound.
        mExpanded = false
        clearAnimations()
        updateViewVisibilityForType()
        updateHeaderViewForeground()
        hideExpanderContent()
        updateTextColor()
        setPaddingForContent()
        updateHeaderConstraint()
        requestLayout()
        invalidate()
    }

    /**
     * Sets current string for title
     */
    fun setTitle(title:String?){
        mTitle = title
        updateForTitle()
        requestLayout()
        invalidate()
    }

    /**
     * Sets current string for value
     */
    fun setValue(value:String?){
        mValue = value
        updateForValue()
        updateHeaderConstraint()
        requestLayout()
        invalidate()
    }

    /**
     * Sets current icon
     */
    fun setIcon(icon: MeridianIcon.Icon?){
        mIcon = icon
        updateIconVisibility()
        updateIcon()
        requestLayout()
        invalidate()
    }

    /**
     * Sets current custom icon
     */
    fun setCustomIcon(customIcon: Drawable?) {
        mCustomIcon = customIcon
        updateIconVisibility()
        updateIcon()
        requestLayout()
        invalidate()
    }

    /**
     * Sets expanded. If the expanded gets set to true, the expander content will be displayed.
     * If expanded gets set to false the expander content will not be displayed.
     * Does not rotate the chevron icons.
     */
    fun setExpanded(expanded: Boolean){
        // Does not notify mOpenedListener. Only header clicks do.
        mExpanded = expanded
        showOrHideExpanderContent()
    }

    /**
     * Mirrors the inline chevron horizontally when the layout direction is RTL.
     */
    private fun setChevronDirectionLTR() {
        val configuration: Configuration = resources.configuration
        // scaleX = -1 flips the inline chevron horizontally in RTL. Rotation then applies to the
        // mirrored image.
        mChevronInlineView.scaleX = if (configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR) 1f else -1f
    }

    /**
     * Sets or updates the supplied icon for the expander
     */
    private fun updateIcon() {
        // A custom drawable takes precedence over mIcon. When both are null the icon view is left
        // as it is.
        if(mCustomIcon != null) {
            mIconView.setCustomIcon(mCustomIcon)
            return
        }

        if(mIcon != null){
            // Clears any earlier custom drawable so it cannot hide the built-in icon.
            mIconView.setCustomIcon(null)
            mIconView.setIcon(mIcon!!)
        }
    }

    /**
     * Hides the icon when no icon is set or the type is INLINE, shows it otherwise
     */
    private fun updateIconVisibility() {
        // The condition groups as (no icon and no custom icon) or INLINE, so INLINE always hides
        // the icon.
        if(mIcon == null && mCustomIcon == null || mType == Type.INLINE){
            mIconView.visibility = View.GONE
        }
        else {
            mIconView.visibility = View.VISIBLE
        }
    }

    /**
     * Clears animations for the expander on each chevron icon
     */
    private fun clearAnimations() {
        mChevronBaseView.clearAnimation()
        mChevronInlineView.clearAnimation()
    }

    /**
     * Updates the header click listener based on selected Type and layout
     * direction rotates both the drawables or changes the content view visibility
     */
    private fun updateHeaderClickListener() {
        val configuration: Configuration = resources.configuration
        // Read from the resources configuration, not from the view's own layoutDirection. This is
        // called only from init, so the LTR or RTL click set stays fixed for this view's lifetime.
        if(configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR){
            updateHeaderClickListenerLTR()
        }
        else {
            updateHeaderClickListenerRTL()
        }
    }

    /**
     * Sets the correct onClick listeners for LTR for both the drawables and the content view visibility
     */
    private fun updateHeaderClickListenerLTR() {
        // The lambda reads mType and mExpanded at click time, so setType and setExpanded need not
        // rebind it.
        mHeaderView.setOnClickListener {
            if (mExpanded) {
                when (mType) {
                    // Collapsing plays the Clockwise set, which ends at the resting angle (base
                    // 360, inline 0). Expanding plays CounterClockwise, which ends at 180 for base
                    // and at 90 or -90 for inline. fillAfter keeps that end angle until the next
                    // animation or clearAnimation.
                    Type.BASE -> mChevronBaseView.startAnimation(mRotateBaseClockwiseLTR)
                    Type.INLINE -> mChevronInlineView.startAnimation(mRotateInlineClockwiseLTR)
                    else -> {}
                }
                hideExpanderContent()
            } else {
                when (mType) {
                    Type.BASE -> mChevronBaseView.startAnimation(mRotateBaseCounterClockwiseLTR)
                    Type.INLINE -> mChevronInlineView.startAnimation(
                        mRotateInlineCounterClockwiseLTR
                    )
                    else -> {}
                }
                showExpanderContent()
            }
            // Flipped only after the animation and content change were picked from the old state.
            // The listener then receives the new state.
            mExpanded = !mExpanded

            mOpenedListener?.onOpened(mExpanded)
        }
    }

    /**
     * Sets the correct onClick listeners for RTL for both the drawables and the content view visibility
     */
    private fun updateHeaderClickListenerRTL() {
        mHeaderView.setOnClickListener {
            if (mExpanded) {
                when (mType) {
                    Type.BASE -> mChevronBaseView.startAnimation(mRotateBaseClockwiseRTL)
                    Type.INLINE -> mChevronInlineView.startAnimation(mRotateInlineClockwiseRTL)
                    else -> {}
                }
                hideExpanderContent()
            } else {
                when (mType) {
                    Type.BASE -> mChevronBaseView.startAnimation(mRotateBaseCounterClockwiseRTL)
                    Type.INLINE -> mChevronInlineView.startAnimation(mRotateInlineCounterClockwiseRTL)
                    else -> {}
                }
                showExpanderContent()
            }
            mExpanded = !mExpanded

            mOpenedListener?.onOpened(mExpanded)
        }
    }

    /**
     * Sets the foreground for the expander header depending on the selected Type
     */
    private fun updateHeaderViewForeground() {
        when (mType) {
            Type.BASE -> {
                val outValue = TypedValue()
                context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackground,
                    outValue,
                    true
                )
                // resolveAttribute was called with resolveRefs = true, so resourceId names the
                // theme's selectable-item drawable.
                mHeaderView.foreground = ContextCompat.getDrawable(
                    context,
                    outValue.resourceId
                )
            }
            // INLINE headers get no ripple or pressed foreground.
            Type.INLINE -> mHeaderView.foreground = null
            else -> {}
        }
    }

    /**
     * Updates the visibility of the icon, value string and chevron icon according to the Type.
     * Also sets the visibility of the expander divider.
     */
    private fun updateViewVisibilityForType() {
        // Icon visibility depends on the type and on both icon fields, so it is refreshed here
        // too.
        updateIconVisibility()
        when (mType) {
            Type.BASE -> {
                mChevronBaseView.visibility = View.VISIBLE
                updateForValue()
                mChevronInlineView.visibility = View.GONE
                mExpanderDivider.visibility = View.VISIBLE
            }
            Type.INLINE -> {
                mChevronInlineView.visibility = View.VISIBLE
                mValueView.visibility = View.GONE
                mChevronBaseView.visibility = View.GONE
                mExpanderDivider.visibility = View.GONE
            }
            else -> { }
        }
    }

    /**
     * Hides text view if the title string is null or blank
     */
    private fun updateForTitle(){
        if(mTitle == null || mTitle.isNullOrBlank()) {
            mTitleView.visibility = View.GONE
        }
        else {
            mTitleView.visibility = View.VISIBLE
            mTitleView.text = mTitle
        }
    }

    /**
     * Hides text view if the value string is null or blank, or the type is INLINE
     */
    private fun updateForValue(){
        if (mValue == null || mValue.isNullOrBlank() || mType == Type.INLINE) {
            mValueView.visibility = View.GONE
        } else {
            mValueView.visibility = View.VISIBLE
            mValueView.text = mValue
        }
    }

    /**
     * Shows or hides the expander content depending on if the view is expanded
     */
    private fun showOrHideExpanderContent() {
        if (mExpanded) {
            showExpanderContent()
        } else {
            hideExpanderContent()
        }
    }

    /**
     * Updates the constraints for the header view depending on if the value is empty or not
     */
    private fun updateHeaderConstraint() {
        // Uses the same condition as updateForValue, so the constraint matches the value view's
        // visibility.
        if(mValue == null || mValue.isNullOrBlank() || mType == Type.INLINE) {
            setHeaderConstraintNoValue()
        }
        else {
            setHeaderConstraintValue()
        }
    }

    /**
     * Updates the header view constraints to follow if the value string text view is visible
     * Constraints Title View to a vertical guideline.
     */
    private fun setHeaderConstraintValue() {
        val constraintValue = ConstraintSet()
        // Cloning copies the text area's current constraints first, so only the title's END
        // connection is replaced.
        constraintValue.clone(mHeaderTextArea)
        constraintValue.connect(
            mTitleView.id,
            ConstraintSet.END,
            mGuideline.id,
            ConstraintSet.START
        )
        constraintValue.applyTo(mHeaderTextArea)
    }

    /**
     * Updates the header view constraints to follow if the value's view is gone
     * Creates a constraint on the title view with the end of its parent view
     */
    private fun setHeaderConstraintNoValue(){
        val constraintValueInline = ConstraintSet()
        constraintValueInline.clone(mHeaderTextArea)
        // The title stretches to the parent's end when the value view is hidden. Otherwise it
        // stops at the guideline.
        constraintValueInline.connect(
            mTitleView.id,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        constraintValueInline.applyTo(mHeaderTextArea)
    }

    /**
     * Hides the expander content when the view gets closed
     */
    private fun hideExpanderContent(){
        // measuredHeight is the last measured value. If the content was never measured it is 0, so
        // the animation runs 0 -> 0 and still ends in GONE.
        val initialHeight = mHeaderContent.measuredHeight
        animateView(mHeaderContent, initialHeight, 0)
    }

    /**
     * Displays the expander's visible content if there is one available
     * Measures the content at the current view's width
     * Gets the correspondent height for the content added
     */
    private fun showExpanderContent(){
        // UNSPECIFIED height yields the content's natural height at the current width. Before the
        // first layout pass, width is 0.
        mHeaderContent.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = mHeaderContent.measuredHeight
        // Height goes to 0 before the view becomes VISIBLE, so the content does not draw at full
        // height before the animation starts.
        mHeaderContent.layoutParams.height = 0
        mHeaderContent.visibility = View.VISIBLE
        animateView(mHeaderContent, 0, targetHeight)
    }

    /**
     * Animates the height of the view from initialHeight to targetHeight
     * using a DecelerateInterpolator
     */
    private fun animateView(v: View, initialHeight: Int, targetHeight: Int) {
        val valueAnimator = ValueAnimator.ofInt(initialHeight, targetHeight)
        val previousAnimator = mContentAnimator
        mContentAnimator = valueAnimator
        previousAnimator?.cancel()
        valueAnimator.addUpdateListener { animation ->
            v.layoutParams.height = animation.animatedValue as Int
            v.requestLayout()
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // A newer height animation has taken over; it decides the final state.
                if (animation !== mContentAnimator) return
                // A collapse ends in GONE. An expand ends in WRAP_CONTENT so the content can
                // resize later instead of keeping the animated pixel height.
                if (targetHeight == 0) {
                    v.visibility = View.GONE
                } else {
                    v.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    v.requestLayout()
                }
            }
        })

        // Uses the same duration resource as the chevron rotations, so height and rotation animate
        // together.
        valueAnimator.duration = resources.getInteger(R.integer.meridianExpanderIconMotionDuration).toLong()
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.start()
    }

    /**
     * Sets padding for expander content. If the type is inline the view has a start padding
     */
    private fun setPaddingForContent(){
        // BASE uses the large inset on both sides, and INLINE swaps the start side for the inline
        // start padding.
        val horizontalInsetLarge = resources.getDimensionPixelSize(R.dimen.meridian_expander_horizontal_inset_large)
        val contentVerticalPadding = resources.getDimensionPixelSize(R.dimen.meridian_expander_content_vertical_padding)
        val startHorizontalPaddingInline = resources.getDimensionPixelSize(R.dimen.meridian_expander_start_horizontal_padding_inline)
        when (mType) {
            Type.BASE -> mHeaderContent.setPadding(
                horizontalInsetLarge,
                contentVerticalPadding,
                horizontalInsetLarge,
                contentVerticalPadding
            )
            Type.INLINE -> mHeaderContent.setPadding(
                startHorizontalPaddingInline,
                contentVerticalPadding,
                horizontalInsetLarge,
                contentVerticalPadding
            )
            else -> { }
        }
    }

    /**
     * Rotates the chevron back for the current layout direction and collapses the expander
     */
    private fun resetAnimationsAndChildren() {
        val configuration: Configuration = resources.configuration
        if(configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR){
            resetAnimationsAndChildrenLTR()
        }
        else {
            resetAnimationsAndChildrenRTL()
        }
        // Cleared before hideExpanderContent so the state already reads collapsed while the height
        // animation runs.
        mExpanded = false
        hideExpanderContent()
    }

    /**
     * Rotates the LTR Chevrons to their initial position
     */
    private fun resetAnimationsAndChildrenLTR() {
        when (mType) {
            Type.BASE -> mChevronBaseView.startAnimation(mRotateBaseClockwiseLTR)
            Type.INLINE -> mChevronInlineView.startAnimation(mRotateInlineClockwiseLTR)
            else -> {}
        }
    }

    /**
     * Rotates the RTL Chevrons to their initial position
     */
    private fun resetAnimationsAndChildrenRTL(){
        when (mType) {
            Type.BASE -> mChevronBaseView.startAnimation(mRotateBaseClockwiseRTL)
            Type.INLINE -> mChevronInlineView.startAnimation(mRotateInlineClockwiseRTL)
            else -> {}
        }
    }

    /**
     * Abstracts logical chevron expanded and disabled state.
     */
    private fun isExpandedAndDisabled(): Boolean {
        // True only when the view is disabled and still expanded.
        return !isEnabled && mExpanded
    }

    /**
     * Updates the color for the value text field and the title text field depending on the Type
     */
    private fun updateTextColor() {
        mValueView.setTextColor(baseColorStateList())
        when (mType) {
            Type.BASE -> mTitleView.setTextColor(baseColorStateList())
            Type.INLINE -> mTitleView.setTextColor(inlineColorStateList())
            else -> {}
        }
    }

    /**
     * Returns the enabled or disabled state for the expander
     */
    private fun getExpanderState(): IntArray {
        return if (isEnabled) {
            intArrayOf(android.R.attr.state_enabled)
        } else {
            // A negated attribute id means "state not set", so this array describes the disabled
            // state.
            intArrayOf(-android.R.attr.state_enabled)
        }
    }

    /**
     * Updates the icon color depending on the isEnable value and Type for the MeridianIcon and
     * the base Chevron and the Chevron Inline
     */
    private fun updateIconColor() {
        // The expander's own enabled state is passed with each list, so the tint follows
        // setEnabled rather than the icons' own state.
        mIconView.setTintStateList(baseColorStateList(), getExpanderState())
        mChevronBaseView.setTintStateList(baseColorStateList(), getExpanderState())
        mChevronInlineView.setTintStateList(inlineColorStateList(), getExpanderState())
    }

    /**
     * ColorStateList picks the first state set that matches. Disabled is listed first, and any
     * enabled state falls to the default colour.
     */
    private fun baseColorStateList(): ColorStateList {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled)
        )
        val colors = intArrayOf(
            themeColor(context, R.attr.meridianExpanderMobileForegroundDefaultDisabled),
            themeColor(context, R.attr.meridianExpanderMobileForegroundDefaultDefault)
        )
        return ColorStateList(states, colors)
    }

    private fun inlineColorStateList(): ColorStateList {
        // Pressed comes first so it wins over enabled. An enabled, unpressed view matches the
        // second entry, and a disabled one the third.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )
        val colors = intArrayOf(
            themeColor(context, R.attr.meridianExpanderMobileForegroundInlinePressed),
            themeColor(context, R.attr.meridianExpanderMobileForegroundInlineDefault),
            themeColor(context, R.attr.meridianExpanderMobileForegroundInlineDisabled)
        )
        return ColorStateList(states, colors)
    }

    /**
     * Places a [MeridianExpanderContent] child into the content frame, replacing any previous one.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // LayoutInflater routes XML children through this method, so content declared inside the
        // expander lands in mHeaderContent.
        if (child != null && child is MeridianExpanderContent) {
            mHeaderContent.removeAllViews()
            mHeaderContent.addView(child)
        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * Sets enable or disable for the expander
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        mHeaderView.isEnabled = enabled
        updateIconColor()
        // Disabling an expanded expander collapses it and rotates the chevron back.
        // mOpenedListener is not notified.
        if (isExpandedAndDisabled()) {
            resetAnimationsAndChildren()
        }
    }

    /**
     * [com.amazon.meridian.expander.MeridianExpander] provides two use types which determine
     * how the expander will look and behave.
     *
     * `BASE` shows the value text, the divider and the base chevron; the header has a
     * selectable foreground.
     *
     * `INLINE` hides the icon, the value text and the divider and shows the inline chevron.
     */
    enum class Type(val value: Int) {
        /**
         * The values must match the ints of the meridianExpanderType attribute, because init finds
         * the Type by comparing against them.
         */
        BASE(0), INLINE(1);
    }
}
