/*
 * Pack kinds, each carrying a lowercase string in type.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

enum class PackItemType(val type: String) {
    NORMAL("normal"),
    BULK("bulk"),
    EACH("each"),
    PREPACKAGED("prepackaged")
}
