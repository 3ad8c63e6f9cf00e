/*
 * Turns limit violations reported through ItemInputValidator.InvalidInputHandler into dialogs on
 * the implementer's activity. onError shows an alert that can only be acknowledged. onWarn shows a
 * confirmation alert whose continue button runs the caller's override callback. Both first check
 * that an activity exists and is still alive. Each then picks a title resource by input type and a
 * message resource by input type and limit direction, and fills the message with the formatted
 * threshold.
 */
package com.amazon.primenow.seller.android.common.utils.inputvalidation

import androidx.fragment.app.FragmentActivity
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.core.utils.WeightFormatter
import com.amazon.primenow.seller.android.core.validation.InputType
import com.amazon.primenow.seller.android.core.validation.ItemInputValidator
import com.amazon.primenow.seller.android.core.validation.ThresholdLimitType

interface InvalidInputHandler : ItemInputValidator.InvalidInputHandler {

    /**
     * This is read again at each step, so a null at any point suppresses the alert or produces an
     * empty message string.
     */
    fun activity(): FragmentActivity?

    fun currencyFormatter(): CurrencyFormatter? = null

    /**
     * This is used only for ITEM_WEIGHT messages. When it is null, the weight prints through
     * Double.toString, so 2.5 becomes "2.5".
     */
    fun weightFormatter(): WeightFormatter? = null

    override fun onError(
        type: InputType,
        threshold: Double,
        thresholdLimitType: ThresholdLimitType
    ) {
        // When the activity is missing, finishing or destroyed, nothing is shown and the caller is
        // not told.
        if (!canShowAlert()) {
            return
        }

        val messageTitle = errorTitleForInputType(type)
        val messageBody = errorMessageForInputType(type, threshold, thresholdLimitType)
        // The activity is fetched again after the messages are built. A null here ends the call
        // without showing anything.
        val activity = activity() ?: return
        activity.presentAcknowledgeAlert(messageTitle, messageBody)
    }

    override fun onWarn(
        type: InputType,
        threshold: Double,
        thresholdLimitType: ThresholdLimitType,
        onOverride: () -> Unit
    ) {
        if (!canShowAlert()) {
            return
        }

        val messageTitle = warnTitleForInputType(type)
        val messageBody = warnMessageForInputType(type, threshold, thresholdLimitType)
        val activity = activity() ?: return
        // onOverride runs only when the continue button is pressed. Any other outcome of the
        // dialog does nothing.
        activity.presentConfirmationAlert(messageTitle, messageBody, R.string.continue_text) { continuePressed ->
            if (continuePressed) {
                onOverride()
            }
        }
    }

    private fun canShowAlert(): Boolean {
        val activity = activity()
        // A non-null activity alone is not enough; it must also be neither finishing nor
        // destroyed.
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }

    private fun errorTitleForInputType(inputType: InputType): Int {
        return when (inputType) {
            InputType.ITEM_PRICE -> R.string.invalid_price_title
            InputType.ITEM_WEIGHT -> R.string.invalid_weight_title
            // REPLACEMENT_PRICE shares the price title. Each when here is exhaustive, so a new
            // InputType value must be added to every one of them.
            InputType.REPLACEMENT_PRICE -> R.string.invalid_price_title
        }
    }

    private fun errorMessageForInputType(
        inputType: InputType,
        threshold: Double,
        thresholdLimitType: ThresholdLimitType
    ): String {
        return when (inputType) {
            InputType.ITEM_PRICE -> errorMessageForPrice(threshold, thresholdLimitType)
            InputType.ITEM_WEIGHT -> errorMessageForWeight(threshold, thresholdLimitType)
            InputType.REPLACEMENT_PRICE -> errorMessageForPrice(threshold, thresholdLimitType)
        }
    }

    private fun errorMessageForPrice(threshold: Double, thresholdLimitType: ThresholdLimitType): String {
        return when (thresholdLimitType) {
            // MAXIMUM selects the "greater" text and MINIMUM the "lesser" one. The formatted
            // threshold fills the resource's format argument.
            ThresholdLimitType.MAXIMUM -> R.string.invalid_price_message_greater
            ThresholdLimitType.MINIMUM -> R.string.invalid_price_message_lesser
        }.let { messageRes ->
            val priceStr = currencyFormatter()?.valueToString(threshold) ?: threshold.toString()
            // This falls back to an empty body if the activity has become null since the check in
            // onError.
            activity()?.getString(messageRes, priceStr) ?: ""
        }
    }

    private fun errorMessageForWeight(weight: Double, thresholdLimitType: ThresholdLimitType): String {
        return when (thresholdLimitType) {
            ThresholdLimitType.MAXIMUM -> R.string.invalid_weight_message_greater
            ThresholdLimitType.MINIMUM -> R.string.invalid_weight_message_lesser
        }.let { messageRes ->
            val weightStr = weightFormatter()?.valueToString(weight, true) ?: weight.toString()
            activity()?.getString(messageRes, weightStr) ?: ""
        }
    }

    private fun warnTitleForInputType(inputType: InputType): Int {
        return when (inputType) {
            InputType.ITEM_PRICE -> R.string.unexpected_price_title
            InputType.ITEM_WEIGHT -> R.string.unexpected_weight_title
            InputType.REPLACEMENT_PRICE -> R.string.unexpected_price_title
        }
    }

    private fun warnMessageForInputType(
        inputType: InputType,
        threshold: Double,
        thresholdLimitType: ThresholdLimitType
    ): String {
        return when (inputType) {
            InputType.ITEM_PRICE -> warnMessageForPrice(threshold, thresholdLimitType)
            InputType.ITEM_WEIGHT -> warnMessageForWeight(threshold, thresholdLimitType)
            // The warning path mirrors the error path but uses the unexpected_ string resources,
            // so a title or message change usually needs both.
            InputType.REPLACEMENT_PRICE -> warnMessageForPrice(threshold, thresholdLimitType)
        }
    }

    private fun warnMessageForPrice(price: Double, thresholdLimitType: ThresholdLimitType): String {
        return when (thresholdLimitType) {
            ThresholdLimitType.MAXIMUM -> R.string.unexpected_price_message_greater
            ThresholdLimitType.MINIMUM -> R.string.unexpected_price_message_lesser
        }.let { messageRes ->
            val priceStr = currencyFormatter()?.valueToString(price) ?: price.toString()
            activity()?.getString(messageRes, priceStr) ?: ""
        }
    }

    private fun warnMessageForWeight(weight: Double, thresholdLimitType: ThresholdLimitType): String {
        return when (thresholdLimitType) {
            ThresholdLimitType.MAXIMUM -> R.string.unexpected_weight_message_greater
            ThresholdLimitType.MINIMUM -> R.string.unexpected_weight_message_lesser
        }.let { messageRes ->
            val weightStr = weightFormatter()?.valueToString(weight, true) ?: weight.toString()
            // As in the error builders, a missing activity yields an empty message rather than
            // failing.
            activity()?.getString(messageRes, weightStr) ?: ""
        }
    }
}
