/*
 * Serializable snapshot of containers keyed by aggregation id, written by the provider.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.container.model.Container
import java.io.Serializable

class LocalContainerCache(val map: Map<String, List<Container>>) : Serializable
