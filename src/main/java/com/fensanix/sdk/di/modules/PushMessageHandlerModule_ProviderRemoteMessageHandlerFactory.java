/*
 * Offers a single static entry point that turns six already resolved dependencies into a
 * RemoteMessageHandler through the module. The class is abstract and has no constructor, create or
 * get of its own, so a caller must resolve the parser, handler, schedulers, API and both
 * repositories and pass them in.
 */
package com.fensanix.sdk.di.modules;

import com.fensanix.sdk.api.PushApi;
import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.push.RemoteMessageHandler;
import com.fensanix.sdk.push.handler.PushMessageHandler;
import com.fensanix.sdk.support.async.Schedulers;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PushMessageHandlerModule_ProviderRemoteMessageHandlerFactory implements Factory<RemoteMessageHandler> {
  public static RemoteMessageHandler providerRemoteMessageHandler(
      PushMessageHandlerModule instance, Moshi parser, PushMessageHandler handler,
      Schedulers schedulers, PushApi api, ProfileRepository profileRepository,
      HistoryRepository historyRepository) {
    // Rejects a null RemoteMessageHandler from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerRemoteMessageHandler(parser, handler, schedulers, api, profileRepository, historyRepository));
  }
}
