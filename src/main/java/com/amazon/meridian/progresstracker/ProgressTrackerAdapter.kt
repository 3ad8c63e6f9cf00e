/*
 * Binds a list of progress-tracker steps into a RecyclerView, drawing each step as an icon plus an
 * optional label and a connector of dots and bars leading to the next step. The adapter's neutral,
 * compact and direction flags choose one of four step layouts and which drawables each state gets.
 * A bind clears the icon, then sets the connector from the step and the step after it, and last
 * paints the icon from the step's alert and type. Each setter stores its flag and calls
 * notifyDataSetChanged, so every visible row is rebound with the new look.
 */
package com.amazon.meridian.progresstracker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.amazon.meridian.R
import com.amazon.meridian.progresstracker.MeridianProgressTracker.Direction
import com.amazon.meridian.progresstracker.MeridianProgressTracker.Direction.COLUMN
import com.amazon.meridian.progresstracker.MeridianProgressTracker.Direction.ROW
import com.amazon.meridian.progresstracker.MeridianProgressTrackerStep.Alert
import com.amazon.meridian.progresstracker.MeridianProgressTrackerStep.Type.FUTURE
import com.amazon.meridian.progresstracker.MeridianProgressTrackerStep.Type.PAST
import com.amazon.meridian.progresstracker.MeridianProgressTrackerStep.Type.PRESENT
import com.amazon.meridian.theme.themeColor

import java.util.ArrayList

/**
 * mItems is read by index on every bind and is never copied, so list changes only show after a
 * notify call. mNeutral, mCompact and mDirection are read on each bind, and by getItemViewType,
 * rather than cached in the holders.
 */
internal class ProgressTrackerAdapter(
    private val mContext: Context,
    private var mItems: ArrayList<MeridianProgressTrackerStep>,
    private var mNeutral: Boolean = false,
    private var mCompact: Boolean = false,
    private var mDirection: Direction
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Built once from mContext and reused for every layout that onCreateViewHolder inflates.
     */
    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(mContext)

    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder and onBindViewHolder
     * compare against. The two create-or-bind paths depend on these four values staying distinct.
     */
    private var mVerticalStep = 0
    private val mVerticalCompactStep = 1
    private val mHorizontalStep = 2
    private val mHorizontalCompactStep = 3

    /**
     * Changes both the icon backgrounds and the bar drawables, so a full rebind is needed. The
     * view type stays the same, so existing holders can be reused.
     */
    fun setNeutralTheme(neutral: Boolean) {
        mNeutral = neutral
        notifyDataSetChanged()
    }

    /**
     * Compact mode changes the view type. After notifyDataSetChanged, RecyclerView asks
     * getItemViewType again and inflates compact or full layouts as needed.
     */
    fun setCompact(compact: Boolean) {
        mCompact = compact
        notifyDataSetChanged()
    }

    /**
     * Direction also feeds getItemViewType and the label check in configureStepViewHolder. ROW
     * always hides labels.
     */
    fun setDirection(direction: Direction) {
        mDirection = direction
        notifyDataSetChanged()
    }

    /**
     * The type depends only on adapter-wide flags and ignores position, so all rows share one
     * layout at any time. Example: compact with COLUMN gives mVerticalCompactStep (1), and
     * non-compact with ROW gives mHorizontalStep (2).
     */
    override fun getItemViewType(position: Int): Int {
        return if (mCompact) {
            when (mDirection) {
                ROW -> mHorizontalCompactStep
                COLUMN -> mVerticalCompactStep
            }
        } else {
            when (mDirection) {
                ROW -> mHorizontalStep
                COLUMN -> mVerticalStep
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Vertical and horizontal layouts share ProgressTrackerStepViewHolder, and both compact
        // layouts share ProgressTrackerStepCompactViewHolder. Only the inflated resource differs,
        // so the layouts must provide the views those holders expect. Any code other than 0, 1 or
        // 2 falls through to the horizontal compact layout.
        val holder =
            if (viewType == mVerticalStep) {
                // attachToRoot is false because RecyclerView attaches the row itself. Passing
                // parent still applies its layout params.
                val view = mLayoutInflater.inflate(R.layout.meridian_progress_tracker_step_vertical, parent, false)
                ProgressTrackerStepViewHolder(view)
            } else if (viewType == mVerticalCompactStep) {
                val view =
                    mLayoutInflater.inflate(R.layout.meridian_progress_tracker_step_vertical_compact, parent, false)
                ProgressTrackerStepCompactViewHolder(view)
            } else if (viewType == mHorizontalStep) {
                val view =
                    mLayoutInflater.inflate(R.layout.meridian_progress_tracker_step_horizontal, parent, false)
                ProgressTrackerStepViewHolder(view)
            } else {
                val view =
                    mLayoutInflater.inflate(R.layout.meridian_progress_tracker_step_horizontal_compact, parent, false)
                ProgressTrackerStepCompactViewHolder(view)
            }
        return holder
    }

    /**
     * An empty list gives zero rows, so no bind happens and no index into mItems is made.
     */
    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * The cast follows the pairing in onCreateViewHolder. Types 0 and 2 hold a full holder, and
     * every other type is treated as compact.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemViewType = holder.itemViewType
        if (itemViewType == mVerticalStep || itemViewType == mHorizontalStep) {
            configureStepViewHolder(holder as ProgressTrackerStepViewHolder, position)
        } else {
            configureCompactStepViewHolder(holder as ProgressTrackerStepCompactViewHolder, position)
        }
    }

    /**
     * Full rows get the larger dot size, a label and both a background and a foreground icon.
     * Compact rows skip the label and foreground.
     */
    private fun configureStepViewHolder(holder: ProgressTrackerStepViewHolder, position: Int) {
        val trackerStep = mItems[position]

        // Runs before the icon work. It alone looks at the next item in mItems, and it returns
        // early for the last row.
        handleProgressAreaAndDots(
            trackerStep,
            position,
            holder.dotsArea,
            holder.dots,
            holder.barComplete,
            holder.barIncomplete,
            mContext.resources.getDimensionPixelSize(R.dimen.meridian_progress_tracker_dot)
        )

        // Bar drawables are reassigned on every bind, because a recycled holder may still carry
        // the other theme's drawable.
        setUpProgressColorsForThemeOrNeutral(holder.barComplete, holder.barIncomplete)
        // Must run before the icon setters. Some branches set only the image or only the
        // background, so a recycled holder would otherwise keep the other layer from its last
        // step.
        resetIconImages(holder.icon)

        val label = trackerStep.label
        // A null, empty or whitespace-only label hides the view, and so does ROW direction for any
        // label. Example: label "Shipped" in ROW stays hidden.
        if (label.isNullOrBlank() || mDirection == ROW) {
            holder.label.visibility = GONE
        } else {
            holder.label.visibility = VISIBLE
            holder.label.setType(trackerStep.labelTextType)
            holder.label.text = trackerStep.label
        }

        // Only the background depends on the neutral flag. The foreground call after it always
        // uses the default theme attributes.
        if (mNeutral) {
            setIconBackgroundBasedOnTypeAndAlertNeutral(trackerStep, holder)
        } else {
            setIconBackgroundBasedOnTypeAndAlert(trackerStep, holder)
        }
        setIconForegroundBasedOnTypeAndAlert(trackerStep, holder)
    }

    /**
     * Same steps as configureStepViewHolder but with the small dot size. The icon is set by a
     * single method that writes either the background or the image, depending on the alert.
     */
    private fun configureCompactStepViewHolder(holder: ProgressTrackerStepCompactViewHolder, position: Int) {
        val trackerStep = mItems[position]

        handleProgressAreaAndDots(
            trackerStep,
            position,
            holder.dotsArea,
            holder.dots,
            holder.barComplete,
            holder.barIncomplete,
            mContext.resources.getDimensionPixelSize(R.dimen.meridian_progress_tracker_dot_small)
        )

        setUpProgressColorsForThemeOrNeutral(holder.barComplete, holder.barIncomplete)
        resetIconImages(holder.icon)

        if (mNeutral) {
            setIconBasedOnTypeAndAlertCompactNeutral(trackerStep, holder)
        } else {
            setIconBasedOnTypeAndAlertCompact(trackerStep, holder)
        }
    }

    /**
     * True when the current step is PAST and the next is PAST or PRESENT. Such a segment shows the
     * complete bar.
     */
    private fun isProgressComplete(
        trackerStep: MeridianProgressTrackerStep,
        nextTrackerStep: MeridianProgressTrackerStep
    ): Boolean {
        return (trackerStep.type == PAST &&
                nextTrackerStep.type == PAST) ||
                (trackerStep.type == PAST &&
                        nextTrackerStep.type == PRESENT)
    }

    /**
     * True only for PAST followed by FUTURE, which shows the incomplete bar. Combinations not
     * covered here or in isProgressComplete hide both bars.
     */
    private fun isProgressPartial(
        trackerStep: MeridianProgressTrackerStep,
        nextTrackerStep: MeridianProgressTrackerStep
    ): Boolean {
        return trackerStep.type == PAST &&
                nextTrackerStep.type == FUTURE
    }

    private fun handleProgressAreaAndDots(
        trackerStep: MeridianProgressTrackerStep,
        position: Int,
        dotArea: View,
        dots: LinearLayout,
        barComplete: View,
        barIncomplete: View,
        dotSize: Int
    ) {
        // The last step has no next step, so its connector is hidden. The early return keeps
        // mItems[position + 1] below from going out of range.
        if (position == itemCount - 1) {
            dotArea.visibility = GONE
            return
        }
        // Set back to VISIBLE because a recycled holder may have been the last row before.
        dotArea.visibility = VISIBLE

        // Dots are rebuilt for every non-last row, so the count follows the current step's
        // trackLength.
        addProgressDots(dotSize, trackerStep, dots)

        // Example: PAST then PRESENT gives the complete bar, PAST then FUTURE the incomplete bar,
        // and PRESENT then FUTURE hides both, leaving only the dots.
        if (isProgressComplete(trackerStep, mItems[position + 1])) {
            barIncomplete.visibility = GONE
            barComplete.visibility = VISIBLE
        } else if (isProgressPartial(trackerStep, mItems[position + 1])) {
            barIncomplete.visibility = VISIBLE
            barComplete.visibility = GONE
        } else {
            barIncomplete.visibility = GONE
            barComplete.visibility = GONE
        }
    }

    /**
     * In each mode both bars get the same drawable. Which bar shows is set only by visibility in
     * handleProgressAreaAndDots.
     */
    private fun setUpProgressColorsForThemeOrNeutral(barComplete: View, barIncomplete: View) {
        if (mNeutral) {
            barIncomplete.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.meridian_progress_tracker_progress_neutral
            )
            barComplete.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.meridian_progress_tracker_progress_neutral
            )
        } else {
            barIncomplete.background = ContextCompat.getDrawable(mContext, R.drawable.meridian_progress_tracker_progress)
            barComplete.background = ContextCompat.getDrawable(mContext, R.drawable.meridian_progress_tracker_progress)
        }
    }

    /**
     * Clears both layers of the icon view so the setters below start from empty.
     */
    private fun resetIconImages(icon: AppCompatImageView) {
        icon.setImageDrawable(null)
        icon.background = null
    }

    /**
     * Full layouts only. The drawn glyph depends on alert first and type second. ERROR shows the
     * exclamation point for every type, and WARNING, FUTURE and a PRESENT step with showIcon false
     * show no glyph.
     */
    private fun setIconForegroundBasedOnTypeAndAlert(trackerStep: MeridianProgressTrackerStep, holder: ProgressTrackerStepViewHolder) {
        when (trackerStep.alert) {
            Alert.NONE -> {
                when (trackerStep.type) {
                    PAST -> {
                        // The check glyph for a finished step is tinted with the past-default
                        // theme colour.
                        holder.icon.setImageDrawable(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.meridian_check_large
                            )
                        )
                        // The tint is resolved through themeColor from the context theme, so it
                        // follows the active theme attribute and not a fixed colour.
                        DrawableCompat.setTint(
                            DrawableCompat.wrap(holder.icon.drawable),
                            themeColor(mContext, R.attr.meridianProgressTrackerMilestoneForegroundPastDefault)
                        )
                    }
                    PRESENT -> {
                        // showIcon is only consulted for PRESENT steps with no alert. Other types
                        // ignore it.
                        if (trackerStep.showIcon) {
                            holder.icon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mContext,
                                    R.drawable.meridian_minus
                                )
                            )
                            DrawableCompat.setTint(
                                DrawableCompat.wrap(holder.icon.drawable),
                                themeColor(mContext, R.attr.meridianProgressTrackerMilestoneForegroundPresentDefault)
                            )
                        } else {
                            holder.icon.setImageDrawable(null)
                        }
                    }
                    FUTURE -> {
                        holder.icon.setImageDrawable(null)
                    }
                }
            }
            Alert.ERROR -> {
                holder.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.meridian_exclamation_point
                    )
                )
                // The error tint is the same attribute for past, present and future error steps.
                DrawableCompat.setTint(
                    DrawableCompat.wrap(holder.icon.drawable),
                    themeColor(mContext, R.attr.meridianProgressTrackerMilestoneForegroundPresentError)
                )
            }
            Alert.WARNING -> {
                holder.icon.setImageDrawable(null)
            }
        }
    }

    /**
     * Default theme backgrounds for full layouts, giving each of the three alerts times three
     * types its own drawable.
     */
    private fun setIconBackgroundBasedOnTypeAndAlert(
        trackerStep: MeridianProgressTrackerStep,
        holder: ProgressTrackerStepViewHolder
    ) {
        when (trackerStep.alert) {
            Alert.NONE -> {
                when (trackerStep.type) {
                    PAST -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_past_icon_normal
                        )
                    }
                    PRESENT -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_present_icon_normal
                        )
                    }
                    FUTURE -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_future_icon_normal
                        )
                    }
                }
            }
            Alert.ERROR -> {
                when (trackerStep.type) {
                    PAST -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_past_icon_error
                        )
                    }
                    PRESENT -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_present_icon_error
                        )
                    }
                    FUTURE -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_future_icon_error
                        )
                    }
                }
            }
            Alert.WARNING -> {
                when (trackerStep.type) {
                    PAST -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_past_icon_warning
                        )
                    }
                    PRESENT -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_present_icon_warning
                        )
                    }
                    FUTURE -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_future_icon_warning
                        )
                    }
                }
            }
        }
    }

    /**
     * Neutral theme backgrounds. NONE uses neutral drawables for all types, ERROR and WARNING use
     * neutral drawables only for PAST, and PRESENT and FUTURE share the default error and warning
     * drawables with setIconBackgroundBasedOnTypeAndAlert.
     */
    private fun setIconBackgroundBasedOnTypeAndAlertNeutral(
        trackerStep: MeridianProgressTrackerStep,
        holder: ProgressTrackerStepViewHolder
    ) {
        when (trackerStep.alert) {
            Alert.NONE -> {
                when (trackerStep.type) {
                    PAST -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_past_icon_neutral
                        )
                    }
                    PRESENT -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_present_icon_neutral
                        )
                    }
                    FUTURE -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_future_icon_neutral
                        )
                    }
                }
            }
            Alert.ERROR -> {
                when (trackerStep.type) {
                    PAST -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_past_icon_error_neutral
                        )
                    }
                    PRESENT -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_present_icon_error
                        )
                    }
                    FUTURE -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_future_icon_error
                        )
                    }
                }
            }
            Alert.WARNING -> {
                when (trackerStep.type) {
                    PAST -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_past_icon_warning_neutral
                        )
                    }
                    PRESENT -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_present_icon_warning
                        )
                    }
                    FUTURE -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_future_icon_warning
                        )
                    }
                }
            }
        }
    }

    /**
     * Compact rows have no separate foreground step, so this method alone paints the icon. NONE
     * and ERROR set the background, while WARNING sets the image drawable and leaves the
     * background null from resetIconImages.
     */
    private fun setIconBasedOnTypeAndAlertCompact(
        trackerStep: MeridianProgressTrackerStep,
        holder: ProgressTrackerStepCompactViewHolder
    ) {
        when (trackerStep.alert) {
            Alert.NONE -> {
                when (trackerStep.type) {
                    PAST -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_past_icon_normal
                        )
                    }
                    PRESENT -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_present_icon_normal
                        )
                    }
                    FUTURE -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_future_icon_normal
                        )
                    }
                }
            }
            Alert.ERROR -> {
                when (trackerStep.type) {
                    // In compact mode a PAST error step uses the same drawable as a PRESENT error
                    // step.
                    PAST -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_present_icon_error
                        )
                    }
                    PRESENT -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_present_icon_error
                        )
                    }
                    FUTURE -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_future_icon_error
                        )
                    }
                }
            }
            Alert.WARNING -> {
                when (trackerStep.type) {
                    // PAST and PRESENT warnings share the present compact warning image. Only
                    // FUTURE uses its own.
                    PAST -> {
                        holder.icon.setImageDrawable(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.meridian_progress_tracker_present_icon_warning_compact
                            )
                        )
                    }
                    PRESENT -> {
                        holder.icon.setImageDrawable(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.meridian_progress_tracker_present_icon_warning_compact
                            )
                        )
                    }
                    FUTURE -> {
                        holder.icon.setImageDrawable(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.meridian_progress_tracker_future_icon_warning_compact
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Differs from setIconBasedOnTypeAndAlertCompact only in the NONE case, which uses the neutral
     * drawables. The ERROR and WARNING branches pick the same drawables as the default compact
     * method.
     */
    private fun setIconBasedOnTypeAndAlertCompactNeutral(
        trackerStep: MeridianProgressTrackerStep,
        holder: ProgressTrackerStepCompactViewHolder
    ) {
        when (trackerStep.alert) {
            Alert.NONE -> {
                when (trackerStep.type) {
                    PAST -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_past_icon_neutral
                        )
                    }
                    PRESENT -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_present_icon_neutral
                        )
                    }
                    FUTURE -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_future_icon_neutral
                        )
                    }
                }
            }
            // Like the default compact method, PAST and PRESENT errors share the present error
            // background.
            Alert.ERROR -> {
                when (trackerStep.type) {
                    PAST -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_present_icon_error
                        )
                    }
                    PRESENT -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_present_icon_error
                        )
                    }
                    FUTURE -> {
                        holder.icon.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.meridian_progress_tracker_future_icon_error
                        )
                    }
                }
            }
            // The image drawable is set here, not the background, so these warning assets draw the
            // full icon on their own.
            Alert.WARNING -> {
                when (trackerStep.type) {
                    PAST -> {
                        holder.icon.setImageDrawable(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.meridian_progress_tracker_present_icon_warning_compact
                            )
                        )
                    }
                    PRESENT -> {
                        holder.icon.setImageDrawable(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.meridian_progress_tracker_present_icon_warning_compact
                            )
                        )
                    }
                    FUTURE -> {
                        holder.icon.setImageDrawable(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.meridian_progress_tracker_future_icon_warning_compact
                            )
                        )
                    }
                }
            }
        }
    }

    // Dot count is rounded up to an even number
    private fun addProgressDots(
        dotSize: Int,
        trackerStep: MeridianProgressTrackerStep,
        dots: LinearLayout
    ) {
        // Holders are recycled, so old dots must go before new ones are added. Without this, each
        // rebind would append to the previous dots.
        dots.removeAllViews()
        // Example: trackLength 3 gives 4 dots, 4 stays 4 and 0 gives none. A negative odd length
        // such as -1 has remainder -1 in Kotlin and becomes 0, and any negative count makes the
        // loop below run zero times.
        val numberOfDots =
            if (trackerStep.trackLength % 2 == 0) trackerStep.trackLength else trackerStep.trackLength + 1
        for (i in 0 until numberOfDots) {
            // Each dot is a new plain View built from mContext, so dot views are never shared
            // between rows.
            val dot = View(mContext)
            // A square of dotSize pixels. The caller passes the regular or small dot dimension
            // depending on the layout.
            dot.layoutParams = LayoutParams(dotSize, dotSize)
            // Every dot gets the same background drawable, whatever the theme or step state.
            dot.background = ContextCompat.getDrawable(mContext, R.drawable.meridian_progress_tracker_dot_background)
            dots.addView(dot)
        }
    }
}
