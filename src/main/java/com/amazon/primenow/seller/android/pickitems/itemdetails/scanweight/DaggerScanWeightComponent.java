/*
 * Assembles the scan-weight dependency graph on top of a parent StoreComponent. The Builder
 * accepts a StoreComponent, and build() pairs it with a fresh ScanWeightModule. initialize wraps
 * three StoreComponent getters as providers and feeds them into a presenter factory wrapped in
 * DoubleCheck. inject then assigns that memoized presenter to a ScanWeightActivity. As a result,
 * every activity injected through one component instance receives the same presenter, while
 * separate builds get separate presenters.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.scanweight;

import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.di.components.StoreComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScanWeightComponent {
  private DaggerScanWeightComponent() {
  }

  public static ScanWeightComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ScanWeightComponent.Builder {
    private StoreComponent storeComponent;

    @Override
    public Builder storeComponent(StoreComponent storeComponent) {
      // checkNotNull throws at once on a null argument, so a null StoreComponent fails here rather
      // than later at build().
      this.storeComponent = Preconditions.checkNotNull(storeComponent);
      return this;
    }

    @Override
    public ScanWeightComponent build() {
      // checkBuilderRequirement throws IllegalStateException if storeComponent() was never called
      // before build().
      Preconditions.checkBuilderRequirement(storeComponent, StoreComponent.class);
      // A new ScanWeightModule is created on each build, so modules are never shared between
      // component instances.
      return new ScanWeightComponentImpl(new ScanWeightModule(), storeComponent);
    }
  }

  private static final class ScanWeightComponentImpl implements ScanWeightComponent {
    private final ScanWeightComponentImpl scanWeightComponentImpl = this;

    private Provider<ReadOnlySharedMutable<Boolean>> exposeAccessoryScannerSupportedProvider;

    private Provider<SharedMutable<Boolean>> exposeOverrideDebugScannerEnabledProvider;

    private Provider<SharedMutable<ScannerMethod>> exposeOverrideScannerMethodProvider;

    private Provider<ScanWeightPresenter> provideScanWeightPresenter$app_releaseProvider;

    private ScanWeightComponentImpl(ScanWeightModule scanWeightModule, StoreComponent storeComponent) {

      initialize(scanWeightModule, storeComponent);
    }

    private void initialize(final ScanWeightModule scanWeightModule,
        final StoreComponent storeComponent) {
      // The three setting providers must be assigned before the factory is created below, because
      // the factory captures these references when it is constructed.
      this.exposeOverrideDebugScannerEnabledProvider = new ExposeOverrideDebugScannerEnabledProvider(storeComponent);
      this.exposeOverrideScannerMethodProvider = new ExposeOverrideScannerMethodProvider(storeComponent);
      this.exposeAccessoryScannerSupportedProvider = new ExposeAccessoryScannerSupportedProvider(storeComponent);
      // DoubleCheck.provider memoizes the first presenter it builds, even under concurrent calls,
      // so the module method runs at most once per component instance.
      this.provideScanWeightPresenter$app_releaseProvider = DoubleCheck.provider(ScanWeightModule_ProvideScanWeightPresenter$app_releaseFactory.create(scanWeightModule, exposeOverrideDebugScannerEnabledProvider, exposeOverrideScannerMethodProvider, exposeAccessoryScannerSupportedProvider));
    }

    @Override
    public void inject(ScanWeightActivity target) {
      injectScanWeightActivity(target);
    }

    /**
     * Only the presenter field is set; any other field the activity needs must come from somewhere
     * else.
     */
    private ScanWeightActivity injectScanWeightActivity(ScanWeightActivity instance) {
      ScanWeightActivity_MembersInjector.injectPresenter(instance, provideScanWeightPresenter$app_releaseProvider.get());
      return instance;
    }

    /**
     * This provider reads StoreComponent again on each get() rather than caching;
     * checkNotNullFromComponent throws a NullPointerException if the parent returns null.
     */
    private static final class ExposeOverrideDebugScannerEnabledProvider implements Provider<SharedMutable<Boolean>> {
      private final StoreComponent storeComponent;

      ExposeOverrideDebugScannerEnabledProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeOverrideDebugScannerEnabled());
      }
    }

    /**
     * This follows the same pattern as the provider above, for the overriding scanner method
     * setting.
     */
    private static final class ExposeOverrideScannerMethodProvider implements Provider<SharedMutable<ScannerMethod>> {
      private final StoreComponent storeComponent;

      ExposeOverrideScannerMethodProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SharedMutable<ScannerMethod> get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeOverrideScannerMethod());
      }
    }

    /**
     * This exposes a read-only value; the presenter receives it with the ReadOnlySharedMutable
     * type, not as a SharedMutable.
     */
    private static final class ExposeAccessoryScannerSupportedProvider implements Provider<ReadOnlySharedMutable<Boolean>> {
      private final StoreComponent storeComponent;

      ExposeAccessoryScannerSupportedProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ReadOnlySharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeAccessoryScannerSupported());
      }
    }
  }
}
