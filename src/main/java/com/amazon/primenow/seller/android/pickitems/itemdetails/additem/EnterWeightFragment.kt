/*
 * Weight-entry form of the quantity screen. It hides the quantity row and sets up the weight views
 * and scan button. It sends continue taps to presenter.updateWeightOrAddItem. The page id and
 * title depend on whether the item is a replacement, bulk or each.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import android.os.Bundle
import android.view.View
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.showKeyboard
import java.math.BigDecimal

class EnterWeightFragment : EnterQuantityFragment()
{
    /**
     * Order matters: a replacement is checked first, so a replacement that is also bulk still
     * reports "WeighReplacementItem".
     */
    override val pageId: String
        get() = when {
            presenter.isReplacement -> "WeighReplacementItem"
            presenter.procurementItem.isVariableWeightBulk -> "WeighBulkItem"
            presenter.procurementItem.isVariableWeightEach -> "WeighEachItem"
            else -> "LogWeight"
        }

    override val continueButtonOnClickListener: () -> Unit
        get() = {
            presenter.updateWeightOrAddItem()
        }

    /**
     * Null means this screen gives no handler for another bag.
     */
    override val anotherBagButtonOnClickListener: (() -> Unit)? = null

    override val referenceLabelResource: Int = R.string.requested

    override val actionableLabelResource: Int = R.string.pack

    /**
     * Only variable-weight bulk items get a title with their weight bounds and unit.
     */
    override fun getTitle(): String = if (!presenter.procurementItem.isVariableWeightBulk) {
            getString(R.string.weigh_items)
        } else {
            getString(
                R.string.pack_weight_title,
                presenter.procurementItem.formattedBulkWeightBounds,
                presenter.unitOfMeasure.toString()
            )
        }

    /**
     * Left empty because the quantity row is hidden here.
     */
    override fun setQuantityField(quantity: BigDecimal) {}

    override fun onViewCreated(view: View, inState: Bundle?) {
        // Hidden before the base setup runs; the weight views and scan button are set up after it.
        quantityLayout.hide()
        super.onViewCreated(view, inState)
        configureWeightViews()
        initScanButton()
    }

    override fun onResume() {
        super.onResume()
        // Shown on every resume so the weight field is ready for typing.
        weightInput.showKeyboard()
    }
}
