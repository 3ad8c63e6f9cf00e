package com.amazon.primenow.seller.android.procurementlistsummaries

import androidx.annotation.StringRes
import com.amazon.primenow.seller.android.R

/**
 * Time windows a manager can search upcoming pick tasks in. The hours are counted from now and
 * sent as the search's hour bounds; END_OF_DAY sends none, so the search covers the rest of the day.
 */
enum class SearchPickTaskTimeWindow(
    @StringRes val stringResId: Int,
    val startHours: Int?,
    val endHours: Int?
) {
    TWENTY_FOUR_HOURS(R.string.pick_tasks_within_hours, 0, 24),
    SEVENTY_TWO_HOURS(R.string.pick_tasks_within_hours, 0, 72),
    END_OF_DAY(R.string.pick_tasks_until_end_of_day, null, null)
}
