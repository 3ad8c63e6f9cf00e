/*
 * Builds AlertDialogs on a Context for confirmations, acknowledgements, lists, multi-select,
 * custom views and text input, and hands nearly all of them to presentAlertIfClear, which shows
 * one dialog at a time. Most button handlers log the tap as a UserActionEvent before running the
 * caller's callback, using a US-locale label from getLogLabel. The alert extension field holds the
 * current dialog. presentAlertIfClear dismisses the old dialog, stores the new one, and shows it
 * only while the activity is alive. Every presenting path casts the receiver to BaseActivity, so
 * these helpers need an activity of that type.
 */
package com.amazon.primenow.seller.android.common.extensions

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.BaseActivity
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.UserActionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Holds the alert currently shown for this context. Every dismiss listener below resets it to
 * null while it still holds that listener's dialog.
 */
var Context.alert by ExtensionField<Context, AlertDialog?> { null }

/**
 * Copies the current configuration and forces Locale.US on the copy, so the live resources stay
 * unchanged. It then resolves the string through a context built from that copy. The result is
 * that logs show the same label text whatever language the device uses.
 */
fun Context.getLogLabel(@StringRes stringId: Int): String {
    val config = Configuration(resources.configuration)
    config.setLocale(Locale.US)
    val localContext = createConfigurationContext(config)
    return localContext.resources.getString(stringId)
}

/**
 * Resolves messageId in the device's own locale and passes the text to the String overload, which
 * returns the presented AlertDialog.
 */
fun Context.presentConfirmationAlert(
        @StringRes titleId: Int = R.string.error,
        @StringRes messageId: Int,
        @StringRes positiveActionId: Int = android.R.string.ok,
        @StringRes negativeActionId: Int = android.R.string.cancel,
        onAction: (Boolean) -> Unit
) = presentConfirmationAlert(
        titleId,
        getString(messageId),
        positiveActionId,
        negativeActionId,
        onAction)

/**
 * onAction receives true for the positive button and false for the negative one. Because
 * setCancelable(false) blocks the back key and outside touches, one of these two buttons is the
 * only way to close the dialog and run a callback.
 */
fun Context.presentConfirmationAlert(
        @StringRes titleId: Int = R.string.error,
        message: String,
        @StringRes positiveActionId: Int = android.R.string.ok,
        @StringRes negativeActionId: Int = android.R.string.cancel,
        onAction: (Boolean) -> Unit
): AlertDialog {

    val alertDialog = AlertDialog
            .Builder(this)
            .setTitle(titleId)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveActionId) { _, _ ->
                Logger.log(
                        UserActionEvent(UserActionEvent.EventType.TAP, getLogLabel(positiveActionId))
                )

                onAction(true)
            }
            .setNegativeButton(negativeActionId) { _, _ ->
                Logger.log(
                        UserActionEvent(UserActionEvent.EventType.TAP, getLogLabel(negativeActionId))
                )

                onAction(false)
            }
            .setOnDismissListener { if (alert === it) alert = null }
            .create()

    return presentAlertIfClear(alertDialog)
}

/**
 * onAction receives the string resource id of the tapped button, and callers match it against the
 * ids they passed in. If two of the ids are equal, the caller cannot tell those buttons apart.
 */
fun Context.presentConfirmationOptionAlert(
        @StringRes titleId: Int = R.string.error,
        message: String,
        @StringRes positiveActionId: Int,
        @StringRes neutralActionId: Int,
        @StringRes negativeActionId: Int,
        onAction: (Int) -> Unit
): AlertDialog {

    val alertDialog = AlertDialog
            .Builder(this)
            .setTitle(titleId)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveActionId) { _, _ ->
                Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, getLogLabel(positiveActionId)))
                onAction(positiveActionId)
            }.setNeutralButton(neutralActionId) { _, _ ->
                Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, getLogLabel(neutralActionId)))
                onAction(neutralActionId)
            }
            .setNegativeButton(negativeActionId) { _, _ ->
                Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, getLogLabel(negativeActionId)))
                onAction(negativeActionId)
            }
            .setOnDismissListener { if (alert === it) alert = null }
            .create()

    return presentAlertIfClear(alertDialog)
}

/**
 * The positive label is a plain String. It is logged as given rather than through getLogLabel, so
 * its logged text follows whatever language the caller supplied.
 */
fun Context.presentConfirmationOptionAlertDialog(
        @StringRes titleId: Int,
        @StringRes messageId: Int,
        positiveAction: String = "",
        @StringRes neutralActionId: Int,
        @StringRes negativeActionId: Int,
        onPositiveAction: suspend () -> Unit,
        onNegativeAction: () -> Unit,
        onNeutralAction: (() -> Unit)? = null
): AlertDialog {

    val alertDialog = AlertDialog
            .Builder(this)
            .setTitle(titleId)
            .setMessage(messageId)
            .setCancelable(false)
            .setPositiveButton(positiveAction) { _, _ ->
                Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, positiveAction))
                // onPositiveAction runs on the main dispatcher without holding the tapping
                // thread.
                CoroutineScope(Dispatchers.Main).launch {
                    onPositiveAction()
                }
            }
            .setNegativeButton(negativeActionId) { _, _ ->
                Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, getLogLabel(negativeActionId)))
                onNegativeAction()
            }.setNeutralButton(neutralActionId) { _, _ ->
                Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, getLogLabel(neutralActionId)))
                // onNeutralAction is optional; when it is null, a neutral tap only logs the tap
                // and closes the dialog.
                onNeutralAction?.invoke()
            }
            .setOnDismissListener { if (alert === it) alert = null }
            .create()

    return presentAlertIfClear(alertDialog)
}

/**
 * Same delegation as the confirmation overload: the message is resolved in the current locale and
 * the String version builds and presents the dialog.
 */
fun Context.presentAcknowledgeAlert(
        @StringRes titleId: Int = R.string.error,
        @StringRes messageId: Int,
        @StringRes acknowledgeAction: Int = android.R.string.ok,
        onAcknowledge: () -> Unit = {}
) = presentAcknowledgeAlert(
        titleId,
        getString(messageId),
        acknowledgeAction,
        onAcknowledge)

fun Context.presentAcknowledgeAlert(
        @StringRes titleId: Int = R.string.error,
        message: String,
        @StringRes acknowledgeAction: Int = android.R.string.ok,
        onAcknowledge: () -> Unit = {}
): AlertDialog {
    return presentAlertIfClear(
            createAcknowledgeAlert(titleId, message, acknowledgeAction, onAcknowledge)
    )
}

/**
 * Builds the dialog without showing it and without storing it in alert, so callers can show it on
 * their own terms. Its dismiss listener still clears alert only if alert holds this exact dialog.
 */
fun Context.createAcknowledgeAlert(
        @StringRes titleId: Int = R.string.error,
        message: String,
        @StringRes acknowledgeAction: Int = android.R.string.ok,
        onAcknowledge: () -> Unit = {}
): AlertDialog {

    val alertDialog = AlertDialog
            .Builder(this)
            .setTitle(titleId)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(acknowledgeAction) { _, _ ->
                Logger.log(
                        UserActionEvent(
                                UserActionEvent.EventType.TAP,
                                getLogLabel(acknowledgeAction)
                        )
                )
                onAcknowledge()
            }
            .setOnDismissListener { if (alert === it) alert = null }
            .create()

    return alertDialog
}

/**
 * Rows display each item's toString(). The clicked index maps straight back into itemsList, so the
 * callback gets both the original item and its position. The log records the item's toString()
 * text, not a resource label.
 */
fun <T> Context.presentListAlert(
        title: String? = null,
        itemsList: List<T>,
        @StringRes cancelAction: Int = android.R.string.cancel,
        onCancelClick: () -> Unit = {},
        onItemClick: (T, Int) -> Unit
): AlertDialog {

    val alertDialog = AlertDialog
            .Builder(this)
            .setTitle(title)
            .setCancelable(false)
            .setItems(itemsList.map { it.toString() }.toTypedArray()) { _, index ->
                Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, itemsList[index].toString()))
                onItemClick(itemsList[index], index)
            }
            .setNegativeButton(cancelAction) { _, _ ->
                Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, getLogLabel(cancelAction)))
                onCancelClick()
            }
            .setOnDismissListener { if (alert === it) alert = null }
            .create()

    return presentAlertIfClear(alertDialog)
}

fun <T> Context.presentMultiSelectAlert(
        title: String? = null,
        itemsList: List<T>,
        onCancelClick: () -> Unit = {},
        onPositiveClick: (selectedItems: Set<T>) -> Unit,
        @StringRes cancelAction: Int = android.R.string.cancel,
        @StringRes positiveAction: Int = android.R.string.ok,
        preSelectedItems: List<T>? = null
): AlertDialog {
    // Index i holds the checked state of itemsList[i]. The same array seeds setMultiChoiceItems
    // and is updated by its click listener, so a positive tap reads the selection as the user left
    // it.
    var zeroBasedIndexOfMultiSelectedItems = BooleanArray(itemsList.size)

    // Pre-select the check boxes of the items given as pre-selected
    preSelectedItems?.let {
        for(obj in itemsList){
            // indexOf returns the first match, so equal items share one slot. For example, with
            // itemsList [a, b, a] and preselected [a], both passes set index 0, giving [true,
            // false, false].
            if (it.contains(obj)) {
                zeroBasedIndexOfMultiSelectedItems[itemsList.indexOf(obj)] = true
            }
        }
    }
    // This builder sets no setCancelable(false), logs nothing and has no dismiss listener. The
    // back key can therefore close it without running either callback.
    val alertDialog = AlertDialog
            .Builder(this)
            .setTitle(title)
            .setNegativeButton(cancelAction) { _, _ ->
                onCancelClick()
            }
            .setPositiveButton(positiveAction) { _, _ ->
                onPositiveClick(getSelectedItems(itemsList, zeroBasedIndexOfMultiSelectedItems))
            }.setMultiChoiceItems(itemsList.map { it.toString() }.toTypedArray(),
                    zeroBasedIndexOfMultiSelectedItems
            ) { _, index, isChecked ->
                zeroBasedIndexOfMultiSelectedItems[index] = isChecked
            }.create()

    return presentAlertIfClear(alertDialog)
}

private fun <T> getSelectedItems(itemsList: List<T>, booleanArray: BooleanArray): Set<T> {
    var selectedItems = mutableListOf<T>()
    itemsList.forEach {
        // The lookup again goes through indexOf, so duplicates read the first slot's flag. With
        // [a, b, a] and flags [false, false, true], both a entries read index 0 and neither is
        // added. toSet() then removes any repeats that remain.
        if(booleanArray[itemsList.indexOf(it)]) {
            selectedItems.add(it)
        }
    }
    return selectedItems.toSet()
}

/**
 * Uses the given view as the dialog's title area. Tapping a row closes the dialog and passes only
 * the item, with no index.
 */
fun <T> Context.presentCustomViewListAlert(
        customView: View,
        itemsList: List<T>,
        @StringRes cancelAction: Int = android.R.string.cancel,
        onCancelClick: () -> Unit = {},
        onItemClick: (T) -> Unit
): AlertDialog {

    val alertDialog = AlertDialog
            .Builder(this)
            .setCustomTitle(customView)
            .setCancelable(false)
            .setItems(itemsList.map { it.toString() }.toTypedArray()) { _, index ->
                Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, itemsList[index].toString()))
                onItemClick(itemsList[index])
            }
            .setNegativeButton(cancelAction) { _, _ ->
                Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, getLogLabel(cancelAction)))
                onCancelClick()
            }
            .setOnDismissListener { if (alert === it) alert = null }
            .create()

    return presentAlertIfClear(alertDialog)
}

fun <T> Context.presentListWithSingleChoiceAndPositiveButtonAlert(
        title: String? = null,
        itemsList: List<T>,
        selectedPosition: Int = 0,
        @StringRes positiveAction: Int = android.R.string.ok,
        @StringRes cancelAction: Int = android.R.string.cancel,
        onCancelClick: () -> Unit = {},
        onPositiveClick: (item: T, selectedPosition: Int) -> Unit
): AlertDialog {

    // The single-choice listener is deliberately empty. The choice is read from the list view when
    // the positive button is tapped, so moving the selection alone triggers nothing.
    val alertDialog = AlertDialog
            .Builder(this)
            .setTitle(title)
            .setCancelable(false)
            .setSingleChoiceItems(itemsList.map { it.toString() }.toTypedArray(), selectedPosition) { _, _ ->
            }
            .setPositiveButton(positiveAction) { dialogInterface: DialogInterface, i: Int ->
                Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, getLogLabel(positiveAction)))
                // checkedItemPosition is -1 when no row is checked, for example when
                // selectedPosition was passed as -1 and the user picked nothing. In that case the
                // positive tap only closes the dialog.
                val selectedItemPosition = (dialogInterface as AlertDialog).listView.checkedItemPosition
                if (selectedItemPosition >= 0) {
                    onPositiveClick(itemsList[selectedItemPosition], selectedItemPosition)
                }

            }
            .setNegativeButton(cancelAction) { _, _ ->
                Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, getLogLabel(cancelAction)))
                onCancelClick()
            }
            .setOnDismissListener { if (alert === it) alert = null }
            .create()

    return presentAlertIfClear(alertDialog)
}

/**
 * A null button id leaves that button out entirely. The dialog stays cancelable, and its button
 * taps are not logged.
 */
fun Context.presentCustomViewAlert(
        view: View,
        titleRes: Int,
        @StringRes positiveAction: Int?,
        onPositiveClick: () -> Unit = {},
        @StringRes negativeAction: Int?,
        onNegativeClick: () -> Unit = {}
): AlertDialog {
    // The builder is kept rather than created at once, so the optional buttons can be added before
    // create().
    val alertDialog = AlertDialog.Builder(this)
            .setView(view)
            .setOnDismissListener { if (alert === it) alert = null }
            .setTitle(titleRes)

    positiveAction?.let {
        alertDialog.setPositiveButton(it) { _, _ -> onPositiveClick() }
    }
    negativeAction?.let {
        alertDialog.setNegativeButton(it) { _, _ -> onNegativeClick() }
    }
    return presentAlertIfClear(alertDialog.create())
}

fun Context.presentInputAlert(
        @StringRes messageId: Int,
        @StringRes inputHint: Int? = null,
        @StringRes positiveActionId: Int = android.R.string.ok,
        @StringRes negativeActionId: Int = android.R.string.cancel,
        onAction: (Boolean, String?) -> Unit
): AlertDialog {

    // The input field accepts single-line plain text with keyboard suggestions turned off; a hint
    // is set only when inputHint is given.
    val input = EditText(this)
    input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

    if (inputHint != null) {
        input.hint = getString(inputHint)
    }
    val alertDialog = AlertDialog
            .Builder(this)
            .setMessage(messageId)
            .setView(input)
            .setCancelable(false)
            .setPositiveButton(positiveActionId) { _, _ ->
                Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, getLogLabel(positiveActionId)))
                // The positive button passes the current text, and the negative button passes
                // null. Callers can use the null to tell a cancel apart from an empty entry.
                onAction(true, input.text?.toString())
            }
            .setNegativeButton(negativeActionId) { _, _ ->
                Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, getLogLabel(negativeActionId)))
                onAction(false, null)
            }
            .setOnDismissListener {
                // Hides the soft keyboard on every dismissal path, both button taps and
                // replacement by presentAlertIfClear, before the alert field is cleared.
                input.hideKeyboard()
                if (alert === it) alert = null
            }
            .create()

    return presentAlertIfClear(alertDialog)
}

/**
 * Every presenting helper above funnels through here. Whenever the dismissed dialog's listener
 * runs, its identity check finds the new dialog already in alert and leaves it in place.
 */
private fun Context.presentAlertIfClear(alertDialog: AlertDialog): AlertDialog {
    // only one alert at a time - dismiss any previous then take control for this one
    alert?.dismiss()
    alert = alertDialog

    // The cast is unchecked. A receiver that is not a BaseActivity throws ClassCastException after
    // the previous dialog was already dismissed and the new one stored in alert.
    val context = this as BaseActivity
    context.alert = alertDialog

    // show only while the activity is not finishing or destroyed
    if (!context.isFinishing && !context.isDestroyed) {
        // When the activity is finishing or destroyed, the dialog is still stored and returned but
        // never shown. Since it is never dismissed, it stays in alert until the next dialog
        // replaces it.
        alertDialog.show()
    }

    return alertDialog
}
