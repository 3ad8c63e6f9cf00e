/*
 * Holds the data for one tracker step: its place relative to the current step, an alert level, and
 * options for the label, icon and track.
 */
package com.amazon.meridian.progresstracker

import com.amazon.meridian.text.MeridianText

data class MeridianProgressTrackerStep(
    val id: String? = null,
    var type: Type,
    var alert: Alert = Alert.NONE,
    var label: String? = null,
    var showIcon: Boolean = true,
    var labelTextType: MeridianText.Type = MeridianText.Type.B100,
    var showLabel: Boolean = true,
    var trackLength: Int = 6
) {
    enum class Type { PAST, PRESENT, FUTURE }
    enum class Alert { ERROR, WARNING, NONE }
}
