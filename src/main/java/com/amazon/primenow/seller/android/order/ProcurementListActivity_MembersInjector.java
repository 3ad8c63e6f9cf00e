/*
 * Fills the five injectable fields of a ProcurementListActivity: the presenter, the log recorder,
 * the workflow navigation stack and the page providers for the procurement list and staging
 * fragments. The constructor keeps one provider per field, injectMembers asks each for a value in
 * turn, and each value goes through a static setter that assigns the field directly. The setters
 * are static and public, so one field can be set alone without building this injector or its
 * providers.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.container.StagingFragmentPageProvider;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListFragmentPageProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcurementListActivity_MembersInjector implements MembersInjector<ProcurementListActivity> {
  private final Provider<ProcurementListPresenter> presenterProvider;

  private final Provider<LogRecorder> logRecorderProvider;

  /**
   * Each field holds a provider, not a value, so nothing is resolved until injectMembers runs.
   */
  private final Provider<ProcurementWorkflowNavigationStack> stackProvider;

  private final Provider<ProcurementListFragmentPageProvider> procurementPageProvider;

  private final Provider<StagingFragmentPageProvider> stagingPageProvider;

  public ProcurementListActivity_MembersInjector(Provider<ProcurementListPresenter> presenterProvider,
      Provider<LogRecorder> logRecorderProvider,
      Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementPageProvider,
      Provider<StagingFragmentPageProvider> stagingPageProvider) {
    this.presenterProvider = presenterProvider;
    this.logRecorderProvider = logRecorderProvider;
    this.stackProvider = stackProvider;
    this.procurementPageProvider = procurementPageProvider;
    this.stagingPageProvider = stagingPageProvider;
  }

  public static MembersInjector<ProcurementListActivity> create(
      Provider<ProcurementListPresenter> presenterProvider,
      Provider<LogRecorder> logRecorderProvider,
      Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListFragmentPageProvider> procurementPageProvider,
      Provider<StagingFragmentPageProvider> stagingPageProvider) {
    return new ProcurementListActivity_MembersInjector(presenterProvider, logRecorderProvider, stackProvider, procurementPageProvider, stagingPageProvider);
  }

  /**
   * Fields are set in a fixed order, presenter first and staging page provider last. If a provider
   * throws partway, the fields before it are already assigned and the later ones keep whatever
   * value they had.
   */
  @Override
  public void injectMembers(ProcurementListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectLogRecorder(instance, logRecorderProvider.get());
    injectStack(instance, stackProvider.get());
    injectProcurementPageProvider(instance, procurementPageProvider.get());
    injectStagingPageProvider(instance, stagingPageProvider.get());
  }

  /**
   * Like every setter here, this writes the argument with no null check, so passing null stores
   * null.
   */
  public static void injectPresenter(ProcurementListActivity instance,
      ProcurementListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLogRecorder(ProcurementListActivity instance, LogRecorder logRecorder) {
    instance.logRecorder = logRecorder;
  }

  public static void injectStack(ProcurementListActivity instance,
      ProcurementWorkflowNavigationStack stack) {
    instance.stack = stack;
  }

  public static void injectProcurementPageProvider(ProcurementListActivity instance,
      ProcurementListFragmentPageProvider procurementPageProvider) {
    instance.procurementPageProvider = procurementPageProvider;
  }

  public static void injectStagingPageProvider(ProcurementListActivity instance,
      StagingFragmentPageProvider stagingPageProvider) {
    instance.stagingPageProvider = stagingPageProvider;
  }
}
