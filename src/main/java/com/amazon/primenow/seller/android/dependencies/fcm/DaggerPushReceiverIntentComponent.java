/*
 * Assembles the object graph that fills a PushNotificationHandlerActivity. A caller gets a Builder
 * from builder(), gives it a PushReceiverModule and a StoreComponent, and build() passes both to
 * PushReceiverIntentComponentImpl, whose constructor wires the providers once. Shopper, session
 * config and shopper availability are read from the StoreComponent on demand. The presenter the
 * module builds from them is created at most once per component instance and is reused by every
 * inject call.
 */
package com.amazon.primenow.seller.android.dependencies.fcm;

import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.di.components.StoreComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPushReceiverIntentComponent
{
    private DaggerPushReceiverIntentComponent()
    {
    }

    /**
     * Returns a new Builder on each call, and builders share no state, so two components built
     * from separate builders keep separate presenter caches.
     */
    public static PushReceiverIntentComponent.Builder builder()
    {
        return new Builder();
    }

    /**
     * Collects the two required inputs. The setters can be called in any order and repeated, and
     * the last value wins.
     */
    private static final class Builder implements PushReceiverIntentComponent.Builder
    {
        private PushReceiverModule pushReceiverModule;

        private StoreComponent storeComponent;

        @Override
        public Builder pushReceiverModule(PushReceiverModule pushReceiverModule)
        {
            // A null argument fails here at once with a NullPointerException instead of surfacing
            // later in build().
            this.pushReceiverModule = Preconditions.checkNotNull(pushReceiverModule);
            return this;
        }

        @Override
        public Builder storeComponent(
            StoreComponent storeComponent)
        {
            this.storeComponent = Preconditions.checkNotNull(storeComponent);
            return this;
        }

        @Override
        public PushReceiverIntentComponent build()
        {
            // If either setter was never called, build() throws IllegalStateException naming the
            // missing class, so a component is never created half-wired.
            Preconditions.checkBuilderRequirement(pushReceiverModule, PushReceiverModule.class);
            Preconditions.checkBuilderRequirement(storeComponent, StoreComponent.class);
            return new PushReceiverIntentComponentImpl(pushReceiverModule, storeComponent);
        }
    }

    /**
     * Holds the provider wiring for one component instance. The StoreComponent reference is kept
     * for the direct session-config lookup during injection.
     */
    private static final class PushReceiverIntentComponentImpl implements PushReceiverIntentComponent
    {
        private final StoreComponent storeComponent;

        private final PushReceiverIntentComponentImpl pushReceiverIntentComponentImpl = this;

        private Provider<ReadOnlySharedMutable<Shopper>> exposeShopperProvider;

        private Provider<SessionConfigProvider> exposeSessionConfigProvider;

        private Provider<SharedMutable<ShopperAvailability>> exposeShopperAvailabilityProvider;

        private Provider<PushNotificationHandlerPresenter> providePushReceiverPresenter$app_releaseProvider;

        private PushReceiverIntentComponentImpl(PushReceiverModule pushReceiverModule,
            StoreComponent storeComponentParam)
        {
            this.storeComponent = storeComponentParam;
            // initialize runs inside the constructor so every provider field is set before inject
            // can be reached.
            initialize(pushReceiverModule, storeComponentParam);
        }

        private void initialize(final PushReceiverModule pushReceiverModule,
            final StoreComponent storeComponent)
        {
            this.exposeShopperProvider = new ExposeShopperProvider(storeComponent);
            this.exposeSessionConfigProvider = new ExposeSessionConfigProviderProvider(storeComponent);
            this.exposeShopperAvailabilityProvider = new ExposeShopperAvailabilityProvider(storeComponent);
            // The three store-backed providers are assigned first because the presenter factory
            // keeps the references it receives. DoubleCheck makes the presenter lazy and memoized:
            // the module method runs on the first get(), and every later get() on this component
            // returns that same object.
            this.providePushReceiverPresenter$app_releaseProvider =
                    DoubleCheck.provider(PushReceiverModule_ProvidePushReceiverPresenter$app_releaseFactory.create(pushReceiverModule, exposeShopperProvider, exposeSessionConfigProvider, exposeShopperAvailabilityProvider));
        }

        @Override
        public void inject(PushNotificationHandlerActivity pushNotificationHandlerActivity)
        {
            injectPushNotificationHandlerActivity(pushNotificationHandlerActivity);
        }

        private PushNotificationHandlerActivity injectPushNotificationHandlerActivity(
            PushNotificationHandlerActivity instance)
        {
            // The session config is fetched straight from the StoreComponent on every injection,
            // not through exposeSessionConfigProvider. A null result throws NullPointerException
            // before the presenter is touched.
            PushNotificationHandlerActivity_MembersInjector.injectSessionConfigProvider(instance, Preconditions.checkNotNullFromComponent(storeComponent.exposeSessionConfigProvider()));
            // The first injection triggers presenter creation, and that is when the shopper,
            // session config and availability accessors are called through the providers.
            PushNotificationHandlerActivity_MembersInjector.injectPresenter(instance, providePushReceiverPresenter$app_releaseProvider.get());
            return instance;
        }

        /**
         * Each of the three adapter providers stores only the StoreComponent and calls its
         * accessor on every get(), caching nothing. A null return from the accessor becomes a
         * NullPointerException.
         */
        private static final class ExposeShopperProvider implements Provider<ReadOnlySharedMutable<Shopper>>
        {
            private final StoreComponent storeComponent;

            ExposeShopperProvider(StoreComponent storeComponent)
            {
                this.storeComponent = storeComponent;
            }

            @Override
            public ReadOnlySharedMutable<Shopper> get()
            {
                return Preconditions.checkNotNullFromComponent(storeComponent.exposeShopper());
            }
        }

        private static final class ExposeSessionConfigProviderProvider implements Provider<SessionConfigProvider>
        {
            private final StoreComponent storeComponent;

            ExposeSessionConfigProviderProvider(StoreComponent storeComponent)
            {
                this.storeComponent = storeComponent;
            }

            @Override
            public SessionConfigProvider get()
            {
                return Preconditions.checkNotNullFromComponent(storeComponent.exposeSessionConfigProvider());
            }
        }

        private static final class ExposeShopperAvailabilityProvider implements Provider<SharedMutable<ShopperAvailability>>
        {
            private final StoreComponent storeComponent;

            ExposeShopperAvailabilityProvider(StoreComponent storeComponent)
            {
                this.storeComponent = storeComponent;
            }

            @Override
            public SharedMutable<ShopperAvailability> get()
            {
                return Preconditions.checkNotNullFromComponent(storeComponent.exposeShopperAvailability());
            }
        }
    }
}
