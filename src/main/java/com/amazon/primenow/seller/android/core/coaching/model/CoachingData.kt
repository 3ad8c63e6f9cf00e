/*
 * Groups instruction templates with workflows whose ids are matched against template ids.
 */
package com.amazon.primenow.seller.android.core.coaching.model

data class CoachingData(
    val templates: List<CoachingInstruction>,
    val workflows: List<Workflow>
)
