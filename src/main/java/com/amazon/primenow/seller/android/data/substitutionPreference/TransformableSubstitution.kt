/*
 * Common contract for response models that convert themselves into core entities.
 */
package com.amazon.primenow.seller.android.data.substitutionPreference

import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

interface TransformableSubstitution<EntityType> {

    /**
     * Implementations throw when a required property is absent.
     */
    @Throws(SnowFillMissingPropertyException::class)
    fun transform(fallbackUnitOfMeasure: UnitOfMeasure? = null): EntityType
}
