/*
 * Converts a parsed metric into the core Metric and rejects incomplete data: each missing field
 * raises SnowFillMissingPropertyException naming that field.
 */
package com.amazon.primenow.seller.android.data.celebration.model

import com.amazon.primenow.seller.android.core.celebration.model.Metric
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowMetric(
    val type: String? = null,
    val format: String? = null,
    val value: Double? = null) : Transformable<Metric> {
    override fun transform(): Metric {
        if (type == null) throw SnowFillMissingPropertyException("type")
        if (format == null) throw SnowFillMissingPropertyException("format")
        if (value == null) throw SnowFillMissingPropertyException("value")
        // valueOf throws IllegalArgumentException unless format exactly matches a Metric.Format
        // constant name, including case.
        return Metric(type, Metric.Format.valueOf(format), value)
    }
}
