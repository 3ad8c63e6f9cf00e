/*
 * Decides whether delivery associates may access digital invoices by reading a flag from a
 * merchant's config. Configs are cached per merchant id, and the looked-up merchant id is cached
 * too, for the object's lifetime. The no-argument check first resolves the merchant id, which
 * exists only when the country code is IN, then uses the same config cache. Both checks turn any
 * exception into false.
 */
package com.amazon.primenow.seller.android.core.digitalinvoice

import com.amazon.primenow.seller.android.core.marketplace.Country
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.merchantconfig.MerchantConfigService
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig

class DeliveryAssociateDigitalInvoiceAccessInteractor(
    private val merchantConfigService: MerchantConfigService,
    private val digitalInvoiceService: DigitalInvoiceService,
    private val country: Country) : DigitalInvoiceAccessInteractor {

    /**
     * Stays null until a lookup returns a non-null id, so a null result is requested again on the
     * next call.
     */
    private var merchantIdForDigitalInvoiceAccess: String? = null
    /**
     * Only successful responses are stored; a call that throws leaves no entry, so that merchant
     * id is requested again later.
     */
    private var merchantConfigs: MutableMap<String, MerchantConfig> = mutableMapOf()

    /**
     * For each merchant id value, service call is made once in lifetime of object. Otherwise, cached response is returned
     */
    override suspend fun isDigitalInvoiceAccessEnabledForDeliveryAssociate(merchantId: String): Boolean {
        return try {
            merchantConfig(merchantId).digitalInvoiceAccessForDeliveryAssociate
        } catch (e: Exception) {
            false
        }
    }

    /**
     * For assigned merchant getting merchant Id is made once in lifetime of object
     * Then same merchant Id is used in getMerchantConfig call
     */
    override suspend fun isDigitalInvoiceAccessEnabledForDeliveryAssociate(): Boolean {
        return try {
            // A null id, as in any country other than IN, means access is off.
            val merchantId = getMerchantIdForDigitalInvoiceAccess() ?: return false
            merchantConfig(merchantId)?.digitalInvoiceAccessForDeliveryAssociate ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Outside IN this returns null without calling the service. A service exception propagates
     * from here, unlike in the two check methods.
     */
    override suspend fun getMerchantIdForDigitalInvoiceAccess(): String? {
        if (country.countryCode != CountryCode.IN) {
            return null
        }

        if (merchantIdForDigitalInvoiceAccess == null) {
            merchantIdForDigitalInvoiceAccess = digitalInvoiceService.getMerchantIdForDigitalInvoiceAccess().merchantId
        }

        return merchantIdForDigitalInvoiceAccess
    }

    private suspend fun merchantConfig(merchantId: String): MerchantConfig {
        val merchantConfig = merchantConfigs[merchantId]
        if (merchantConfig != null) {
            return merchantConfig
        }
        return merchantConfigService.getMerchantConfig(merchantId)
            .also { merchantConfigs[merchantId] = it }
    }
}
