/*
 * Checks price extraction from scanned EAN-13 codes in two ways: the built-in type-2 weight-label
 * layout, and a merchant-supplied regex format that is tried first.
 */
package com.amazon.primenow.seller.android.core.barcode

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantBarcodeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// Weight-label prices: the rule that picking by a price-embedded label rests on.
class ScanCodePriceParserTest {
    private fun scan(code: String) = ScanId(code, ScanId.Type.EAN13)

    @Test
    fun type2LabelsCarryThePriceBeforeTheCheckDigit() {
        // In 212345001995, the five digits before the check digit 5 are 00199, read as 1.99 in
        // USD. The 13-digit form with a leading zero reads 01234 as 12.34. JPY has no minor unit,
        // so 00199 gives 199.0.
        assertEquals(1.99, ScanCodePriceParser.getPrice(scan("212345001995"), "USD")!!, 0.0001)
        assertEquals(12.34, ScanCodePriceParser.getPrice(scan("0212345012346"), "EUR")!!, 0.0001)
        assertEquals(199.0, ScanCodePriceParser.getPrice(scan("212345001995"), "JPY")!!, 0.0001)
        // A leading 1 is not a type-2 label, and a non-digit in the price field yields no price;
        // both cases return null.
        assertNull(ScanCodePriceParser.getPrice(scan("112345001995"), "USD"))
        assertNull(ScanCodePriceParser.getPrice(scan("2123450019A5"), "USD"))
    }

    @Test
    fun merchantFormatComesFirstAndFallsBackToType2() {
        val format = MerchantBarcodeFormat("sku", "99(\\d{4})(\\d{4})", MerchantBarcodeFormat.GroupMappings(1, 2), MerchantBarcodeFormat.BaseMappings(100))
        // 9912341999 matches the merchant regex with groups 1234 and 1999, and 1999 over the base
        // 100 gives 19.99. A code that does not match the regex falls back to the type-2 rule.
        assertEquals(19.99, ScanCodePriceParser.getPrice(scan("9912341999"), "USD", format)!!, 0.0001)
        assertEquals(1.99, ScanCodePriceParser.getPrice(scan("212345001995"), "USD", format)!!, 0.0001)
    }
}
