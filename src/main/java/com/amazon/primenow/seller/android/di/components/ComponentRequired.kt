package com.amazon.primenow.seller.android.di.components

/**
 * Interface for use as a marker.
 */
interface ComponentRequired<T>
