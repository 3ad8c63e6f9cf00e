/*
 * Holds the views of a full step row, found by id once when the holder is built. It has the same
 * icon, dots and bar views as the compact holder, plus a MeridianText label.
 */
package com.amazon.meridian.progresstracker

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.meridian.R
import com.amazon.meridian.text.MeridianText

internal class ProgressTrackerStepViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val icon: AppCompatImageView = view.findViewById(R.id.meridian_icon)
    val dotsArea: View = view.findViewById(R.id.meridian_progress_dots_area)
    /**
     * The meridian_label view must be a MeridianText, or the cast fails when the holder is
     * created.
     */
    val label: MeridianText = view.findViewById(R.id.meridian_label)
    val dots: LinearLayout = view.findViewById(R.id.meridian_progress_dots)
    val barIncomplete: View = view.findViewById(R.id.meridian_progress_bar_incomplete)
    val barComplete: View = view.findViewById(R.id.meridian_progress_bar_complete)
}
