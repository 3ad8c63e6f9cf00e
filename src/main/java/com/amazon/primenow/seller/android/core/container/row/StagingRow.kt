/*
 * Rows of the staging list expose rowType, an integer that tells row kinds apart.
 */
package com.amazon.primenow.seller.android.core.container.row

interface StagingRow {
    val rowType: Int
}
