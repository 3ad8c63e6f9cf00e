/*
 * Maps each strategy to its wire string and parses strings back, using NONE as the fallback.
 */
package com.amazon.primenow.seller.android.core.pickpathoptimization

enum class PickPathOptimizationStrategy(val value: String) {
    NONE("None"),
    CATEGORIZE("CategorizeAndAlphabetize"),
    CATEGORIZE_WITH_LOCATION("CategorizeAndAlphabetizeWithItemLocation"),
    TRAVELING_SALESMAN("TravelingSalesmanOnHistoricalData"),
    TRAVELING_SALESMAN_WITH_LOCATION("TravelingSalesmanOnItemCoordinates"),
    PRESET_PRIORITY("PresetPriorityPath");

    companion object {
        /**
         * Exact, case-sensitive match on value, so "None" gives NONE directly, while null, "none"
         * or any unknown string also falls back to NONE.
         */
        fun valueFrom(value: String?): PickPathOptimizationStrategy {
            return values().find { it.value == value } ?: NONE
        }
    }
}
