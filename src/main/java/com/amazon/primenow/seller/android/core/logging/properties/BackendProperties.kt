package com.amazon.primenow.seller.android.core.logging.properties

import com.amazon.primenow.seller.android.core.authorization.IdentityProvider
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.marketplace.Stage

/**
 * Properties for the backend service region, stage, etc.
 * @param countryCode country code
 * @param stage backend stage
 * @param idp identity provider
 */
internal class BackendProperties(
    countryCode: CountryCode,
    stage: Stage,
    idp: IdentityProvider
) : LogProperties() {
    override val type = Type.BACKEND

    /**
     * Only idp is reduced to its description text; countryCode and stage are stored as the objects
     * passed in.
     */
    override val values: Map<String, Any> = mapOf(
        "countryCode" to countryCode,
        "stage" to stage,
        "idp" to idp.description
    )
}
