/*
 * Builds the dependency graph for the shopper-code scanning screen on top of a StoreComponent. A
 * caller gets a Builder and must supply the store component. build then creates a fresh
 * ScanShopperCodeModule and an implementation whose initialize wraps five store-component lookups
 * as providers and feeds them into the presenter factory. The presenter provider is memoized with
 * DoubleCheck. As a result, every ScanShopperCodeFragment injected through one component instance
 * receives the same presenter, and the store lookups run only when that presenter is first
 * created.
 */
package com.amazon.primenow.seller.android.settings.enrollshopper.scanshoppercode;

import com.amazon.primenow.seller.android.core.authorization.ShopperAuthorizationService;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.di.components.StoreComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves only as a holder for builder; the private constructor keeps it from being instantiated.
 */
public final class DaggerScanShopperCodeComponent {
  private DaggerScanShopperCodeComponent() {
  }

  public static ScanShopperCodeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required dependency; calling storeComponent again replaces the earlier value.
   */
  private static final class Builder implements ScanShopperCodeComponent.Builder {
    private StoreComponent storeComponent;

    @Override
    public Builder storeComponent(StoreComponent storeComponent) {
      // Rejects null at once with a NullPointerException rather than deferring the failure to
      // build.
      this.storeComponent = Preconditions.checkNotNull(storeComponent);
      return this;
    }

    @Override
    public ScanShopperCodeComponent build() {
      // Throws IllegalStateException if storeComponent was never called, so a component cannot be
      // built without its parent.
      Preconditions.checkBuilderRequirement(storeComponent, StoreComponent.class);
      // The module is created here rather than supplied by the caller, so each built component
      // gets its own ScanShopperCodeModule.
      return new ScanShopperCodeComponentImpl(new ScanShopperCodeModule(), storeComponent);
    }
  }

  private static final class ScanShopperCodeComponentImpl implements ScanShopperCodeComponent {
    private final ScanShopperCodeComponentImpl scanShopperCodeComponentImpl = this;

    private Provider<ShopperAuthorizationService> exposeShopperAuthorizationServiceProvider;

    private Provider<SessionConfigProvider> exposeSessionConfigProvider;

    private Provider<SharedMutable<Boolean>> exposeOverrideDebugScannerEnabledProvider;

    private Provider<SharedMutable<ScannerMethod>> exposeOverrideScannerMethodProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> exposeAccessoryScannerSupportedProvider;

    private Provider<ScanShopperCodePresenter> provideScanShopperCodePresenterProvider;

    private ScanShopperCodeComponentImpl(ScanShopperCodeModule scanShopperCodeModuleParam,
        StoreComponent storeComponentParam) {

      initialize(scanShopperCodeModuleParam, storeComponentParam);

    }

    /**
     * Order matters: the five store-backed providers must exist before the presenter factory is
     * built, since the factory captures them as arguments.
     */
    private void initialize(final ScanShopperCodeModule scanShopperCodeModuleParam,
        final StoreComponent storeComponentParam) {
      // Each wrapper asks the store component again on every get; no result is cached at this
      // level.
      this.exposeShopperAuthorizationServiceProvider = new ExposeShopperAuthorizationServiceProvider(storeComponentParam);
      this.exposeSessionConfigProvider = new ExposeSessionConfigProviderProvider(storeComponentParam);
      this.exposeOverrideDebugScannerEnabledProvider = new ExposeOverrideDebugScannerEnabledProvider(storeComponentParam);
      this.exposeOverrideScannerMethodProvider = new ExposeOverrideScannerMethodProvider(storeComponentParam);
      this.exposeAccessoryScannerSupportedProvider = new ExposeAccessoryScannerSupportedProvider(storeComponentParam);
      // DoubleCheck.provider caches the first presenter the factory returns, so later get calls,
      // and later fragments, reuse it for the life of this component.
      this.provideScanShopperCodePresenterProvider = DoubleCheck.provider(ScanShopperCodeModule_ProvideScanShopperCodePresenterFactory.create(scanShopperCodeModuleParam, exposeShopperAuthorizationServiceProvider, exposeSessionConfigProvider, exposeOverrideDebugScannerEnabledProvider, exposeOverrideScannerMethodProvider, exposeAccessoryScannerSupportedProvider));
    }

    @Override
    public void inject(ScanShopperCodeFragment fragment) {
      injectScanShopperCodeFragment(fragment);
    }

    /**
     * Returns the same instance it received; inject discards that value.
     */
    private ScanShopperCodeFragment injectScanShopperCodeFragment(
        ScanShopperCodeFragment instance) {
      // The first call here triggers the store lookups and the module's presenter method; later
      // calls hit the cache.
      ScanShopperCodeFragment_MembersInjector.injectPresenter(instance, provideScanShopperCodePresenterProvider.get());
      return instance;
    }

    /**
     * Each of the five nested providers wraps one exposed method of StoreComponent and turns a
     * null answer into an error.
     */
    private static final class ExposeShopperAuthorizationServiceProvider implements Provider<ShopperAuthorizationService> {
      private final StoreComponent storeComponent;

      ExposeShopperAuthorizationServiceProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ShopperAuthorizationService get() {
        // checkNotNullFromComponent throws a NullPointerException if the store component returns
        // null for this dependency.
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeShopperAuthorizationService());
      }
    }

    private static final class ExposeSessionConfigProviderProvider implements Provider<SessionConfigProvider> {
      private final StoreComponent storeComponent;

      ExposeSessionConfigProviderProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SessionConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeSessionConfigProvider());
      }
    }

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
