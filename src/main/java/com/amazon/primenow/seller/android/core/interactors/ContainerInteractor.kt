/*
 * Keeps containers consistent across the remote container service, the cached task aggregate read
 * from the store, and a local container provider keyed by this interactor's aggregation id. Adds
 * and callback-based deletes change the aggregate and local store first, then call the service and
 * undo the local change if the service reports an error. Temperature and cart-slot updates touch
 * only the aggregate and local store, while location updates mutate the passed container and call
 * only the service. Any path that reads the aggregate throws if the store has none cached, and
 * catchException turns that into an ErrorResponse where it wraps the work.
 */
package com.amazon.primenow.seller.android.core.interactors

import com.amazon.primenow.seller.android.core.container.ContainerService
import com.amazon.primenow.seller.android.core.container.LocalContainerProvider
import com.amazon.primenow.seller.android.core.container.model.CartSlot
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.container.model.ContainerIdentity
import com.amazon.primenow.seller.android.core.container.model.ContainerLocation
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import java.time.Instant
import java.util.Date

class ContainerInteractor(private val containerService: ContainerService,
                          private val store: TaskAggregateStore,
                          private val aggregateProcurementListId: ProcurementListIdentity,
                          private val localContainerProvider: LocalContainerProvider
) : ContainerInteractable {


    override fun addContainer(containerId: String,
                              location: ContainerLocation?,
                              temperatureRating: TemperatureRating?,
                              zoneId: String?,
                              cartSlot: CartSlot?,
                              procurementListIdentity: ProcurementListIdentity,
                              callback: ServiceCallbackNoContent) {

        // The container takes its aggregation id, id type and merchant from the given procurement
        // list identity and is stamped with the current time, yet the local store is keyed by
        // aggregateProcurementListId, not this identity.
        val containerIdentity = ContainerIdentity(procurementListIdentity.aggregationId, procurementListIdentity.aggregationIdType, containerId, procurementListIdentity.merchantId)
        val container = Container(containerIdentity, location, temperatureRating, zoneId, procurementListIdentity, cartSlot, Date.from(Instant.now()))

        // Adding before the service call makes the container visible locally right away; if
        // fetchAggregate or the local provider throws, the exception reaches callback.onError
        // instead of escaping.
        catchException({
            addContainerToAggregate(container)

            containerService.createContainer(container, object : ServiceCallbackWithResponse<ContainerIdentity> {
                override fun onSuccess(successResponse: ContainerIdentity) {
                    callback.onSuccess()
                }

                override fun onError(errorResponse: ErrorResponse) {
                    // The check uses !== so the object just added does not count as the other
                    // container with this id.
                    if (errorResponse.type == ErrorResponse.Type.DUPLICATE_CONTAINER_ERROR) {
                        // Only drop the local container if another container with this id remains in the aggregate
                        if (fetchAggregate().containers.any { it !== container && it.identity.id == containerId }) {
                            deleteContainerFromAggregate(container)
                        }
                    } else{
                        // Any other error rolls back the optimistic add so the aggregate and local
                        // store drop the container again.
                        deleteContainerFromAggregate(container)
                    }
                    callback.onError(errorResponse)
                }
            }
            )
        }, {
            callback.onError(it)
        })
    }

    override fun updateContainerLocation(container: Container, location: ContainerLocation?, callback: ServiceCallbackNoContent) {

        // copy() snapshots the previous location because the container is changed in place before
        // the service call; the aggregate and local provider are not touched here.
        val oldContainer = container.copy()

        container.location = location
        containerService.updateContainer(container, object : ServiceCallbackNoContent {
            override fun onSuccess() {
                callback.onSuccess()
            }

            override fun onError(errorResponse: ErrorResponse) {
                // Failed to update backend so reset location.
                container.location = oldContainer.location

                callback.onError(errorResponse)
            }
        })
    }

    override fun deleteContainer(container: Container, onSuccess: () -> Unit, onError: (ErrorResponse) -> Unit) {

        catchException(
            {
                // Removal happens before the service call; on a service error the container is
                // added back to both the aggregate and the local store.
                deleteContainerFromAggregate(container)

                containerService.deleteContainer(container.identity, object : ServiceCallbackNoContent {
                    override fun onSuccess() {
                        onSuccess.invoke()
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        addContainerToAggregate(container)
                        onError.invoke(errorResponse)
                    }
                })
            },
            onError)
    }

    override suspend fun deleteContainer(container: Container) {
        // Here the local removal sits inside the lambda handed to the service, so it runs only
        // when the service invokes that lambda, unlike the callback overload, which removes up
        // front.
        containerService.deleteContainer(container.identity) {
            deleteContainerFromAggregate(container)
        }
    }

    override fun updateContainerTemperature(
        containerId: String,
        temperatureRating: TemperatureRating,
        onSuccess: () -> Unit
    ) {
        // Every aggregate container with a matching id is updated; if none matches, the local
        // provider is still updated and onSuccess still runs. No service call is made, and an
        // exception from fetchAggregate propagates to the caller.
        fetchAggregate().containers.forEach { container ->
            if (container.identity.id == containerId) {
                container.temperature = temperatureRating
            }
        }
        localContainerProvider.updateContainerTemperature(aggregateProcurementListId.aggregationId, containerId, temperatureRating)

        onSuccess.invoke()
    }

    /**
     * Turns any Exception thrown while block runs into an ErrorResponse passed to onError.
     */
    private fun catchException(block: () -> Unit, onError: (ErrorResponse) -> Unit) {
        try {
            block()
        } catch (ex: Exception) {
            onError(ErrorResponse(ex))
        }
    }

    /**
     * Both helpers pair the in-memory aggregate change with the same change in the local provider,
     * so the two stay in step; they also serve as the rollback steps.
     */
    fun addContainerToAggregate(container: Container) {
        fetchAggregate().containers.add(container)
        localContainerProvider.addContainer(aggregateProcurementListId.aggregationId, container)
    }

    fun deleteContainerFromAggregate(container: Container) {
        fetchAggregate().containers.remove(container)
        localContainerProvider.deleteContainer(aggregateProcurementListId.aggregationId, container)
    }

    override fun updateContainerCartSlot(
        containerId: String,
        cartSlot: CartSlot) {
        // Same pattern as the temperature update: matching containers change in memory and in the
        // local provider, with no service call and no completion callback.
        fetchAggregate().containers.forEach { container ->
            if (container.identity.id == containerId) {
                container.cartSlot = cartSlot
            }
        }
        localContainerProvider.updateContainerCartSlot(aggregateProcurementListId.aggregationId, containerId, cartSlot)
    }

    /**
     * Reads the cached aggregate for this interactor's fixed id; a missing entry throws a plain
     * Exception naming the id.
     */
    internal fun fetchAggregate(): TaskAggregate {
        val aggregate = store.fetchCachedTaskAggregate(aggregateProcurementListId)

        return aggregate ?: throw Exception("Missing ProcurementListAggregate with id $aggregateProcurementListId from store")
    }
}
