/*
 * Dagger module that builds the stage-containers presenter from graph dependencies, flag holders
 * and the zone id bound by the subcomponent builder. Each named parameter is matched by its
 * qualifier, so renaming a @Named string here or at its binding breaks graph resolution at compile
 * time.
 */
package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.core.container.StageContainersNavigator
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class StageContainersModule {

    @UseCaseScope
    @Provides
    internal fun provideStageContainersPresenter(
        aggregateHolder: TaskAggregateHolder,
        interactor: ContainerInteractable,
        sessionConfigProvider: SessionConfigProvider,
        jsonHandler: JsonHandler,
        stageContainersNavigator: StageContainersNavigator,
        @Named("scanToBagEnabled") scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("bagTemperatureSelectionEnabled") bagTemperatureSelectionEnabled: ReadOnlySharedMutable<Boolean>,
        @Named("overrideDebugScannerEnabled") overrideDebugScannerEnabled: SharedMutable<Boolean>,
        @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>,
        @Named("zoneId") zoneId: String?,
        @Named("hasExpectedContainers") hasExpectedContainers: ReadOnlySharedMutable<Boolean>,
        @Named("accessoryScannerSupported") accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
    ): StageContainersPresenter = StageContainersPresenter(
        PresenterDelegate(),
        aggregateHolder,
        interactor,
        sessionConfigProvider,
        jsonHandler,
        stageContainersNavigator,
        scanToBagEnabled,
        bagTemperatureSelectionEnabled,
        overrideDebugScannerEnabled,
        overrideScannerMethod,
        zoneId,
        hasExpectedContainers,
        accessoryScannerSupported
    )

}
