/*
 * Supplies a StartPauseOrderNavigator by passing a navigation stack, a procurement list page
 * provider and a home navigation action to InterruptModule. get() resolves the three providers and
 * routes them through the static provide method, so both paths share one null check on the
 * module's result.
 */
package com.amazon.primenow.seller.android.interrupt;

import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction;
import com.amazon.primenow.seller.android.core.procurementlist.StartPauseOrderNavigator;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListFragmentPageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterruptModule_ProvideStartPauseOrderNavigator$app_releaseFactory implements Factory<StartPauseOrderNavigator> {
    /**
     * Only dereferenced inside get(), so a null module shows up as a NullPointerException at the
     * first provision, not at construction.
     */
    private final InterruptModule module;

    private final Provider<ProcurementWorkflowNavigationStack> stackProvider;

    private final Provider<ProcurementListFragmentPageProvider> procurementListPageProvider;

    private final Provider<HomeNavigationAction> homeNavigationActionProvider;

    public InterruptModule_ProvideStartPauseOrderNavigator$app_releaseFactory(InterruptModule module,
                                                                              Provider<ProcurementWorkflowNavigationStack> stackProvider,
                                                                              Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
                                                                              Provider<HomeNavigationAction> homeNavigationActionProvider) {
        this.module = module;
        this.stackProvider = stackProvider;
        this.procurementListPageProvider = procurementListPageProvider;
        this.homeNavigationActionProvider = homeNavigationActionProvider;
    }

    /**
     * Each call resolves all three providers afresh, left to right in argument order. Whether the
     * same navigator comes back twice depends on how those providers and this factory are bound,
     * not on this method.
     */
    @Override
    public StartPauseOrderNavigator get() {
        return provideStartPauseOrderNavigator$app_release(module, stackProvider.get(), procurementListPageProvider.get(), homeNavigationActionProvider.get());
    }

    public static InterruptModule_ProvideStartPauseOrderNavigator$app_releaseFactory create(
            InterruptModule module,
            Provider<ProcurementWorkflowNavigationStack> stackProvider,
            Provider<ProcurementListFragmentPageProvider> procurementListPageProvider,
            Provider<HomeNavigationAction> homeNavigationActionProvider) {
        return new InterruptModule_ProvideStartPauseOrderNavigator$app_releaseFactory(module, stackProvider, procurementListPageProvider, homeNavigationActionProvider);
    }

    /**
     * Static path for callers that already hold resolved dependencies. checkNotNullFromProvides
     * throws a NullPointerException if the module returns null, so no caller receives a null
     * navigator.
     */
    public static StartPauseOrderNavigator provideStartPauseOrderNavigator$app_release(
            InterruptModule instance,
            ProcurementWorkflowNavigationStack stack,
            ProcurementListFragmentPageProvider procurementListPageProvider,
            HomeNavigationAction homeNavigationAction) {
        return Preconditions.checkNotNullFromProvides(instance.provideStartPauseOrderNavigator$app_release(stack, procurementListPageProvider, homeNavigationAction));
    }
}
