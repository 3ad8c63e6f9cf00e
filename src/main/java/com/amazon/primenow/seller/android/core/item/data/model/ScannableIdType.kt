/*
 * Lists scannable code formats; each one except UNKNOWN carries its name in lowercase as its
 * value.
 */
package com.amazon.primenow.seller.android.core.item.data.model

enum class ScannableIdType(val value: String) {
        EAN("ean"),
        UPC("upc"),
        PLU("plu"),
        GS1("gs1"),
        CODE128("code128"),
        PREPACKED_FNV_CODE("prepacked_fnv_code"),
        GTIN("gtin"),
        UNKNOWN("")
}
