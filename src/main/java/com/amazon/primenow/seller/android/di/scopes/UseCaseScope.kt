package com.amazon.primenow.seller.android.di.scopes

import kotlin.annotation.AnnotationRetention.RUNTIME

import javax.inject.Scope

/**
 * Use-case scope is for objects that will only be used inside particular use case flow.
 * For example Order App.
 */
@Scope
@Retention(RUNTIME)
annotation class UseCaseScope
