/*
 * Declares remote container operations: creation hands back the new identity through a callback,
 * while updates and deletes report completion without content.
 */
package com.amazon.primenow.seller.android.core.container

import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.container.model.ContainerIdentity
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse

interface ContainerService {

    fun createContainer(
        container: Container,
        callback: ServiceCallbackWithResponse<ContainerIdentity>,
    )

    fun updateContainer(
        container: Container,
        callback: ServiceCallbackNoContent,
    )

    /**
     * Suspending variant of delete that takes only a success handler, so other outcomes are left
     * to the implementation.
     */
    suspend fun deleteContainer(
        containerId: ContainerIdentity,
        onSuccess: () -> Unit,
    )

    /**
     * Callback variant of the same delete, for callers that are not in a coroutine.
     */
    fun deleteContainer(
        containerId: ContainerIdentity,
        callback: ServiceCallbackNoContent,
    )
}
