/*
 * Static setters that store a ViewModelFactory and a chat adapter Provider directly into a
 * JivoChatFragment's fields, for use once the fragment already exists.
 */
package com.fensanix.sdk.ui.chat;

import com.fensanix.sdk.support.vm.ViewModelFactory;

import javax.inject.Provider;

public abstract class JivoChatFragment_MembersInjector {
  public static void injectViewModelFactory(JivoChatFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectChatAdapterProvider(JivoChatFragment instance,
      Provider chatAdapterProvider) {
    instance.chatAdapterProvider = chatAdapterProvider;
  }
}
