/*
 * Lets a Fragment call dialog and navigation helpers directly, and runs each of them through
 * performIfAdded so nothing happens unless the fragment is currently added. Most alert functions
 * pass their arguments unchanged to helpers of the same name on the fragment's Context. When that
 * context is null, the call does nothing and no callback runs. The bottom sheet helper builds its
 * dialog here and wires two buttons found inside the supplied view. Fragment switching is handed
 * to the host activity, and the two inflate helpers create detached views without the added check.
 */
package com.amazon.primenow.seller.android.common.extensions

import android.view.View
import android.widget.Button
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.amazon.primenow.seller.android.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Runs action synchronously when isAdded is true and otherwise drops it silently. The caller gets
 * Unit either way and cannot tell whether anything was shown.
 */
private fun Fragment.performIfAdded(action: () -> Unit) {
    if (isAdded) action()
}

fun Fragment.presentConfirmationAlert(@StringRes titleId: Int = R.string.error,
                                      @StringRes messageId: Int,
                                      @StringRes positiveActionId: Int = android.R.string.ok,
                                      @StringRes negativeActionId: Int = android.R.string.cancel,
                                      onAction: (Boolean) -> Unit) = performIfAdded {
    // A null context skips the dialog entirely, so onAction is not called with false either.
    // Callers cannot count on a callback to continue their flow.
    this@presentConfirmationAlert.context
        ?.presentConfirmationAlert(titleId, messageId, positiveActionId, negativeActionId, onAction)
}

/**
 * This overload takes the message as text instead of a resource id. Because messageId has no
 * default, a call that passes neither message argument resolves here.
 */
fun Fragment.presentConfirmationAlert(@StringRes titleId: Int = R.string.error,
                                      message: String = "",
                                      @StringRes positiveActionId: Int = android.R.string.ok,
                                      @StringRes negativeActionId: Int = android.R.string.cancel,
                                      onAction: (Boolean) -> Unit) = performIfAdded {
    this@presentConfirmationAlert.context
        ?.presentConfirmationAlert(titleId, message, positiveActionId, negativeActionId, onAction)
}

/**
 * onAction receives an Int for the button that was chosen. What each value means is decided by
 * presentConfirmationOptionAlert on Context.
 */
fun Fragment.presentConfirmationOptionsAlert(@StringRes titleId: Int = R.string.error,
                                             message: String = "",
                                             @StringRes positiveActionId: Int,
                                             @StringRes neutralActionId: Int,
                                             @StringRes negativeActionId: Int,
                                             onAction: (Int) -> Unit) = performIfAdded {
    this@presentConfirmationOptionsAlert.context
        ?.presentConfirmationOptionAlert(titleId, message, positiveActionId, neutralActionId, negativeActionId, onAction)
}

/**
 * onPositiveAction is a suspend function, so it can only run inside a coroutine, and starting that
 * coroutine is left to the Context helper. onNeutralAction may be null.
 */
fun Fragment.presentConfirmationOptionsAlertDialog(@StringRes titleId: Int,
                                                   @StringRes messageId: Int,
                                                   positiveAction: String = "",
                                                   @StringRes negativeActionId: Int,
                                                   @StringRes neutralActionId: Int,
                                                   onPositiveAction: suspend () -> Unit,
                                                   onNegativeAction: () -> Unit,
                                                   onNeutralAction: (() -> Unit)? = null) = performIfAdded {
    this@presentConfirmationOptionsAlertDialog.context
        ?.presentConfirmationOptionAlertDialog(titleId, messageId, positiveAction, neutralActionId, negativeActionId, onPositiveAction, onNegativeAction, onNeutralAction)
}

fun Fragment.presentAcknowledgeAlert(@StringRes titleId: Int = R.string.error,
                                     @StringRes messageId: Int,
                                     @StringRes acknowledgeAction: Int = android.R.string.ok,
                                     onAcknowledge: () -> Unit = {}) = performIfAdded {
    this@presentAcknowledgeAlert.context
        ?.presentAcknowledgeAlert(titleId, messageId, acknowledgeAction, onAcknowledge)
}

fun Fragment.presentAcknowledgeAlert(@StringRes titleId: Int = R.string.error,
                                     message: String = "",
                                     @StringRes acknowledgeAction: Int = android.R.string.ok,
                                     onAcknowledge: () -> Unit = {}) = performIfAdded {
    this@presentAcknowledgeAlert.context
        ?.presentAcknowledgeAlert(titleId, message, acknowledgeAction, onAcknowledge)
}

fun <T> Fragment.presentListAlert(
        title: String? = null,
        itemsList: List<T>,
        @StringRes cancelAction: Int = android.R.string.cancel,
        onCancelClick: () -> Unit = {},
        onItemClick: (T, Int) -> Unit
) = performIfAdded {
    this@presentListAlert.context
        ?.presentListAlert(title, itemsList, cancelAction, onCancelClick, onItemClick)
}

fun <T> Fragment.presentCustomViewListAlert(
        customView: View,
        itemsList: List<T>,
        @StringRes cancelAction: Int = android.R.string.cancel,
        onCancelClick: () -> Unit = {},
        onItemClick: (T) -> Unit
) = performIfAdded {
    this@presentCustomViewListAlert.context
        ?.presentCustomViewListAlert(customView, itemsList, cancelAction, onCancelClick, onItemClick)
}

/**
 * selectedPosition defaults to 0, the first item. onPositiveClick receives an element of itemsList
 * and an Int from the Context helper.
 */
fun <T> Fragment.presentListWithSingleChoiceAndPositiveButtonAlert(
        title: String? = null,
        itemsList: List<T>,
        selectedPosition: Int = 0,
        @StringRes positiveAction: Int = android.R.string.ok,
        @StringRes cancelAction: Int = android.R.string.cancel,
        onCancelClick: () -> Unit = {},
        onPositiveClick: (T, Int) -> Unit
) = performIfAdded {
    this@presentListWithSingleChoiceAndPositiveButtonAlert.context
        ?.presentListWithSingleChoiceAndPositiveButtonAlert(title, itemsList, selectedPosition, positiveAction, cancelAction, onCancelClick, onPositiveClick)
}

fun Fragment.presentInputAlert(@StringRes messageId: Int,
                               @StringRes inputHint: Int? = null,
                               @StringRes positiveActionId: Int = android.R.string.ok,
                               @StringRes negativeActionId: Int = android.R.string.cancel,
                               onAction: (Boolean, String) -> Unit) = performIfAdded {
    this@presentInputAlert.context
        ?.presentInputAlert(messageId, inputHint, positiveActionId, negativeActionId) { confirmed, input -> onAction(confirmed, input ?: "") }
}

fun Fragment.presentCustomViewAlert(view: View,
                                    @StringRes titleRes: Int,
                                    @StringRes positiveAction: Int? = null,
                                    onPositiveClick: () -> Unit = {},
                                    @StringRes negativeAction: Int? = null,
                                    onNegativeClick: () -> Unit = {},
                                    dialogSetupCallback: (AlertDialog) -> Unit = {}) = performIfAdded {
    // dialogSetupCallback is applied through ?.also, so it runs only when there is a context and a
    // dialog comes back. It never fires for a detached fragment.
    this@presentCustomViewAlert.context
        ?.presentCustomViewAlert(view, titleRes, positiveAction, onPositiveClick, negativeAction, onNegativeClick)
        ?.also(dialogSetupCallback)
}

fun <T> Fragment.presentMultiSelectAlert(title: String? = null,
                                         itemsList: List<T>,
                                         onCancelClick: () -> Unit = {},
                                         onPositiveClick: (Set<T>) -> Unit,
                                         @StringRes cancelAction: Int = android.R.string.cancel,
                                         @StringRes positiveAction: Int = android.R.string.ok,
                                         preSelectedItems: List<T>) = performIfAdded {

    // preSelectedItems has no default and comes last, so it must be passed by name unless every
    // earlier argument is given. onPositiveClick receives a Set, so duplicate items collapse.
    this@presentMultiSelectAlert.context?.presentMultiSelectAlert(title, itemsList, onCancelClick,
            onPositiveClick, cancelAction, positiveAction, preSelectedItems)
}

fun Fragment.presentBottomSheetDialog(view: View, @IdRes positiveButton: Int, @IdRes negativeButton: Int,
                                      positiveCallback: () -> Unit, negativeCallback: () -> Unit) = performIfAdded {
    // isAdded being true means the fragment has a host, so requireContext has a context to return
    // here.
    BottomSheetDialog(requireContext()).apply {
        setContentView(view)
        // Both ids must resolve to Button views inside view. A missing id fails at
        // setOnClickListener before show is reached.
        view.findViewById<Button>(positiveButton).setOnClickListener {
            positiveCallback()
            // dismiss comes after the callback, so the sheet is still showing while the callback
            // runs. It closes afterwards unless the callback throws.
            dismiss()
        }
        view.findViewById<Button>(negativeButton).setOnClickListener {
            negativeCallback()
            dismiss()
        }
        show()
    }
}

fun Fragment.switchFragmentAndAddToBackStack(
        resource: Int,
        nextFragment: Fragment
) = performIfAdded {
    // resource and nextFragment pass unchanged to the activity helper. A null activity drops the
    // switch silently.
    activity?.switchFragmentAndAddToBackStack(resource, nextFragment)
}

/**
 * Inflates a detail view and returns it.
 */
fun Fragment.inflateDetail(@LayoutRes layoutId: Int = R.layout.list_item): View {
    // Unlike the helpers above, this is not guarded by performIfAdded. Passing null as root
    // returns the inflated layout's root view unattached, so the caller adds it to a parent.
    return View.inflate(context, layoutId, null)
}

/**
 * Inflates an options view and returns it.
 */
fun Fragment.inflateOption(): View {
    // Works like inflateDetail, except the layout is fixed to list_item_button and cannot be
    // overridden.
    return View.inflate(context, R.layout.list_item_button, null)
}
