package com.amazon.primenow.seller.android.di.scopes

import kotlin.annotation.AnnotationRetention.RUNTIME

import javax.inject.Scope

/**
 * User-scoped objects can be reused indefinitely without any concern as long as user holds lock on active shift
 * and not sign out. Objects from this scope should be cleared whenever user signs out or withdraw from a shift.
 * For example a shift object itself.
 * New set of user scope object should be created at sign after sign in or when new shift starts.
 */
@Scope
@Retention(RUNTIME)
annotation class UserScope
