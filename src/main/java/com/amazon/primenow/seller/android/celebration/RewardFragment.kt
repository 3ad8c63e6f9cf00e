/*
 * Shows one reward as a screen with a title for the reward's metric type and a details line that
 * embeds the metric value, formatted according to the metric's format. The title comes from a
 * fixed map of type codes to string resources. When a type code has no mapping, the raw code is
 * shown instead.
 */
package com.amazon.primenow.seller.android.celebration

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.utils.StringWithXmlTag
import com.amazon.primenow.seller.android.core.celebration.model.Metric
import com.amazon.primenow.seller.android.core.celebration.model.Reward

import java.text.DecimalFormat

class RewardFragment(
    private val reward: Reward
) : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = View.inflate(context, R.layout.fragment_reward, null)

        // getStringResId returns null for any code it does not map, so the raw type string becomes
        // the title. For example, "UPH" shows the units_picked string, and an unknown "FOO" shows
        // "FOO".
        view.findViewById<TextView>(R.id.reward_title).text = getStringResId(reward.metric.type)
            ?.run { getString(this) }
            ?: reward.metric.type

        // The formatted value fills the reward_details template. Any text inside "strong" tags in
        // that template is then set in bold.
        view.findViewById<TextView>(R.id.reward_details).text = StringWithXmlTag(getString(R.string.reward_details, getFormattedValue(reward.metric)))
            .applySpan("strong", StyleSpan(Typeface.BOLD))
            .getSpannable()

        return view
    }

    private fun getStringResId(type: String): Int? = when (type) {
        "PRODUCT_FOUND_RATE" -> R.string.product_found_rate
        "INF" -> R.string.item_not_found
        "CONCESSION_QUALITY_ISSUE" -> R.string.concession_quality
        "CONCESSION_QUANTITY_ISSUE" -> R.string.concession_quantity
        "CONCESSIONS_FOR_ASIN" -> R.string.concessions_for_asin
        "ASSOCIATE_CONCESSIONS" -> R.string.associate_concessions
        "REPLACEMENTS_OFFERED" -> R.string.replacements_offered
        "ORDER_ACCEPTANCE_RATE" -> R.string.order_acceptance_rate
        "UPH" -> R.string.units_picked
        else -> null
    }

    /**
     * Picks a DecimalFormat pattern per format. For example, ABSOLUTE rounds 12.6 to "13",
     * PERCENTAGE multiplies by 100 so 0.953 becomes "95.3%", and DECIMAL gives "1,234.57" for
     * 1234.567.
     */
    private fun getFormattedValue(metric: Metric): String {
        return DecimalFormat(
            when (metric.format) {
                Metric.Format.ABSOLUTE -> "#"
                Metric.Format.PERCENTAGE -> "#.#%"
                Metric.Format.DECIMAL -> "#,###.##"
            }
        ).format(metric.value)
    }
}
