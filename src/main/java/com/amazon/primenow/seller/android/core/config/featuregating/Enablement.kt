/*
 * Wraps the single on/off flag used by features and overrides.
 */
package com.amazon.primenow.seller.android.core.config.featuregating

class Enablement(
    val enabled: Boolean
)
