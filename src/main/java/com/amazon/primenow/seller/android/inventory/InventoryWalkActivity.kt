/*
 * Hosts the inventory walk. startInstance packs the shopper's task modes into two Boolean intent
 * extras, and the activity reads them back to build its Dagger component and to pick its first
 * fragment. onCreate must set storeComponent before the lazy component is read, and it closes the
 * activity when the application has no store component.
 */
package com.amazon.primenow.seller.android.inventory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.common.extensions.switchFragment
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperTask
import com.amazon.primenow.seller.android.di.components.StoreComponent
import com.amazon.primenow.seller.android.inventory.audit.AuditListIndexFragment

class InventoryWalkActivity : BaseAuthenticatedActivity(), InventoryWalkContract {

    companion object {
        const val inventoryWalkAuditKey = "inventoryWalkAudit"
        const val inventoryWalkUpdateQuantityKey = "inventoryWalkUpdateQuantity"

        fun startInstance(context: Context, modes: List<ShopperTask.Mode>?) {
            val intent = Intent(context, InventoryWalkActivity::class.java).apply {
                // When modes is null, this extra is stored as null rather than false. Readers call
                // getBooleanExtra with a false default, so a null or missing extra both leave the
                // mode off.
                putExtra(inventoryWalkAuditKey, modes?.contains(ShopperTask.Mode.AUDIT_LISTS))
                putExtra(inventoryWalkUpdateQuantityKey, modes?.contains(ShopperTask.Mode.INVENTORY_WALK_UPDATE_QUANTITY))
            }

            context.startActivity(intent)
        }
    }

    /**
     * Built once, on first access, from storeComponent and the two mode flags. Reading it before
     * onCreate assigns storeComponent throws UninitializedPropertyAccessException.
     */
    override val inventoryWalkComponent: InventoryWalkComponent by lazy {
        DaggerInventoryWalkComponent.builder()
            .storeComponent(storeComponent)
            .inventoryWalkAudit(intent.getBooleanExtra(inventoryWalkAuditKey, false))
            .inventoryWalkUpdateQuantity(
                intent.getBooleanExtra(
                    inventoryWalkUpdateQuantityKey,
                    false
                )
            )
            .build()
    }

    private lateinit var storeComponent: StoreComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a store component nothing can be injected, so the activity finishes and returns
        // before it inflates a layout or adds a fragment.
        storeComponent = (application as MainApplication).storeComponent ?: kotlin.run {
            finish()
            return
        }

        setContentView(R.layout.activity)

        // On recreation the fragment manager restores the earlier fragment, so adding one again
        // would stack a duplicate.
        if (savedInstanceState == null) startInventoryItemsFragment()
    }

    /**
     * Audit lists open the audit index; without them the walk opens on the lookup and completed tabs.
     */
    private fun startInventoryItemsFragment() {
        val auditEnabled = intent.getBooleanExtra(inventoryWalkAuditKey, false)
        switchFragment(R.id.fragment_container, if (auditEnabled) AuditListIndexFragment() else InventoryWalkHostFragment())
    }
}
