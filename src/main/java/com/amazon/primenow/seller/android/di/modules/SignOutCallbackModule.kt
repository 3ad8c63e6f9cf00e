/*
 * Declares the Set<SignOutCallback> qualified @Named("User") with @Multibinds. Dagger can then
 * inject it even when no module adds anything, and in that case the set is empty.
 */
package com.amazon.primenow.seller.android.di.modules

import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import dagger.Module
import dagger.multibindings.Multibinds
import javax.inject.Named

@Module
abstract class SignOutCallbackModule {

    @Multibinds
    @Named("User")
    internal abstract fun signOutCallbacks(): Set<SignOutCallback>

}
