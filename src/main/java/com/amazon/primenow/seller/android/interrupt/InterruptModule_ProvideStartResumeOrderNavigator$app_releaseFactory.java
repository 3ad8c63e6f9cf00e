/*
 * Supplies a StartResumeOrderNavigator from a navigation stack and a procurement list page
 * provider. Unlike the pause navigator, no home navigation action is involved. get() resolves both
 * providers and passes them through the static provide method, which calls the module and rejects
 * a null result.
 */
package com.amazon.primenow.seller.android.interrupt;

import com.amazon.primenow.seller.android.core.procurementlist.StartResumeOrderNavigator;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListFragmentPageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterruptModule_ProvideStartResumeOrderNavigator$app_releaseFactory implements Factory<StartResumeOrderNavigator> {
    private final InterruptModule module;

    private final Provider<ProcurementWorkflowNavigationStack> stackProvider;

    private final Provider<ProcurementListFragmentPageProvider> procurementListPageProvider;

    public InterruptModule_ProvideStartResumeOrderNavigator$app_releaseFactory(InterruptModule module,
                                                                               Provider<ProcurementWorkflowNavigationStack> stackProvider,
                                                                               Provider<ProcurementListFragmentPageProvider> procurementListPageProvider) {
        this.module = module;
        this.stackProvider = stackProvider;
        this.procurementListPageProvider = procurementListPageProvider;
    }

    @Override
    public StartResumeOrderNavigator get() {
        // Both providers are queried on every call, stack first, then page provider. Reuse of
        // instances depends on their own bindings.
        return provideStartResumeOrderNavigator$app_release(module, stackProvider.get(), procurementListPageProvider.get());
    }

    public static InterruptModule_ProvideStartResumeOrderNavigator$app_releaseFactory create(
            InterruptModule module,
            Provider<ProcurementWorkflowNavigationStack> stackProvider,
            Provider<ProcurementListFragmentPageProvider> procurementListPageProvider) {
        return new InterruptModule_ProvideStartResumeOrderNavigator$app_releaseFactory(module, stackProvider, procurementListPageProvider);
    }

    /**
     * Usable directly with resolved dependencies. A null return from the module becomes a
     * NullPointerException via checkNotNullFromProvides.
     */
    public static StartResumeOrderNavigator provideStartResumeOrderNavigator$app_release(
            InterruptModule instance,
            ProcurementWorkflowNavigationStack stack,
            ProcurementListFragmentPageProvider procurementListPageProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideStartResumeOrderNavigator$app_release(stack, procurementListPageProvider));
    }
}
