package com.amazon.primenow.seller.android.core.utils

/**
 * Groups of values under header keys, shown as one flat list: each key is a row, followed by the
 * rows of its values while the group is expanded. Keys keep the order of the map they come from,
 * and a new group starts expanded.
 */
class ExpandableListMap<K, V>(map: Map<K, List<V>>) {

    private val groups = LinkedHashMap<K, MutableList<V>>()

    private val expandedKeys = mutableSetOf<K>()

    init {
        update(map)
    }

    /**
     * Replaces the groups. Groups that were already here keep their expanded state.
     */
    fun update(map: Map<K, List<V>>) {
        val previousKeys = groups.keys.toSet()
        groups.clear()
        map.forEach { (key, values) -> groups[key] = values.toMutableList() }
        expandedKeys.retainAll(groups.keys)
        groups.keys.filter { it !in previousKeys }.forEach { expandedKeys.add(it) }
    }

    /**
     * Number of rows shown: every key plus the values of the expanded groups.
     */
    val size: Int
        get() = groups.entries.sumOf { (key, values) -> 1 + if (key in expandedKeys) values.size else 0 }

    val keys: Set<K>
        get() = groups.keys

    val values: Collection<List<V>>
        get() = groups.values

    fun get(key: K): List<V>? = groups[key]

    fun isExpanded(key: K): Boolean = key in expandedKeys

    fun isAllCollapsed(): Boolean = expandedKeys.isEmpty()

    /**
     * Returns false when the group is unknown or already expanded.
     */
    fun expandGroup(key: K): Boolean = key in groups && expandedKeys.add(key)

    fun collapseGroup(key: K): Boolean = expandedKeys.remove(key)

    fun expandAll() {
        expandedKeys.addAll(groups.keys)
    }

    fun collapseAll() {
        expandedKeys.clear()
    }

    /**
     * Removes the value from every group holding it; a group left empty is removed with its key.
     */
    fun remove(value: V) {
        val iterator = groups.entries.iterator()
        while (iterator.hasNext()) {
            val (key, values) = iterator.next()
            if (values.remove(value) && values.isEmpty()) {
                iterator.remove()
                expandedKeys.remove(key)
            }
        }
    }

    /**
     * The key or value shown at the given row, or null past the last row.
     */
    fun getByIndex(index: Int): Any? {
        if (index < 0) return null
        var position = index
        groups.forEach { (key, values) ->
            if (position == 0) return key
            position--
            if (key in expandedKeys) {
                if (position < values.size) return values[position]
                position -= values.size
            }
        }
        return null
    }
}
