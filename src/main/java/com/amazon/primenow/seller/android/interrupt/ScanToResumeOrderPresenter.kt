package com.amazon.primenow.seller.android.interrupt

import com.amazon.primenow.seller.android.core.container.model.Container

/**
 * Sorts the pairs in place by their [UnstoreContainerState].
 */
fun MutableList<Pair<Container, UnstoreContainerState>>.sort() {
    // Lists of zero or one entry are left as they are; the order follows the states' natural
    // ordering.
    if (size > 1) {
        sortWith(Comparator { a, b ->
            compareValues(a.second, b.second)
        })
    }
}
