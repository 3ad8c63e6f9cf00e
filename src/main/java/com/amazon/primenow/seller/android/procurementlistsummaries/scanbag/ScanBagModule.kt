/*
 * Dagger module that gives ScanBagComponent its presenter. It wires a fresh PresenterDelegate with
 * the session config, the task aggregate provider and three named shared values. Because the
 * component lists no other modules, these inputs have to come from StoreComponent.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries.scanbag

import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ScanBagModule {
    @Provides
    @UseCaseScope
    internal fun provideScanBagPresenter(
        sessionConfigProvider: SessionConfigProvider,
        taskAggregateProvider: TaskAggregateProvider,
        @Named("overrideDebugScannerEnabled") overrideDebugScannerEnabled: SharedMutable<Boolean?>,
        @Named("overrideScannerMethod") overrideScannerMethod: SharedMutable<ScannerMethod>,
        @Named("accessoryScannerSupported") accessoryScannerSupported: ReadOnlySharedMutable<Boolean>
    ): ScanBagPresenter {
        return ScanBagPresenter(
            presenter = PresenterDelegate(),
            sessionConfigProvider = sessionConfigProvider,
            taskAggregateProvider = taskAggregateProvider,
            overrideDebugScannerEnabled = overrideDebugScannerEnabled,
            overrideScannerMethod = overrideScannerMethod,
            accessoryScannerSupported = accessoryScannerSupported
        )
    }
}
