/*
 * Keeps containers per aggregation id in an LRU cache and mirrors changes into a shared, persisted
 * snapshot. Construction seeds the cache from the stored snapshot. The add, delete and update
 * methods edit the cached lists in place and then reassign the whole snapshot. Merging server
 * containers reuses these: matches receive local data, and unknown ones are added.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.cache.SnowLruCache
import com.amazon.primenow.seller.android.core.container.model.CartSlot
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregateIdentity
import java.io.Serializable

class LocalContainerProvider(
    localCache: SharedMutable<LocalContainerCache>,
    private val lruCache: SnowLruCache<String, MutableList<Container>>,
) : Serializable {

    /**
     * Assigning this property writes through the shared delegate; it is read only during init.
     */
    private var localCache: LocalContainerCache by localCache

    init {
        // Lists are copied into mutable ones because add, delete and update change them in place.
        lruCache.loadFromSnapshot(this.localCache.map.mapValues { it.value.toMutableList() })
    }

    fun get(aggregationId: String): List<Container>? {
        return lruCache.get(aggregationId)
    }

    fun addContainer(aggregationId: String, container: Container) {
        // Appending to the list returned by get changes the cached entry directly, so only a
        // missing key needs a put.
        val list = lruCache.get(aggregationId)
        if (list != null) {
            list.add(container)
        } else {
            lruCache.put(aggregationId, mutableListOf(container))
        }
        // save the snapshot to be persisted
        localCache = LocalContainerCache(lruCache.snapshot())
    }

    fun deleteContainer(aggregationId: String, container: Container) {
        // Matches by identity id, so every entry with that id is removed; an unknown aggregation
        // changes nothing, but the snapshot is still rewritten.
        lruCache.get(aggregationId)?.removeAll { it.identity.id == container.identity.id }
        // save the snapshot to be persisted
        localCache = LocalContainerCache(lruCache.snapshot())
    }

    fun updateContainerTemperature(
        aggregationId: String,
        containerId: String,
        temperatureRating: TemperatureRating,
    ) = updateContainerInfo(aggregationId, containerId) {
        it.temperature = temperatureRating
    }

    fun updateContainerCartSlot(
        aggregationId: String,
        containerId: String,
        cartSlot: CartSlot,
    ) = updateContainerInfo(aggregationId, containerId) {
        it.cartSlot = cartSlot
    }

    private fun updateContainerInfo(
        aggregationId: String,
        containerId: String,
        update: (Container) -> Unit,
    ) {
        val list = lruCache.get(aggregationId)
        // Every container with a matching id is updated; the snapshot is rebuilt afterwards even
        // when nothing matched.
        list?.forEach {
            if (containerId == it.identity.id) update(it)
        }
        // save the snapshot to be persisted
        localCache = LocalContainerCache(lruCache.snapshot())
    }

    fun addLocalInformationToContainer(
        aggregateId: TaskAggregateIdentity,
        aggregateContainers: List<Container>,
    ) {
        // With duplicate local ids, associateBy keeps the last one.
        val localContainers = get(aggregateId.id)?.associateBy { it.identity.id }

        // E.g. local {A} and incoming {A, B}: A receives its local information, and B is added to
        // the cache and persisted. With no local list, every incoming container is added.
        aggregateContainers.forEach { newContainer ->
            localContainers?.get(newContainer.identity.id)
                ?.run { newContainer.addLocalInformation(this) }
                ?: addContainer(aggregateId.id, newContainer)
        }
    }
}
