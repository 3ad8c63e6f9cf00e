/*
 * Lets a holder expose a dependency-injection component of type T.
 */
package com.amazon.primenow.seller.android.di.components

interface ComponentProvider<T> {
    val component: T
}
