/*
 * Holds the views of a compact step row, found by id once when the holder is built so that binding
 * does not search the view tree again.
 */
package com.amazon.meridian.progresstracker

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.meridian.R

internal class ProgressTrackerStepCompactViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each property is non-null, so if the inflated layout lacks one of these ids, building the
     * holder fails.
     */
    val icon: AppCompatImageView = view.findViewById(R.id.meridian_icon)
    val dotsArea: View = view.findViewById(R.id.meridian_progress_dots_area)
    val dots: LinearLayout = view.findViewById(R.id.meridian_progress_dots)
    val barIncomplete: View = view.findViewById(R.id.meridian_progress_bar_incomplete)
    val barComplete: View = view.findViewById(R.id.meridian_progress_bar_complete)
}
