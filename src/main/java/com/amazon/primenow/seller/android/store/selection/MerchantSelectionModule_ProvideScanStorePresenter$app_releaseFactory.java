/*
 * Produces a ScanStorePresenter from a MerchantSelectionModule and six inputs: two user
 * interactors, a digital invoice access interactor, a JSON handler and two shared mutable override
 * holders. The providers are stored at construction. Each get fetches one value from each provider
 * in argument order and passes them to the static provide method. That method calls the module and
 * refuses a null result. No value is kept between calls.
 */
package com.amazon.primenow.seller.android.store.selection;

import com.amazon.primenow.seller.android.core.digitalinvoice.DigitalInvoiceAccessInteractor;
import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.store.ScanStorePresenter;
import com.amazon.primenow.seller.android.core.user.UserAccountInteractor;
import com.amazon.primenow.seller.android.core.user.UserMerchantInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantSelectionModule_ProvideScanStorePresenter$app_releaseFactory implements Factory<ScanStorePresenter> {
  private final MerchantSelectionModule module;

  private final Provider<UserAccountInteractor> userAccountInteractorProvider;

  private final Provider<UserMerchantInteractor> userMerchantInteractorProvider;

  private final Provider<DigitalInvoiceAccessInteractor> digitalInvoiceAccessInteractorProvider;

  private final Provider<JsonHandler> jsonHandlerProvider;

  /**
   * The SharedMutable holder itself is handed on, not a value read from it. This class never reads
   * or writes the Boolean it holds.
   */
  private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

  /**
   * Like the Boolean override, this SharedMutable holder is passed through whole, and its
   * ScannerMethod content is never inspected here.
   */
  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  public MerchantSelectionModule_ProvideScanStorePresenter$app_releaseFactory(
      MerchantSelectionModule module,
      Provider<UserAccountInteractor> userAccountInteractorProvider,
      Provider<UserMerchantInteractor> userMerchantInteractorProvider,
      Provider<DigitalInvoiceAccessInteractor> digitalInvoiceAccessInteractorProvider,
      Provider<JsonHandler> jsonHandlerProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider) {
    this.module = module;
    this.userAccountInteractorProvider = userAccountInteractorProvider;
    this.userMerchantInteractorProvider = userMerchantInteractorProvider;
    this.digitalInvoiceAccessInteractorProvider = digitalInvoiceAccessInteractorProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.overrideDebugScannerEnabledProvider = overrideDebugScannerEnabledProvider;
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
  }

  @Override
  public ScanStorePresenter get() {
    // The six providers are read left to right in the module method's parameter order. An
    // exception from any of them stops the call before later providers are read and before the
    // module runs.
    return provideScanStorePresenter$app_release(module, userAccountInteractorProvider.get(), userMerchantInteractorProvider.get(), digitalInvoiceAccessInteractorProvider.get(), jsonHandlerProvider.get(), overrideDebugScannerEnabledProvider.get(), overrideScannerMethodProvider.get());
  }

  /**
   * This matches the constructor, and the seven arguments must follow its order. Each call yields
   * a separate factory.
   */
  public static MerchantSelectionModule_ProvideScanStorePresenter$app_releaseFactory create(
      MerchantSelectionModule module,
      Provider<UserAccountInteractor> userAccountInteractorProvider,
      Provider<UserMerchantInteractor> userMerchantInteractorProvider,
      Provider<DigitalInvoiceAccessInteractor> digitalInvoiceAccessInteractorProvider,
      Provider<JsonHandler> jsonHandlerProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider) {
    return new MerchantSelectionModule_ProvideScanStorePresenter$app_releaseFactory(module, userAccountInteractorProvider, userMerchantInteractorProvider, digitalInvoiceAccessInteractorProvider, jsonHandlerProvider, overrideDebugScannerEnabledProvider, overrideScannerMethodProvider);
  }

  /**
   * With resolved arguments, this can run without the factory. It forwards all six values
   * unchanged to the module, and checkNotNullFromProvides throws a NullPointerException if the
   * module returns null.
   */
  public static ScanStorePresenter provideScanStorePresenter$app_release(
      MerchantSelectionModule instance, UserAccountInteractor userAccountInteractor,
      UserMerchantInteractor userMerchantInteractor,
      DigitalInvoiceAccessInteractor digitalInvoiceAccessInteractor, JsonHandler jsonHandler,
      SharedMutable<Boolean> overrideDebugScannerEnabled,
      SharedMutable<ScannerMethod> overrideScannerMethod) {
    return Preconditions.checkNotNullFromProvides(instance.provideScanStorePresenter$app_release(userAccountInteractor, userMerchantInteractor, digitalInvoiceAccessInteractor, jsonHandler, overrideDebugScannerEnabled, overrideScannerMethod));
  }
}
