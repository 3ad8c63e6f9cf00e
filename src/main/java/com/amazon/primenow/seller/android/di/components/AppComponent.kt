/*
 * Declares the app-wide Dagger graph: a Singleton component assembled from the listed modules,
 * whose Builder must receive the MainApplication before build. It injects long-lived Android entry
 * points, hands out builders for the user and login components, and exposes the sets of lifecycle
 * and sign-out callbacks.
 */
package com.amazon.primenow.seller.android.di.components

import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.application.lifecycle.LifecycleCallback
import com.amazon.primenow.seller.android.authorization.SessionManagerModule
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivityInjections
import com.amazon.primenow.seller.android.common.UserLoggedOutReceiver
import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.dependencies.arcus.RemoteConfigManagerModule
import com.amazon.primenow.seller.android.dependencies.arcus.RemoteConfigModule
import com.amazon.primenow.seller.android.dependencies.fcm.FirebaseListenerService
import com.amazon.primenow.seller.android.dependencies.okhttp.MediaCentralModule
import com.amazon.primenow.seller.android.di.modules.AppModule
import com.amazon.primenow.seller.android.di.modules.AppSharedReadWritePropertyModule
import com.amazon.primenow.seller.android.di.modules.LifecycleModule
import com.amazon.primenow.seller.android.di.modules.SessionModule
import com.amazon.primenow.seller.android.login.LoginComponent
import com.amazon.primenow.seller.android.media.MediaJobService
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenterModule

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

/**
 * Singleton-scoped bindings are created once per AppComponent instance, so building a second
 * AppComponent yields second copies of them.
 */
@Singleton
@Component(modules = [
    AppModule::class,
    AppSharedReadWritePropertyModule::class,
    LifecycleModule::class,
    PushNotificationCenterModule::class,
    RemoteConfigModule::class,
    RemoteConfigManagerModule::class,
    SessionModule::class,
    SessionManagerModule::class,
    MediaCentralModule::class
])
interface AppComponent {
    fun inject(application: MainApplication)
    /**
     * Only members declared on BaseAuthenticatedActivityInjections and its supertypes are filled;
     * fields added by a subclass are not touched by this method.
     */
    fun inject(activity: BaseAuthenticatedActivityInjections)

    fun userComponent(): UserComponent.Builder
    fun loginComponent(): LoginComponent.Builder
    /**
     * JvmSuppressWildcards pins the Java signature to Set<LifecycleCallback> with no wildcard, the
     * exact key of the set binding.
     */
    fun lifecycleCallbacks(): Set<@JvmSuppressWildcards LifecycleCallback>
    fun signOutCallbacks(): Set<@JvmSuppressWildcards SignOutCallback>

    @Component.Builder
    interface Builder {
        // Makes the MainApplication instance injectable without a module; build throws
        // IllegalStateException if it was never supplied.
        @BindsInstance
        fun application(application: MainApplication): Builder

        fun build(): AppComponent
    }

    fun inject(userLoggedOutReceiver: UserLoggedOutReceiver)

    fun inject(firebaseMessageService: FirebaseListenerService)
    fun inject(mediaJobService: MediaJobService)
}
