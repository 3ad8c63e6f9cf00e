/*
 * Defines the container LRU cache limit; JvmName fixes the Java class name.
 */
@file:JvmName("ProcurementListServiceModuleKt")

package com.amazon.primenow.seller.android.di.modules

const val CACHE_SIZE = 20
