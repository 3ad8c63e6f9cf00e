/*
 * Drives a container-scanning screen: it validates scanned container codes, adds, deletes and
 * re-rates containers through the interactor, and tells the view what to show during and after
 * most of these requests. Screen settings come from shared mutables read through property
 * delegation, and view calls go through the Presenter delegate passed in. Results come back
 * through open hook properties that subclasses may replace; the defaults mostly push a view
 * refresh. Subclasses supply the scan and bottom-button handling, and may change which containers
 * and procurement lists the shared logic works on.
 */
package com.amazon.primenow.seller.android.container

import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.core.config.featuregating.Feature
import com.amazon.primenow.seller.android.core.container.ScanContainerNavigator
import com.amazon.primenow.seller.android.core.container.model.CartSlot
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.container.model.ContainerLocation
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.core.order.AggregateHolderPresenter
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import kotlin.coroutines.suspendCoroutine

abstract class ScanContainerPresenter<V : ScanContainerContract.View>(
    presenter: Presenter<V>,
    private val interactor: ContainerInteractable,
    override val sessionConfigProvider: SessionConfigProvider,
    private val navigator: ScanContainerNavigator,
    scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
    bagTemperatureSelectionEnabled: ReadOnlySharedMutable<Boolean>,
    overrideDebugScannerEnabled: ReadOnlySharedMutable<Boolean>,
    selectedScanningMethod: SharedMutable<ScannerMethod>,
    accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
) : AggregateHolderPresenter(),
    Presenter<V> by presenter {

    /**
     * Each flag is a delegated property, so every read calls through to the shared mutable given
     * to the constructor; this class caches no value.
     */
    protected val scanToBagEnabled: Boolean by scanToBagEnabled
    /**
     * Nullable: isDebugScannerEnabled treats a null override as disabled.
     */
    protected val debugScannerEnabled: Boolean? by overrideDebugScannerEnabled

    val bagTemperatureSelectionEnabled: Boolean by bagTemperatureSelectionEnabled
    val selectedScanningMethod: ScannerMethod by selectedScanningMethod
    val accessoryScannerSupported: Boolean by accessoryScannerSupported

    /**
     * The default success and delete hooks redraw the containers. An override replaces that, so it
     * must update the view itself.
     */
    protected open var onRefreshSuccess: () -> Unit = {
        view(RefreshSuccessViewRefresh())
    }

    /**
     * Called by validateContainerId after the invalid-container error has been shown.
     */
    protected open var onValidateContainerIdFailure: (ScanId) -> Unit = ValidateContainerIdFailureIgnored

    internal open var onAddContainerSuccess: (ScanId, ProcurementListIdentity) -> Unit =
        { _, _ ->
            view(AddContainerSuccessViewRefresh())
        }

    internal open var onAddContainerFailure: (ScanId, ErrorResponse) -> Unit = AddContainerFailureIgnored

    /**
     * Invoked only from updateTemperatureRating, and only on success.
     */
    protected open var onUpdatedTemperatureRating: () -> Unit = UpdatedTemperatureRatingIgnored

    internal open var onDeleteContainerSuccess: (String) -> Unit = {
        view(DeleteContainerSuccessViewRefresh())
    }

    internal open var onDeleteContainerFailure: (String) -> Unit = {
        view(DeleteContainerFailureViewRefresh())
    }

    abstract fun handleScannedCode(scanId: ScanId, location: String? = null): OnScanFeedback

    abstract fun onBottomButtonClicked()

    /**
     * Two modes. With scan-to-bag on, a container counts as empty when no fulfillment item names
     * it; for containers A, B and C with items in A and C, the result is B's short id. Otherwise
     * only fully shorted orders count, and all of their containers are listed whether or not they
     * hold anything. Both paths read the overridable containers or procurementListIds.
     */
    protected val emptyContainerIds: List<String>
        get() {
        return if (scanToBagEnabled) {
            val containerIds = containers.map { it.identity.id }
            // The list of used ids is rebuilt for each container, so the cost grows with
            // containers times items.
            containerIds.filter { id ->
                !aggregate.fulfillmentItems.mapNotNull { it.containerId }.contains(id)
            }.map { SnowTextUtils.shortContainerId(it) }
        } else {
            procurementListIds.flatMap { procurementListIdentity ->
                when {
                    aggregate.isFullyShortedForOrder(procurementListIdentity) ->
                        aggregate.containersForOrder(procurementListIdentity)
                    else -> listOf()
                }
            }.map { SnowTextUtils.shortContainerId(it.identity.id) }
        }
    }

    /**
     * Overriding this changes emptyContainerIds, but presentContainerIds still reads
     * aggregate.containers.
     */
    open val containers: List<Container>
        get() = aggregate.containers

    /**
     * Compared with true so that a null setting reads as false.
     */
    fun isDebugScannerEnabled(): Boolean = debugScannerEnabled == true

    fun isIntegratedScannerEnabled(): Boolean = selectedScanningMethod == ScannerMethod.INTEGRATED

    fun refresh(
        forceFetch: Boolean = true,
        onSuccess: () -> Unit = RefreshSuccessNoop,
        onError: (ErrorResponse) -> Unit = RefreshErrorNoop
    ) {
        // The class hook runs before the caller's onSuccess, and both caller callbacks are wrapped
        // in view { }; a failure also shows the fetch error.
        fetchProcurementList(forceFetch,
            onSuccess = {
                onRefreshSuccess()
                view { refreshSuccess(onSuccess) }
            },
            onFailure = { error -> view { refreshFailure(onError, error) } }
        )
    }

    fun onCustomCodeButtonClicked() {
        view(CustomCodeButtonViewUpdate())
    }

    fun removeNonEmptyContainer(container: Container) {
        // The instructions variant is chosen only when invoice QR generation is off and the
        // aggregate is not self-interrupted; if either is true, the plain removal is shown.
        if (!sessionConfig.invoiceQRCodeGenerationEnabled && !aggregate.isSelfInterrupted) {
            view { removeNonEmptyContainerWithInstructions(container) }
        } else {
            view { this.removeNonEmptyContainer(container) }
        }
    }

    fun onContinueRemoveItemsFromContainer() {
        navigator.toPickItems()
    }

    open fun presentContainerIds() {
        val containerIds = aggregate.containers.map { it.identity.id }
        view { presentContainerIds(containerIds) }
    }

    /**
     * Without scan-to-bag every container is removable; with it, a container is removable only
     * when no fulfillment item's containerId equals its id.
     */
    fun containerIsRemovable(container: Container): Boolean =
        !scanToBagEnabled || aggregate.fulfillmentItems.firstOrNull {
            it.containerId == container.identity.id
        } == null

    /**
     * The default ignores taps; subclasses that support tapping return feedback.
     */
    open fun handleTappedContainer(tappedContainer: Container): OnScanFeedback? = null

    /**
     * A missing regex passes, since the null-safe call yields null and null != false. Example: a
     * CODE128 scan "SP0042" with no regex passes; "Sp0042" fails the prefix check, shows the
     * error, runs the failure hook and returns false.
     */
    fun validateContainerId(scanId: ScanId): Boolean {
        return if ((sessionConfig
                .containerIdValidationRegex?.matches(scanId.code) != false) &&
                validateContainerIdPrefixForCode128Symbology(scanId)
        ) true
        else {
            view { showInvalidContainerError() }
            onValidateContainerIdFailure(scanId)
            false
        }
    }

    // CODE128 scans are only accepted with a known container prefix; other symbologies pass.
    private fun validateContainerIdPrefixForCode128Symbology(scanId: ScanId) =
        when (ScanId.Type.CODE128) {
            // The when subject is the constant, so this branch matches when the scan's type equals
            // CODE128.
            scanId.type ->
                VALID_CONTAINER_ID_PREFIXES_FOR_CODE_128_SYMBOLOGY.any { prefix ->
                    scanId.code.startsWith(
                        prefix
                    )
                }
            else -> true
        }

    /**
     * Feedback is POSITIVE up front; the progress view and the request live in the block handed to
     * OnScanFeedback, and suspendCoroutine holds that block until the callback resumes it.
     */
    fun addContainer(
        scannedId: ScanId,
        procurementListIdentity: ProcurementListIdentity,
        location: ContainerLocation? = null,
        temperatureRating: TemperatureRating? = null,
        zoneId: String? = null,
        cartSlot: CartSlot? = null
    ): OnScanFeedback =
        OnScanFeedback(ScanFeedback.POSITIVE) {
            view(addContainerProgress)

            suspendCoroutine { cont ->
                interactor.addContainer(scannedId.code,
                    location, temperatureRating, zoneId, cartSlot,
                    procurementListIdentity,
                    // The hook runs before the coroutine resumes, so its view updates happen
                    // before the caller sees the result.
                    AddContainerCallback(scannedId, procurementListIdentity, this@ScanContainerPresenter,
                        location, zoneId, temperatureRating, cont)
                )
            }
        }

    /**
     * Unlike addContainer, this suspends the caller directly and returns the feedback the callback
     * resumes with; the progress view is shown inside the suspendCoroutine block just before the
     * request.
     */
    suspend fun addContainerWithCartSlot(
        scannedId: ScanId,
        procurementListIdentity: ProcurementListIdentity,
        location: ContainerLocation? = null,
        temperatureRating: TemperatureRating? = null,
        zoneId: String? = null,
        cartSlot: CartSlot? = null
    ): ScanFeedback {
        return suspendCoroutine { cont ->
            view(addContainerWithCartSlotProgress)
            interactor.addContainer(scannedId.code,
                location, temperatureRating, zoneId, cartSlot,
                procurementListIdentity,
                AddContainerWithCartSlotCallback(scannedId, procurementListIdentity, this,
                    location, zoneId, temperatureRating, cont)
            )
        }
    }

    /**
     * The handlers log the removal with the scanned id when there is one; the hooks get the
     * container's own id.
     */
    fun deleteContainer(container: Container, scannedId: ScanId?) {
        // Progress is shown before the request, so the view stays busy until a handler reports
        // back.
        view(deleteContainerProgress)
        interactor.deleteContainer(container,
            onSuccess = DeleteContainerSuccessHandler(container, scannedId, this),
            onError = DeleteContainerFailureHandler(container, scannedId, this)
        )
    }

    /**
     * One identity per order in the aggregate; emptyContainerIds walks this list when scan-to-bag
     * is off.
     */
    open val procurementListIds: List<ProcurementListIdentity> get() = aggregate.orders.map { it.procurementListId }

    fun updateTemperatureRating(
        containerId: String,
        temperatureRating: TemperatureRating
    ) {
        // Only a success callback is passed, so onUpdatedTemperatureRating never hears about a
        // failure from here.
        interactor.updateContainerTemperature(
            containerId,
            temperatureRating,
            onSuccess = { onUpdatedTemperatureRating() }
        )
    }

    /**
     * Looked up on every read, so a change in the feature enablement shows on the next access.
     */
    val expandedScanInstructionsEnabled: Boolean
        get() = sessionConfigProvider.getFeatureEnablement(Feature.EXPANDED_SCANNER_INSTRUCTIONS)

    companion object {
        // The match is case-sensitive: only an all-lowercase or all-uppercase prefix passes, and
        // mixed case does not.
        private val VALID_CONTAINER_ID_PREFIXES_FOR_CODE_128_SYMBOLOGY = setOf("sp", "SP")
    }
}
