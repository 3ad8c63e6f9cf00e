package com.amazon.primenow.seller.android.common.extensions

import android.content.Context
import androidx.core.app.NotificationCompat
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.pushnotifications.NotificationAction
import com.amazon.primenow.seller.android.pushnotifications.PushNotification

/**
 * Adds actions to a NotificationCompat Builder based on the Push Notification resources
 * @param context: The context that built the notification
 * @param pushNotification: The notification to retrieve the actions resources from
 */
fun NotificationCompat.Builder.addActions(
    context: Context,
    pushNotification: PushNotification,
    canTakeBreak: ReadOnlySharedMutable<Boolean>
): NotificationCompat.Builder {

    // Actions are added in the order positive, negative, neutral. An action is skipped when its
    // resource is null.
    pushNotification.positiveActionResource?.let {
        addAction(0, context.getString(it), pushNotification.pendingIntent(context, NotificationAction.ACTION_POSITIVE))
    }

    pushNotification.negativeActionResource?.let {
        addAction(0, context.getString(it), pushNotification.pendingIntent(context, NotificationAction.ACTION_NEGATIVE))
    }

    // The delegate is read when the notification is built, so the neutral action follows the
    // current break permission.
    val addNeutralAction: Boolean by canTakeBreak
    if (addNeutralAction) {
        pushNotification.neutralActionResource?.let {
            addAction(0, context.getString(it), pushNotification.pendingIntent(context, NotificationAction.ACTION_NEUTRAL))
        }
    }

    return this
}
