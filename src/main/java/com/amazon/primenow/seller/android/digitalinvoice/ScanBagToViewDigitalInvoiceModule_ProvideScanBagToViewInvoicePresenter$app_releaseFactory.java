/*
 * Builds the ScanBagToViewDigitalInvoicePresenter from a DigitalInvoiceService and a
 * SharedMutable<ScannerMethod> holder by delegating to the module's
 * provideScanBagToViewInvoicePresenter$app_release. get() resolves both providers and passes them,
 * with the module, to the static helper, which enforces a non-null result. This is the same
 * presenter type that ScanBagToViewDigitalInvoiceFragment_MembersInjector writes into the
 * fragment's presenter field.
 */
package com.amazon.primenow.seller.android.digitalinvoice;

import com.amazon.primenow.seller.android.core.digitalinvoice.DigitalInvoiceService;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanBagToViewDigitalInvoiceModule_ProvideScanBagToViewInvoicePresenter$app_releaseFactory implements Factory<ScanBagToViewDigitalInvoicePresenter> {
  private final ScanBagToViewDigitalInvoiceModule module;

  private final Provider<DigitalInvoiceService> digitalInvoiceServiceProvider;

  /**
   * Provides the SharedMutable<ScannerMethod> holder itself, not a ScannerMethod value; the
   * presenter receives the holder object.
   */
  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  public ScanBagToViewDigitalInvoiceModule_ProvideScanBagToViewInvoicePresenter$app_releaseFactory(
      ScanBagToViewDigitalInvoiceModule module,
      Provider<DigitalInvoiceService> digitalInvoiceServiceProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider) {
    this.module = module;
    this.digitalInvoiceServiceProvider = digitalInvoiceServiceProvider;
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
  }

  @Override
  public ScanBagToViewDigitalInvoicePresenter get() {
    // Both providers are read on each call, the service first and then the scanner-method holder,
    // and the module method runs anew each time.
    return provideScanBagToViewInvoicePresenter$app_release(module, digitalInvoiceServiceProvider.get(), overrideScannerMethodProvider.get());
  }

  public static ScanBagToViewDigitalInvoiceModule_ProvideScanBagToViewInvoicePresenter$app_releaseFactory create(
      ScanBagToViewDigitalInvoiceModule module,
      Provider<DigitalInvoiceService> digitalInvoiceServiceProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider) {
    return new ScanBagToViewDigitalInvoiceModule_ProvideScanBagToViewInvoicePresenter$app_releaseFactory(module, digitalInvoiceServiceProvider, overrideScannerMethodProvider);
  }

  public static ScanBagToViewDigitalInvoicePresenter provideScanBagToViewInvoicePresenter$app_release(
      ScanBagToViewDigitalInvoiceModule instance,
      DigitalInvoiceService digitalInvoiceService,
      SharedMutable<ScannerMethod> overrideScannerMethod) {
    // A NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScanBagToViewInvoicePresenter$app_release(digitalInvoiceService, overrideScannerMethod));
  }
}
