/*
 * Assembles the product lookup dependency graph. builder() returns a Builder that needs both a
 * ProductLookupModule and a StoreComponent before build(). The built component turns the store
 * component's product service into a Provider and wraps the presenter factory in DoubleCheck, so
 * one presenter is kept per component. inject() then writes that presenter and the store's image
 * fetcher into a ProductLookupActivity.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.productlookup;

import com.amazon.primenow.seller.android.core.productsearch.ProductService;
import com.amazon.primenow.seller.android.di.components.StoreComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductLookupComponent {
  /**
   * Private so that builder() is the only way to start a graph.
   */
  private DaggerProductLookupComponent() {
  }

  public static ProductLookupComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ProductLookupComponent.Builder {
    private ProductLookupModule productLookupModule;

    private StoreComponent storeComponent;

    @Override
    public Builder productLookupModule(ProductLookupModule module) {
      // Rejects null at the setter, so a bad argument fails where it is passed rather than later
      // in build().
      this.productLookupModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder storeComponent(StoreComponent component) {
      this.storeComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public ProductLookupComponent build() {
      // If either setter was skipped, checkBuilderRequirement throws an IllegalStateException
      // naming the missing class, before any provider is created.
      Preconditions.checkBuilderRequirement(productLookupModule, ProductLookupModule.class);
      Preconditions.checkBuilderRequirement(storeComponent, StoreComponent.class);
      return new ProductLookupComponentImpl(productLookupModule, storeComponent);
    }
  }

  private static final class ProductLookupComponentImpl implements ProductLookupComponent {
    private final ProductLookupComponentImpl productLookupComponentImpl = this;

    private Provider<ProductService> exposeProductServiceProvider;

    private Provider<ProductLookupPresenter> productLookupPresenterProvider;

    private final StoreComponent storeComponent;

    private ProductLookupComponentImpl(ProductLookupModule productLookupModule,
        StoreComponent storeComponent) {

      this.storeComponent = storeComponent;
      // initialize runs after storeComponent is assigned; inject later reads that field for the
      // image fetcher.
      initialize(productLookupModule, storeComponent);

    }

    private void initialize(final ProductLookupModule productLookupModule,
        final StoreComponent storeComponent) {
      // Created first because the presenter factory on the next line takes this provider as its
      // input.
      this.exposeProductServiceProvider = new ExposeProductServiceProvider(storeComponent);
      // DoubleCheck caches the first presenter built, so repeated inject calls on the same
      // component hand every activity that one presenter.
      this.productLookupPresenterProvider = DoubleCheck.provider(ProductLookupModule_ProvideProductLookupPresenter$app_releaseFactory.create(productLookupModule, exposeProductServiceProvider));
    }

    @Override
    public void inject(ProductLookupActivity productLookupActivity) {
      injectProductLookupActivity(productLookupActivity);
    }

    private ProductLookupActivity injectProductLookupActivity(
        ProductLookupActivity instance) {
      // The presenter comes from the cached provider, while the image fetcher is asked from the
      // store component again on each injection and must not be null.
      ProductLookupActivity_MembersInjector.injectPresenter(instance, productLookupPresenterProvider.get());
      ProductLookupActivity_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(storeComponent.exposeImageFetcher()));
      return instance;
    }

    private static final class ExposeProductServiceProvider implements Provider<ProductService> {
      private final StoreComponent storeComponent;

      ExposeProductServiceProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ProductService get() {
        // Queries the store component on every call; behind DoubleCheck, the presenter factory
        // calls this at most once for each successful build.
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeProductService());
      }
    }
  }
}
