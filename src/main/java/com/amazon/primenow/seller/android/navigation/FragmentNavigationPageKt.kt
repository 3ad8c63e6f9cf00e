/*
 * Holds the argument key under which fragments receive their page id.
 */
package com.amazon.primenow.seller.android.navigation

const val pageIdKey = "pageId"
