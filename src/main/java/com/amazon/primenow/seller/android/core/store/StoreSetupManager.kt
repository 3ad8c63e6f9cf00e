package com.amazon.primenow.seller.android.core.store

import com.amazon.primenow.seller.android.core.authorization.SignOutCallback

/**
 * A class that manages store setup steps.
 */
interface StoreSetupManager : SignOutCallback{

    /**
     * Results are reported through callback, and a setup call may end without calling
     * onStoreSetupCompleted.
     */
    suspend fun setup(callback : StoreSetupCallback)

}
