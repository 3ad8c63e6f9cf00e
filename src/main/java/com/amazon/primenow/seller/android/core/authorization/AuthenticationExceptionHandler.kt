/*
 * Contract pairing a nullable activity of generic type with a Boolean-returning method.
 */
package com.amazon.primenow.seller.android.core.authorization

interface AuthenticationExceptionHandler<ActivityType> {

    var activity: ActivityType?

    fun presentAuthenticationErrorAlertIfNeeded(): Boolean
}
