/*
 * Supplies a ReplacementInstructionsPresenter by resolving five dependencies from Providers and
 * passing them, with a stored ProcurementListModule, to that module's provider method. The
 * constructor and create only keep references, and resolution waits until get is called. Each get
 * repeats the resolution and builds through the module again. The static proxy turns a null from
 * the module into an exception rather than handing it on.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.reviewreplacements.ReplacementInstructionsNavigator;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.ReplacementInstructionsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a Dagger Factory, this class can be used wherever a Provider of the presenter is expected.
 */
public final class ProcurementListModule_ProvideReplacementInstructionsPresenter$app_releaseFactory implements Factory<ReplacementInstructionsPresenter> {
  private final ProcurementListModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ContainerInteractable> containerInteractorProvider;

  private final Provider<ReplacementInstructionsNavigator> navigatorProvider;

  /**
   * Yields a shared read-only Boolean holder for the scan-to-bag setting. The factory forwards the
   * holder and never reads the flag, so reading its value is left to the code the module passes it
   * to.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  public ProcurementListModule_ProvideReplacementInstructionsPresenter$app_releaseFactory(
      ProcurementListModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ContainerInteractable> containerInteractorProvider,
      Provider<ReplacementInstructionsNavigator> navigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.containerInteractorProvider = containerInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
  }

  @Override
  public ReplacementInstructionsPresenter get() {
    // Each Provider's get runs in the module method's parameter order; an exception from any of
    // them stops the build before the module is called.
    return provideReplacementInstructionsPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), containerInteractorProvider.get(), navigatorProvider.get(), scanToBagEnabledProvider.get());
  }

  /**
   * Same effect as the constructor; the arguments are positional, so a caller must pass the
   * Providers in field order.
   */
  public static ProcurementListModule_ProvideReplacementInstructionsPresenter$app_releaseFactory create(ProcurementListModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ContainerInteractable> containerInteractorProvider,
      Provider<ReplacementInstructionsNavigator> navigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider) {
    return new ProcurementListModule_ProvideReplacementInstructionsPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, containerInteractorProvider, navigatorProvider, scanToBagEnabledProvider);
  }

  /**
   * Proxies {@link ProcurementListModule#provideReplacementInstructionsPresenter$app_release(TaskAggregateHolder, SessionConfigProvider, ContainerInteractable, ReplacementInstructionsNavigator, ReadOnlySharedMutable)}.
   */
  public static ReplacementInstructionsPresenter provideReplacementInstructionsPresenter$app_release(
      ProcurementListModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider,
      ContainerInteractable containerInteractor, ReplacementInstructionsNavigator navigator,
      ReadOnlySharedMutable<Boolean> scanToBagEnabled) {
    // Guards against a null return from the module method: checkNotNullFromProvides throws
    // NullPointerException in that case, and otherwise returns the value as is.
    return Preconditions.checkNotNullFromProvides(instance.provideReplacementInstructionsPresenter$app_release(aggregateHolder, sessionConfigProvider, containerInteractor, navigator, scanToBagEnabled));
  }
}
