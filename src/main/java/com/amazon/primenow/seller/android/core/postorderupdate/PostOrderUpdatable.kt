/*
 * Declares a single callback for objects reacting to post-order updates.
 */
package com.amazon.primenow.seller.android.core.postorderupdate

interface PostOrderUpdatable {

  fun onPostOrderUpdated()
}
