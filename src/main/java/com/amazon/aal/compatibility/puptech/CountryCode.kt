/*
 * Fourteen country constants; Marketplace's string constructor needs one of these exact names.
 */
package com.amazon.aal.compatibility.puptech

enum class CountryCode {
    US,
    GB,
    IT,
    FR,
    ES,
    DE,
    IN,
    AE,
    EG,
    SA,
    JP,
    SG,
    AU,
    MX
}
