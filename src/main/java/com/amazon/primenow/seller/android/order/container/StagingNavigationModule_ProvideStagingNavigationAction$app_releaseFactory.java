/*
 * Supplies a StagingNavigationAction by resolving seventeen providers and passing their results to
 * StagingNavigationModule. The constructor and create only store the module and providers; nothing
 * is resolved until get() runs. get() calls every provider once, in declaration order, and hands
 * the values to the static provide method. That method calls the module and refuses a null result.
 * No result is cached here, so every get() call asks the module again.
 */
package com.amazon.primenow.seller.android.order.container;

import com.amazon.primenow.seller.android.core.container.StagingNavigationAction;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StagingNavigationModule_ProvideStagingNavigationAction$app_releaseFactory implements Factory<StagingNavigationAction> {
  /**
   * The module whose provide method builds the action. It is held directly rather than through a
   * Provider, so every get() call goes to this same instance.
   */
  private final StagingNavigationModule module;

  /**
   * The first three providers supply the collaborators the action is built from: the task
   * aggregate holder, the workflow navigation stack and the staging page provider.
   */
  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider;

  private final Provider<StagingFragmentPageProvider> pageProvider;

  /**
   * This field and the thirteen below it all have the same type, ReadOnlySharedMutable<Boolean>,
   * so the compiler cannot catch two of them being swapped. Their order must match the
   * constructor, create and the module method, parameter by parameter. For example, exchanging
   * countBagsEnabledProvider and scanToBagEnabledProvider in one place still compiles, but each
   * flag then lands in the other's slot.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> countBagsEnabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> repickDeliveryMutableBagsDisabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> repickPickupMutableBagsDisabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> hasExpectedContainersProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> hasAddedContainersProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> isFullyShortedProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> isStagingEnabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> zoneIdEnabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> hasInvoiceQRCodeGenerationProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> digitalInvoiceEnabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> verifyBagScreenEnabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> bagLabelingDisabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> labelPrintingInstructionsEnabledProvider;

  /**
   * Only stores references. No provider is called and nothing is checked for null, so a null
   * provider shows up later as a NullPointerException on the first get().
   */
  public StagingNavigationModule_ProvideStagingNavigationAction$app_releaseFactory(
      StagingNavigationModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider,
      Provider<StagingFragmentPageProvider> pageProvider,
      Provider<ReadOnlySharedMutable<Boolean>> countBagsEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> repickDeliveryMutableBagsDisabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> repickPickupMutableBagsDisabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasExpectedContainersProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasAddedContainersProvider,
      Provider<ReadOnlySharedMutable<Boolean>> isFullyShortedProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> isStagingEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> zoneIdEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasInvoiceQRCodeGenerationProvider,
      Provider<ReadOnlySharedMutable<Boolean>> digitalInvoiceEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> verifyBagScreenEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> bagLabelingDisabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> labelPrintingInstructionsEnabledProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.fragmentWorkflowNavigationStackProvider = fragmentWorkflowNavigationStackProvider;
    this.pageProvider = pageProvider;
    this.countBagsEnabledProvider = countBagsEnabledProvider;
    this.repickDeliveryMutableBagsDisabledProvider = repickDeliveryMutableBagsDisabledProvider;
    this.repickPickupMutableBagsDisabledProvider = repickPickupMutableBagsDisabledProvider;
    this.hasExpectedContainersProvider = hasExpectedContainersProvider;
    this.hasAddedContainersProvider = hasAddedContainersProvider;
    this.isFullyShortedProvider = isFullyShortedProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
    this.isStagingEnabledProvider = isStagingEnabledProvider;
    this.zoneIdEnabledProvider = zoneIdEnabledProvider;
    this.hasInvoiceQRCodeGenerationProvider = hasInvoiceQRCodeGenerationProvider;
    this.digitalInvoiceEnabledProvider = digitalInvoiceEnabledProvider;
    this.verifyBagScreenEnabledProvider = verifyBagScreenEnabledProvider;
    this.bagLabelingDisabledProvider = bagLabelingDisabledProvider;
    this.labelPrintingInstructionsEnabledProvider = labelPrintingInstructionsEnabledProvider;
  }

  /**
   * Implements Factory.get, which is called each time a StagingNavigationAction is needed from
   * this binding. Whether that happens once or repeatedly depends on how the caller scopes it, not
   * on anything here.
   */
  @Override
  public StagingNavigationAction get() {
    // Each provider is asked exactly once per call, in the module method's parameter order. The
    // flag providers yield ReadOnlySharedMutable holders, which are passed on as they are rather
    // than unwrapped to Boolean values.
    return provideStagingNavigationAction$app_release(module, aggregateHolderProvider.get(), fragmentWorkflowNavigationStackProvider.get(), pageProvider.get(), countBagsEnabledProvider.get(), repickDeliveryMutableBagsDisabledProvider.get(), repickPickupMutableBagsDisabledProvider.get(), hasExpectedContainersProvider.get(), hasAddedContainersProvider.get(), isFullyShortedProvider.get(), scanToBagEnabledProvider.get(), isStagingEnabledProvider.get(), zoneIdEnabledProvider.get(), hasInvoiceQRCodeGenerationProvider.get(), digitalInvoiceEnabledProvider.get(), verifyBagScreenEnabledProvider.get(), bagLabelingDisabledProvider.get(), labelPrintingInstructionsEnabledProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same eighteen arguments in the same order
   * and adds no checks and no caching.
   */
  public static StagingNavigationModule_ProvideStagingNavigationAction$app_releaseFactory create(
      StagingNavigationModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ProcurementWorkflowNavigationStack> fragmentWorkflowNavigationStackProvider,
      Provider<StagingFragmentPageProvider> pageProvider,
      Provider<ReadOnlySharedMutable<Boolean>> countBagsEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> repickDeliveryMutableBagsDisabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> repickPickupMutableBagsDisabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasExpectedContainersProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasAddedContainersProvider,
      Provider<ReadOnlySharedMutable<Boolean>> isFullyShortedProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> isStagingEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> zoneIdEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> hasInvoiceQRCodeGenerationProvider,
      Provider<ReadOnlySharedMutable<Boolean>> digitalInvoiceEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> verifyBagScreenEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> bagLabelingDisabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> labelPrintingInstructionsEnabledProvider) {
    return new StagingNavigationModule_ProvideStagingNavigationAction$app_releaseFactory(module, aggregateHolderProvider, fragmentWorkflowNavigationStackProvider, pageProvider, countBagsEnabledProvider, repickDeliveryMutableBagsDisabledProvider, repickPickupMutableBagsDisabledProvider, hasExpectedContainersProvider, hasAddedContainersProvider, isFullyShortedProvider, scanToBagEnabledProvider, isStagingEnabledProvider, zoneIdEnabledProvider, hasInvoiceQRCodeGenerationProvider, digitalInvoiceEnabledProvider, verifyBagScreenEnabledProvider, bagLabelingDisabledProvider, labelPrintingInstructionsEnabledProvider);
  }

  /**
   * Lets callers that already hold resolved values build the action without going through
   * providers. The module instance is passed explicitly because the module method is an instance
   * method.
   */
  public static StagingNavigationAction provideStagingNavigationAction$app_release(
      StagingNavigationModule instance, TaskAggregateHolder aggregateHolder,
      ProcurementWorkflowNavigationStack fragmentWorkflowNavigationStack,
      StagingFragmentPageProvider page,
      ReadOnlySharedMutable<Boolean> countBagsEnabled,
      ReadOnlySharedMutable<Boolean> repickDeliveryMutableBagsDisabled,
      ReadOnlySharedMutable<Boolean> repickPickupMutableBagsDisabled,
      ReadOnlySharedMutable<Boolean> hasExpectedContainers,
      ReadOnlySharedMutable<Boolean> hasAddedContainers,
      ReadOnlySharedMutable<Boolean> isFullyShorted,
      ReadOnlySharedMutable<Boolean> scanToBagEnabled,
      ReadOnlySharedMutable<Boolean> isStagingEnabled,
      ReadOnlySharedMutable<Boolean> zoneIdEnabled,
      ReadOnlySharedMutable<Boolean> hasInvoiceQRCodeGeneration,
      ReadOnlySharedMutable<Boolean> digitalInvoiceEnabled,
      ReadOnlySharedMutable<Boolean> verifyBagScreenEnabled,
      ReadOnlySharedMutable<Boolean> bagLabelingDisabled,
      ReadOnlySharedMutable<Boolean> labelPrintingInstructionsEnabled) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing action fails here at provision time rather than later in whatever received it.
    return Preconditions.checkNotNullFromProvides(instance.provideStagingNavigationAction$app_release(aggregateHolder, fragmentWorkflowNavigationStack, page, countBagsEnabled, repickDeliveryMutableBagsDisabled, repickPickupMutableBagsDisabled, hasExpectedContainers, hasAddedContainers, isFullyShorted, scanToBagEnabled, isStagingEnabled, zoneIdEnabled, hasInvoiceQRCodeGeneration, digitalInvoiceEnabled, verifyBagScreenEnabled, bagLabelingDisabled, labelPrintingInstructionsEnabled));
  }
}
