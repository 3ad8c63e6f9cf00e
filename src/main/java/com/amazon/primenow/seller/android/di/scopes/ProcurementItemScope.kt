/*
 * Declares a Dagger scope kept at runtime; scoped bindings are cached per component.
 */
package com.amazon.primenow.seller.android.di.scopes

import kotlin.annotation.AnnotationRetention.RUNTIME

import javax.inject.Scope

@Scope
@Retention(RUNTIME)
annotation class ProcurementItemScope
