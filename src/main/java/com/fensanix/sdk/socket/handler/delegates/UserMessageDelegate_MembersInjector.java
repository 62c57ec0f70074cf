/*
 * Writes a SharedStorage into a UserMessageDelegate's storage field after the delegate has been
 * constructed.
 */
package com.fensanix.sdk.socket.handler.delegates;

import com.fensanix.sdk.model.storage.SharedStorage;

public abstract class UserMessageDelegate_MembersInjector {
  public static void injectStorage(UserMessageDelegate instance, SharedStorage storage) {
    instance.storage = storage;
  }
}
