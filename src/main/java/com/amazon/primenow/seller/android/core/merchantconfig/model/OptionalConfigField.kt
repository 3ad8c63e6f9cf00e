/*
 * Configuration keys that carry no default value, unlike the required fields, each holding its
 * lookup key string.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

enum class OptionalConfigField(override val value: String) : ConfigField {
    TRAINING_URL("Fulfillment.AppSettings.Snow#TrainingURL"),
    CONTACT_US_EMAIL_ADDRESS("Fulfillment.AppSettings.Snow#ContactUsEmailAddress"),
    SHOPPER_SUPPORT_PHONE_NUMBER("Fulfillment.AppSettings.Snow#ShopperSupportPhoneNumber"),
    SAFETY_HOTLINE_PHONE_NUMBER("Fulfillment.AppSettings.Snow#SafetyHotlinePhoneNumber"),
    CONTAINER_ID_VALIDATION_REGEX("Fulfillment.Staging.Snow#ContainerIdValidationRegEx");

    /**
     * Interpolating an entry yields the key string rather than the enum name.
     */
    override fun toString() = value
}
