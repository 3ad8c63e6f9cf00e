/*
 * Creates, updates and deletes containers through SnowFill endpoints, wrapping core Container and
 * ContainerIdentity values in SnowFill request models before each POST. Only creation returns
 * data: the server's container identity is converted back to the core type. Update and delete just
 * signal completion through the shared SnowCore handlers. Deletion comes in a callback form and a
 * suspending form that wraps the same request in a coroutine. The class holds only the network
 * client, so calls share no state.
 */
package com.amazon.primenow.seller.android.data.container

import com.amazon.primenow.seller.android.core.container.ContainerService
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.container.model.ContainerIdentity
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.data.container.model.SnowFillCreateContainerRequestModel
import com.amazon.primenow.seller.android.data.container.model.SnowFillCreateContainerResponse
import com.amazon.primenow.seller.android.data.container.model.SnowFillDeleteContainerRequestModel
import com.amazon.primenow.seller.android.data.endpoints.SnowFillEndpoints
import com.amazon.primenow.seller.android.data.networkclient.SnowCoreNetworkClient
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillContainer
import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillContainerIdentity
import com.amazon.primenow.seller.android.data.validation.SnowCoreErrorResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SnowFillContainerService(private val networkClient: NetworkClient) : ContainerService {
    override fun createContainer(
        container: Container,
        callback: ServiceCallbackWithResponse<in ContainerIdentity>
    ) {
        val createContainerRequest = SnowFillCreateContainerRequestModel(SnowFillContainer(container))
        // On success the SnowFill identity from the response is converted with transform() before
        // it reaches the callback, so callers only ever see the core ContainerIdentity. Failures
        // go through the shared error handler.
        networkClient.post(
            SnowFillEndpoints.createContainer,
            mapOf(),
            createContainerRequest,
            SnowFillCreateContainerResponse::class.java,
            SnowCoreErrorResponse::class.java,
            { response -> callback.onSuccess(response.containerId.transform()) },
            SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    override fun updateContainer(
        container: Container,
        callback: ServiceCallbackNoContent
    ) {
        // Update reuses the create request model, so only the endpoint tells the server whether to
        // create or update the container.
        val updateContainerRequest = SnowFillCreateContainerRequestModel(SnowFillContainer(container))
        networkClient.post(
            SnowFillEndpoints.updateContainer,
            mapOf(),
            updateContainerRequest,
            Any::class.java,
            SnowCoreErrorResponse::class.java,
            SnowCoreNetworkClient.onSuccessHandler(callback),
            SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    override fun deleteContainer(
        containerId: ContainerIdentity,
        callback: ServiceCallbackNoContent
    ) {
        networkClient.post(
            SnowFillEndpoints.deleteContainer,
            mapOf(),
            SnowFillDeleteContainerRequestModel(SnowFillContainerIdentity(containerId)),
            Any::class.java,
            SnowCoreErrorResponse::class.java,
            SnowCoreNetworkClient.onSuccessHandler(callback),
            SnowCoreNetworkClient.onErrorHandler(callback)
        )
    }

    /**
     * Suspends until the POST completes. A failure passed to the error handler is thrown from this
     * call as an exception instead of reaching a callback. If neither handler ever runs, the
     * caller stays suspended.
     */
    override suspend fun deleteContainer(containerId: ContainerIdentity, onSuccess: () -> Unit) {
        // suspendCoroutine ties the callback-based client to the coroutine, so the continuation
        // must be resumed exactly once, either with Unit or with the exception.
        suspendCoroutine<Unit> { continuation ->
            networkClient.post(
                SnowFillEndpoints.deleteContainer,
                mapOf(),
                SnowFillDeleteContainerRequestModel(SnowFillContainerIdentity(containerId)),
                Any::class.java,
                SnowCoreErrorResponse::class.java,
                {
                    // onSuccess runs before the coroutine resumes, so its effects are visible by
                    // the time deleteContainer returns to the caller.
                    onSuccess()
                    continuation.resume(Unit)
                },
                SnowCoreNetworkClient.onErrorHandler { response -> continuation.resumeWithException(response) }
            )
        }
    }
}
