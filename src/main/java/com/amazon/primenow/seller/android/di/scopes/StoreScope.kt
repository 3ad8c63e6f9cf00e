package com.amazon.primenow.seller.android.di.scopes

import kotlin.annotation.AnnotationRetention.RUNTIME

import javax.inject.Scope

/**
 * Store-scoped objects are objects that can be reused indefinitely without any concerns regarding staleness as long
 * as the user does not switch stores. Objects from this scope should be cleared whenever user signs out.
 * For example this can be any network clients, services or a store preferences.
 * New set of store scope object should be created after sign in.
 */
@Scope
@Retention(RUNTIME)
annotation class StoreScope
