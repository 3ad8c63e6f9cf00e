package com.amazon.primenow.seller.android.common.recyclerview

class DetailsRow(
    val type: Type,
    val text: String? = null,
    val textResId: Int? = null,
    val secondaryValue: String? = null,
    val value: String? = null,
    val valueResId: Int? = null,
    val actionable: Boolean = false,
    val logLabel: String = "",
    val onClick: () -> Unit = {}
) {
    /**
     * Used to convey the behavior of a Details View item. E.g. A header will look
     * different than a details item. An option row is clickable with the whole row
     * having one text description.
     */
    enum class Type {
        HEADER, // Text Header
        DETAIL, // Text label and Value clickable
        OPTION  // Text label that is clickable
    }

    // The hash combines type and, for non-HEADER rows, value, with a null value counted as "".
    override fun hashCode(): Int = type.hashCode() + (if (type == Type.HEADER) 0 else (value ?: "").hashCode())

    override fun equals(other: Any?): Boolean {
        // Any two HEADER rows are equal whatever their text; other types compare valueResId, value
        // and secondaryValue, but not text or click action.
        return (other is DetailsRow) && (other.type == type) &&
                ((type == DetailsRow.Type.HEADER) ||
                        ((other.valueResId == valueResId) && (other.value == value) && (other.secondaryValue == secondaryValue)))
    }
}
