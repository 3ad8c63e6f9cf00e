/*
 * A contract for models that convert into a PushNotification for a given identifier. @Throws
 * declares the invalid-property, missing-property and unknown-task-type failures as checked
 * exceptions for Java callers.
 */
package com.amazon.primenow.seller.android.pushnotifications

import com.amazon.primenow.seller.android.core.pushnotifications.PushNotificationIdentifier
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException

interface TransformableModel {
    @Throws(SnowFillInvalidPropertyException::class, MissingPropertyException::class, UnknownTaskTypeException::class)
    fun transform(identifier: PushNotificationIdentifier): PushNotification
}
