/*
 * Lists country codes, each with its two-letter string and a domain suffix that begins with a dot;
 * Marketplace exposes that suffix as countryDomain.
 */
package com.amazon.primenow.seller.android.core.marketplace

enum class CountryCode(val string: String, val domain: String) {
    US("US", ".amazon.com"),
    GB("GB", ".amazon.co.uk"),
    IT("IT", ".amazon.it"),
    FR("FR", ".amazon.fr"),
    ES("ES", ".amazon.es"),
    DE("DE", ".amazon.de"),
    IN("IN", ".amazon.in"),
    AE("AE", ".amazon.ae"),
    EG("EG", ".amazon.eg"),
    SA("SA", ".amazon.sa"),
    JP("JP", ".amazon.co.jp"),
    SG("SG", ".amazon.sg"),
    AU("AU", ".amazon.com.au")
}
