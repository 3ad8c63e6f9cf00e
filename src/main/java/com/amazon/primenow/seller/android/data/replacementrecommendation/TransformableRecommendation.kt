package com.amazon.primenow.seller.android.data.replacementrecommendation

import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

/**
 * Maps a response entity to EntityType. Implementations may throw the declared exceptions.
 * SnowReplacementRecommendationService catches any Exception from transform and resumes with a
 * failure.
 */
interface TransformableRecommendation<EntityType> {

    /**
     * Attempts to transform data into an object
     * @throws SnowFillInvalidPropertyException if failed to parse one of the fields from the response
     * @throws SnowFillMissingPropertyException if missing a non-optional field
     */
    @Throws(SnowFillInvalidPropertyException::class, SnowFillMissingPropertyException::class)
    fun transform(fallbackUnitOfMeasure: UnitOfMeasure): EntityType

}
