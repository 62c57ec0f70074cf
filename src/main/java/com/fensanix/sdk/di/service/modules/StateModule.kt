/*
 * Builds the state factory over a map from state class to provider, so no state exists until a
 * provider is called.
 */
package com.fensanix.sdk.di.service.modules

import com.fensanix.sdk.socket.states.ServiceState
import com.fensanix.sdk.socket.states.ServiceStateFactory
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class StateModule {
    @Provides
    fun provideServiceStateFactory(statesMap: Map<Class<out ServiceState>, @JvmSuppressWildcards Provider<ServiceState>>) =
        ServiceStateFactory(statesMap)
}
