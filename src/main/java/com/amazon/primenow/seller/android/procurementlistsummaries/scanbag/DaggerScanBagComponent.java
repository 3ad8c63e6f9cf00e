/*
 * Assembles the scan-bag injection graph. A builder collects the required StoreComponent, and the
 * resulting component wires five store-backed providers into a memoized presenter provider that is
 * used to inject ScanBagFragment. storeComponent must be called before build, otherwise build
 * fails. Store values are looked up lazily through small adapter providers. The presenter is
 * created at most once per component, on the first inject call, and is reused for every later
 * injection through that component.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries.scanbag;

import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;
import com.amazon.primenow.seller.android.di.components.StoreComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScanBagComponent {
  private DaggerScanBagComponent() {
  }

  /**
   * Each call returns a fresh builder, so components made from different builders share nothing
   * except the StoreComponent passed to them.
   */
  public static ScanBagComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ScanBagComponent.Builder {
    private StoreComponent storeComponent;

    @Override
    public Builder storeComponent(StoreComponent storeComponent) {
      // A null argument is rejected at once with a NullPointerException; calling this again
      // replaces the store component set earlier.
      this.storeComponent = Preconditions.checkNotNull(storeComponent);
      return this;
    }

    @Override
    public ScanBagComponent build() {
      // Throws IllegalStateException when storeComponent was never called, so no component can
      // exist without its store component.
      Preconditions.checkBuilderRequirement(storeComponent, StoreComponent.class);
      // A new ScanBagModule is created on each build, so every component has its own module
      // instance.
      return new ScanBagComponentImpl(new ScanBagModule(), storeComponent);
    }
  }

  private static final class ScanBagComponentImpl implements ScanBagComponent {
    private final ScanBagComponentImpl scanBagComponentImpl = this;

    private Provider<SessionConfigProvider> exposeSessionConfigProvider;

    private Provider<TaskAggregateProvider> exposeTaskAggregateProvider;

    private Provider<SharedMutable<Boolean>> exposeOverrideDebugScannerEnabledProvider;

    private Provider<SharedMutable<ScannerMethod>> exposeOverrideScannerMethodProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> exposeAccessoryScannerSupportedProvider;

    private Provider<ScanBagPresenter> provideScanBagPresenter$app_releaseProvider;

    private ScanBagComponentImpl(ScanBagModule scanBagModule, StoreComponent storeComponent) {

      initialize(scanBagModule, storeComponent);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScanBagModule scanBagModule,
        final StoreComponent storeComponent) {
      // The five adapter providers have to be assigned before the presenter provider is created
      // below, because that provider captures their references at creation time.
      this.exposeSessionConfigProvider = new ExposeSessionConfigProviderProvider(storeComponent);
      this.exposeTaskAggregateProvider = new ExposeTaskAggregateProviderProvider(storeComponent);
      this.exposeOverrideDebugScannerEnabledProvider = new ExposeOverrideDebugScannerEnabledProvider(storeComponent);
      this.exposeOverrideScannerMethodProvider = new ExposeOverrideScannerMethodProvider(storeComponent);
      this.exposeAccessoryScannerSupportedProvider = new ExposeAccessoryScannerSupportedProvider(storeComponent);
      // DoubleCheck memoizes the factory in a thread-safe way, so the five store lookups and the
      // presenter construction happen once, on the first get, and every later get returns that
      // same presenter.
      this.provideScanBagPresenter$app_releaseProvider = DoubleCheck.provider(ScanBagModule_ProvideScanBagPresenter$app_releaseFactory.create(scanBagModule, exposeSessionConfigProvider, exposeTaskAggregateProvider, exposeOverrideDebugScannerEnabledProvider, exposeOverrideScannerMethodProvider, exposeAccessoryScannerSupportedProvider));
    }

    @Override
    public void inject(ScanBagFragment scanBagFragment) {
      injectScanBagFragment(scanBagFragment);
    }

    private ScanBagFragment injectScanBagFragment(ScanBagFragment instance) {
      // The first injection through this component builds the presenter; later fragments injected
      // through the same component receive the same presenter instance.
      ScanBagFragment_MembersInjector.injectPresenter(instance, provideScanBagPresenter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Each adapter like this one calls the store component on every get and throws a
     * NullPointerException if the store returns null; here the adapters are reached only through
     * the memoized presenter provider, so in practice each is called once.
     */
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

    private static final class ExposeTaskAggregateProviderProvider implements Provider<TaskAggregateProvider> {
      private final StoreComponent storeComponent;

      ExposeTaskAggregateProviderProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public TaskAggregateProvider get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeTaskAggregateProvider());
      }
    }

    /**
     * The debug-scanner and scanner-method overrides are exposed as writable SharedMutables, while
     * the accessory-scanner flag below is read-only.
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
