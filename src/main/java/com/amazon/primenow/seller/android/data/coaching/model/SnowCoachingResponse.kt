package com.amazon.primenow.seller.android.data.coaching.model

import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.data.networkclient.Transformable

/**
 * A response which is part of the options in an instruction response.
 *
 * This coaching instruction can be displayed in any screen of the app.
 */
internal class SnowCoachingResponse(
    private val action: String?,
    private val text: String?
) : Transformable<CoachingInstruction.Response?> {

        /**
         * Both fields are required. action must be the exact name of a CoachingInstruction.Action
         * constant, because valueOf is case-sensitive. A lowercase or unknown value throws
         * IllegalArgumentException, and the response is dropped as null.
         */
        override fun transform(): CoachingInstruction.Response? {
            return if (action != null && text != null) {
                try {
                    CoachingInstruction.Response(
                        action = CoachingInstruction.Action.valueOf(action),
                        text = text
                    )
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                null
            }
        }
    }
