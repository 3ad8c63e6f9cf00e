/*
 * Supplies a ProductLookupPresenter by passing the product service from its provider into
 * ProductLookupModule's provide method and rejecting a null result. This class keeps no presenter
 * itself. The product lookup component wraps it in DoubleCheck, so within that component the
 * module method runs once per component.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.productlookup;

import com.amazon.primenow.seller.android.core.productsearch.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductLookupModule_ProvideProductLookupPresenter$app_releaseFactory implements Factory<ProductLookupPresenter> {
  private final ProductLookupModule module;

  private final Provider<ProductService> serviceProvider;

  public ProductLookupModule_ProvideProductLookupPresenter$app_releaseFactory(ProductLookupModule module,
      Provider<ProductService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProductLookupPresenter get() {
    // Resolves the service anew on each call before delegating, so caching depends only on how the
    // factory is wrapped.
    return provideProductLookupPresenter$app_release(module, serviceProvider.get());
  }

  public static ProductLookupModule_ProvideProductLookupPresenter$app_releaseFactory create(
      ProductLookupModule module, Provider<ProductService> serviceProvider) {
    return new ProductLookupModule_ProvideProductLookupPresenter$app_releaseFactory(module, serviceProvider);
  }

  /**
   * Proxies {@link ProductLookupModule#provideProductLookupPresenter$app_release(ProductService)}
   */
  public static ProductLookupPresenter provideProductLookupPresenter$app_release(ProductLookupModule instance,
      ProductService service) {
    // Throws a NullPointerException if the module method returns null; otherwise returns the
    // module's presenter unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideProductLookupPresenter$app_release(service));
  }
}
