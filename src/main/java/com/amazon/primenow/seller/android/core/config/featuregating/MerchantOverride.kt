package com.amazon.primenow.seller.android.core.config.featuregating

/**
 * Pairs one merchant ID with the enablement that replaces the feature's default.
 */
class MerchantOverride(
  /** The merchantID that has an override defined*/
  val merchantID: String,

  /** The enablement for the Feature in the override state*/
  val enablement: Enablement
)
