/*
 * Builds the object graph for the update and verify phone number screens. A Builder takes a
 * StoreComponent, and build creates a component that takes Marketplace, PhoneNumberStore,
 * NetworkClient and SessionConfigProvider from that StoreComponent and feeds them into
 * PhoneNumberModule's factories. DoubleCheck.provider wraps the registration service and the two
 * presenters, so each is made once per component and then reused. inject then sets a fragment's
 * presenter from the matching cached provider, and both presenters receive the same registration
 * service instance.
 */
package com.amazon.primenow.seller.android.phonenumberverification;

import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberRegistrationService;
import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberStore;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.di.components.StoreComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPhoneNumberComponent {
  /**
   * Private, so the static builder method is the only way in.
   */
  private DaggerPhoneNumberComponent() {
  }

  /**
   * Each call returns a new Builder, so separately built components share no cached objects.
   */
  public static PhoneNumberComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements PhoneNumberComponent.Builder {
    /**
     * Stays null until storeComponent is called; build rejects the builder in that case.
     */
    private StoreComponent storeComponent;

    @Override
    public Builder storeComponent(StoreComponent storeComponent) {
      // A null argument fails here with a NullPointerException rather than at build; calling again
      // replaces the earlier value.
      this.storeComponent = Preconditions.checkNotNull(storeComponent);
      return this;
    }

    @Override
    public PhoneNumberComponent build() {
      // Throws an IllegalStateException naming StoreComponent if storeComponent was never called.
      Preconditions.checkBuilderRequirement(storeComponent, StoreComponent.class);
      // A new PhoneNumberModule is made on every build, so components never share a module
      // instance.
      return new PhoneNumberComponentImpl(new PhoneNumberModule(), storeComponent);
    }
  }

  private static final class PhoneNumberComponentImpl implements PhoneNumberComponent {
    private final PhoneNumberComponentImpl phoneNumberComponentImpl = this;

    private Provider<Marketplace> exposeMarketplaceProvider;

    private Provider<PhoneNumberStore> exposePhoneNumberStoreProvider;

    private Provider<NetworkClient> exposeNetworkClientProvider;

    /**
     * Once wrapped in DoubleCheck, the first get creates the service and every later get returns
     * that same object.
     */
    private Provider<PhoneNumberRegistrationService> providePhoneNumberRegistrationService$app_releaseProvider;

    private Provider<SessionConfigProvider> exposeSessionConfigProvider;

    /**
     * Cached like the service, so every UpdatePhoneNumberFragment injected by one component gets
     * the same presenter.
     */
    private Provider<UpdatePhoneNumberPresenter> provideUpdatePhoneNumberPresenter$app_releaseProvider;

    private Provider<VerifyPhoneNumberPresenter> provideVerifyPhoneNumberPresenter$app_releaseProvider;

    private PhoneNumberComponentImpl(PhoneNumberModule phoneNumberModule,
        StoreComponent storeComponent) {

      initialize(phoneNumberModule, storeComponent);

    }

    private void initialize(final PhoneNumberModule phoneNumberModule,
        final StoreComponent storeComponent) {
      // These expose providers forward to the StoreComponent on every get and cache nothing
      // themselves.
      this.exposeMarketplaceProvider = new ExposeMarketplaceProvider(storeComponent);
      this.exposePhoneNumberStoreProvider = new ExposePhoneNumberStoreProvider(storeComponent);
      this.exposeNetworkClientProvider = new ExposeNetworkClientProvider(storeComponent);
      // Must come after the network client and marketplace providers are assigned, because create
      // captures the field values as they are at this point.
      this.providePhoneNumberRegistrationService$app_releaseProvider = DoubleCheck.provider(PhoneNumberModule_ProvidePhoneNumberRegistrationService$app_releaseFactory.create(phoneNumberModule, exposeNetworkClientProvider, exposeMarketplaceProvider));
      this.exposeSessionConfigProvider = new ExposeSessionConfigProviderProvider(storeComponent);
      // Needs exposeSessionConfigProvider from the line above and the cached service provider, so
      // moving it earlier would pass a null provider into the factory.
      this.provideUpdatePhoneNumberPresenter$app_releaseProvider = DoubleCheck.provider(PhoneNumberModule_ProvideUpdatePhoneNumberPresenter$app_releaseFactory.create(phoneNumberModule, exposeMarketplaceProvider, exposePhoneNumberStoreProvider, providePhoneNumberRegistrationService$app_releaseProvider, exposeSessionConfigProvider));
      // Uses the same cached service provider as the update presenter, so both presenters hold one
      // service object.
      this.provideVerifyPhoneNumberPresenter$app_releaseProvider = DoubleCheck.provider(PhoneNumberModule_ProvideVerifyPhoneNumberPresenter$app_releaseFactory.create(phoneNumberModule, exposePhoneNumberStoreProvider, providePhoneNumberRegistrationService$app_releaseProvider));
    }

    @Override
    public void inject(UpdatePhoneNumberFragment updatePhoneNumberFragment) {
      // The fragment that the helper returns is not used; inject works only through the side
      // effect.
      injectUpdatePhoneNumberFragment(updatePhoneNumberFragment);
    }

    @Override
    public void inject(VerifyPhoneNumberFragment verifyPhoneNumberFragment) {
      injectVerifyPhoneNumberFragment(verifyPhoneNumberFragment);
    }

    private UpdatePhoneNumberFragment injectUpdatePhoneNumberFragment(
        UpdatePhoneNumberFragment instance) {
      // The first injection creates the presenter; later injections through this component reuse
      // it.
      UpdatePhoneNumberFragment_MembersInjector.injectPresenter(instance, provideUpdatePhoneNumberPresenter$app_releaseProvider.get());
      return instance;
    }

    private VerifyPhoneNumberFragment injectVerifyPhoneNumberFragment(
        VerifyPhoneNumberFragment instance) {
      // Same as the update path: the first get builds the verify presenter and later fragments
      // share it.
      VerifyPhoneNumberFragment_MembersInjector.injectPresenter(instance, provideVerifyPhoneNumberPresenter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Wraps StoreComponent.exposeMarketplace as a Provider so the module factories can take it
     * like any other dependency.
     */
    private static final class ExposeMarketplaceProvider implements Provider<Marketplace> {
      private final StoreComponent storeComponent;

      ExposeMarketplaceProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public Marketplace get() {
        // Throws a NullPointerException if the StoreComponent returns null for the marketplace.
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeMarketplace());
      }
    }

    private static final class ExposePhoneNumberStoreProvider implements Provider<PhoneNumberStore> {
      private final StoreComponent storeComponent;

      ExposePhoneNumberStoreProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public PhoneNumberStore get() {
        // Calls the StoreComponent again on every get; a null result throws.
        return Preconditions.checkNotNullFromComponent(storeComponent.exposePhoneNumberStore());
      }
    }

    private static final class ExposeNetworkClientProvider implements Provider<NetworkClient> {
      private final StoreComponent storeComponent;

      ExposeNetworkClientProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public NetworkClient get() {
        // No caching here; the registration service factory's DoubleCheck wrapper limits this to
        // one read per component.
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeNetworkClient());
      }
    }

    private static final class ExposeSessionConfigProviderProvider implements Provider<SessionConfigProvider> {
      private final StoreComponent storeComponent;

      ExposeSessionConfigProviderProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SessionConfigProvider get() {
        // A null session config provider from the StoreComponent throws here instead of reaching
        // the presenter.
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeSessionConfigProvider());
      }
    }
  }
}
