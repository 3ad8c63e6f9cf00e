/*
 * Declares a Dagger scope; bindings marked with it are cached per component.
 */
package com.amazon.primenow.seller.android.di.scopes

import javax.inject.Scope

@Scope
annotation class ApplicationScope
