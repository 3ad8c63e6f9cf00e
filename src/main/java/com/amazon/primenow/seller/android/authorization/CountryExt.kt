package com.amazon.primenow.seller.android.authorization

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.marketplace.Country
import com.amazon.primenow.seller.android.core.marketplace.CountryCode

/**
 * Map the countryCode enum object to the resource id. This will be used to look up the
 * correct resources id for that country.
 * @return The resource id that corresponds to the passed in country code.
 */
@IdRes
fun Country.getResourceId(): Int = when (countryCode) {
    // This when has no else branch, so a new CountryCode value will not compile until this
    // function and the two below each map it.
    CountryCode.US -> R.id.united_states
    CountryCode.GB -> R.id.united_kingdom
    CountryCode.IT -> R.id.italy
    CountryCode.FR -> R.id.france
    CountryCode.ES -> R.id.spain
    CountryCode.DE -> R.id.germany
    CountryCode.IN -> R.id.india
    CountryCode.AE -> R.id.united_arab_emirates
    CountryCode.EG -> R.id.egypt
    CountryCode.SA -> R.id.saudi_arabia
    CountryCode.JP -> R.id.japan
    CountryCode.SG -> R.id.singapore
    CountryCode.AU -> R.id.australia
}

/**
 * Map the countryCode enum object to the drawable resource id. This will be used to look
 * up a flag for this country.
 * @return The drawable resource that corresponds to the passed in country code.
 */
@DrawableRes
fun Country.getFlagResourceId(): Int = when (countryCode) {
    CountryCode.US -> R.drawable.flag_us
    CountryCode.GB -> R.drawable.flag_gb
    CountryCode.IT -> R.drawable.flag_it
    CountryCode.FR -> R.drawable.flag_fr
    CountryCode.ES -> R.drawable.flag_es
    CountryCode.DE -> R.drawable.flag_de
    CountryCode.IN -> R.drawable.flag_in
    CountryCode.AE -> R.drawable.flag_ae
    CountryCode.EG -> R.drawable.flag_eg
    CountryCode.SA -> R.drawable.flag_sa
    CountryCode.JP -> R.drawable.flag_jp
    CountryCode.SG -> R.drawable.flag_sg
    CountryCode.AU -> R.drawable.flag_au
}

/**
 * Every handle ends in the lowercase country code except GB, which uses "uk".
 */
fun Country.getAssocHandle(): String = when (countryCode) {
    CountryCode.US -> "amzn_f3_shopper_us"
    CountryCode.GB -> "amzn_f3_shopper_uk"
    CountryCode.IT -> "amzn_f3_shopper_it"
    CountryCode.FR -> "amzn_f3_shopper_fr"
    CountryCode.ES -> "amzn_f3_shopper_es"
    CountryCode.DE -> "amzn_f3_shopper_de"
    CountryCode.IN -> "amzn_f3_shopper_in"
    CountryCode.AE -> "amzn_f3_shopper_ae"
    CountryCode.EG -> "amzn_f3_shopper_eg"
    CountryCode.SA -> "amzn_f3_shopper_sa"
    CountryCode.JP -> "amzn_f3_shopper_jp"
    CountryCode.SG -> "amzn_f3_shopper_sg"
    CountryCode.AU -> "amzn_f3_shopper_au"
}
