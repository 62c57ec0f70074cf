/*
 * Builds and holds the chat SDK's object graph using Dagger's runtime helpers. The outer component
 * wires the SDK-wide objects as providers: schedulers, storage, the HTTP client and Retrofit APIs,
 * the database, repositories, the transmitter and the logger. Two nested components reuse those
 * providers for the web-socket service and the chat fragment. Every provider is created once in an
 * initialize method, in dependency order, and later get() calls either return a memoized instance
 * (DoubleCheck) or build a fresh one. Callers obtain the root through Builder, which requires an
 * SdkModule; each serviceComponent or chatComponent call yields a new nested component with its
 * own memoized objects but the parent's shared repositories.
 */
package com.fensanix.sdk.di;

import com.fensanix.sdk.api.PushApi;
import com.fensanix.sdk.di.modules.DbModule;
import com.fensanix.sdk.di.modules.DbModule_ProvideSdkDbFactory;
import com.fensanix.sdk.di.modules.NetworkModule;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideCallAdapterFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideConverterFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideJivoRetrofitFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideMediaApiFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvidePushApiFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideResponseFactoryFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideSdkApiFactory;
import com.fensanix.sdk.di.modules.NetworkModule_ProvideTelemetryApiFactory;
import com.fensanix.sdk.di.modules.ParseModule;
import com.fensanix.sdk.di.modules.ParseModule_ProvideParserFactory;
import com.fensanix.sdk.di.modules.PushMessageHandlerModule;
import com.fensanix.sdk.di.modules.PushMessageHandlerModule_ProvidePushMessageHandlerFactory;
import com.fensanix.sdk.di.modules.PushMessageHandlerModule_ProviderRemoteMessageHandlerFactory;
import com.fensanix.sdk.di.modules.SdkModule;
import com.fensanix.sdk.di.modules.SdkModule_ProvideLoggerFactory;
import com.fensanix.sdk.di.modules.SdkModule_ProvideMarkwonFactory;
import com.fensanix.sdk.di.modules.SdkModule_ProvideSchedulersFactory;
import com.fensanix.sdk.di.modules.SdkModule_ProvideSdkContextFactory;
import com.fensanix.sdk.di.modules.SdkModule_ProvideSharedStorageFactory;
import com.fensanix.sdk.di.modules.SdkModule_ProvideTransmitterFactory;
import com.fensanix.sdk.di.service.WebSocketServiceComponent;
import com.fensanix.sdk.di.service.modules.SocketMessageHandlerModule;
import com.fensanix.sdk.di.service.modules.SocketMessageHandlerModule_ProvideFallbackDelegateFactory;
import com.fensanix.sdk.di.service.modules.SocketMessageHandlerModule_ProvideMessageObfuscatorFactory;
import com.fensanix.sdk.di.service.modules.SocketMessageHandlerModule_ProvideSocketMessageHandlerFactory;
import com.fensanix.sdk.di.service.modules.StateModule;
import com.fensanix.sdk.di.service.modules.StateModule_ProvideServiceStateFactoryFactory;
import com.fensanix.sdk.di.service.modules.WebSocketServiceModule;
import com.fensanix.sdk.di.service.modules.WebSocketServiceModule_ProvideServiceFactory;
import com.fensanix.sdk.di.service.modules.WebSocketServiceModule_ProvideServiceStateContextFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatComponent;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideAgentFileItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideAgentImageItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideAgentTextItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideChatAdapterFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideClientFileItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideClientImageItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideClientTextItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideContactFormItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideEventItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideOfflineMessageItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideRatingItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideUnsupportedItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideUploadingFileItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideUploadingImageItemDelegateFactory;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule_ProvideWelcomeMessageItemDelegateFactory;
import com.fensanix.sdk.logger.DebugLogger_Factory;
import com.fensanix.sdk.logger.Logger;
import com.fensanix.sdk.logger.LogsRepository;
import com.fensanix.sdk.logger.LogsRepositoryImpl_Factory;
import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.model.repository.agent.AgentRepository;
import com.fensanix.sdk.model.repository.agent.AgentRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.chat.ChatStateRepository;
import com.fensanix.sdk.model.repository.chat.ChatStateRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.contacts.ContactFormRepository;
import com.fensanix.sdk.model.repository.contacts.ContactFormRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.history.HistoryRepository;
import com.fensanix.sdk.model.repository.history.HistoryRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.media.MediaRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.pagination.PaginationRepository;
import com.fensanix.sdk.model.repository.pagination.PaginationRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.pending.PendingRepository;
import com.fensanix.sdk.model.repository.pending.PendingRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.profile.ProfileRepository;
import com.fensanix.sdk.model.repository.profile.ProfileRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.rating.RatingRepository;
import com.fensanix.sdk.model.repository.rating.RatingRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.send.SendMessageRepository;
import com.fensanix.sdk.model.repository.send.SendMessageRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.typing.TypingRepository;
import com.fensanix.sdk.model.repository.typing.TypingRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.unsupported.UnsupportedRepositoryImpl_Factory;
import com.fensanix.sdk.model.repository.upload.UploadRepository;
import com.fensanix.sdk.model.repository.upload.UploadRepositoryImpl_Factory;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.push.RemoteMessageHandler;
import com.fensanix.sdk.push.handler.PushMessageHandler;
import com.fensanix.sdk.push.handler.delegates.TextMessageDelegate;
import com.fensanix.sdk.push.handler.delegates.TextMessageDelegate_Factory;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.socket.JivoWebSocketService_MembersInjector;
import com.fensanix.sdk.socket.endpoint.DefaultSocketEndpointProvider_Factory;
import com.fensanix.sdk.socket.handler.SocketMessageHandler;
import com.fensanix.sdk.socket.handler.delegates.AtomMeHistoryDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AtomMeIdDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AtomMeUrlPathDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AtomMessageAckDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AtomMessageIdDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AtomRateDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AtomUserDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AtomUserNameDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AtomUserPhotoDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AtomUserTitleDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AtomUserTypingDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.AudioMpegDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.DocumentUniversalDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.DocumentZipDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.ImageGifDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.ImageJpegDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.ImagePngDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.ImageUniversalDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.StatusMeUrlPathDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.TextPlainDelegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.VideoMp4Delegate_Factory;
import com.fensanix.sdk.socket.handler.delegates.VideoUniversalDelegate_Factory;
import com.fensanix.sdk.socket.states.ServiceStateFactory;
import com.fensanix.sdk.socket.states.items.ConnectedState;
import com.fensanix.sdk.socket.states.items.ConnectedState_Factory;
import com.fensanix.sdk.socket.states.items.ConnectingState;
import com.fensanix.sdk.socket.states.items.ConnectingState_Factory;
import com.fensanix.sdk.socket.states.items.DisconnectedState;
import com.fensanix.sdk.socket.states.items.DisconnectedState_Factory;
import com.fensanix.sdk.socket.states.items.ErrorState;
import com.fensanix.sdk.socket.states.items.ErrorState_Factory;
import com.fensanix.sdk.socket.states.items.InitialState;
import com.fensanix.sdk.socket.states.items.InitialState_Factory;
import com.fensanix.sdk.socket.states.items.LoadConfigState;
import com.fensanix.sdk.socket.states.items.LoadConfigState_Factory;
import com.fensanix.sdk.socket.states.items.StoppedState;
import com.fensanix.sdk.socket.states.items.StoppedState_Factory;
import com.fensanix.sdk.socket.support.DefaultReconnectStrategy_Factory;
import com.fensanix.sdk.socket.transmitter.DefaultTransmitter_Factory;
import com.fensanix.sdk.socket.transmitter.Transmitter;
import com.fensanix.sdk.support.async.Schedulers;
import com.fensanix.sdk.support.usecase.ClearUseCase_Factory;
import com.fensanix.sdk.support.usecase.DeleteClientUseCase;
import com.fensanix.sdk.support.usecase.DeleteClientUseCase_Factory;
import com.fensanix.sdk.support.usecase.HistoryUseCase_Factory;
import com.fensanix.sdk.support.usecase.SdkConfigUseCase_Factory;
import com.fensanix.sdk.support.usecase.SendContactInfoUseCase_Factory;
import com.fensanix.sdk.support.usecase.SendCustomDataUseCase_Factory;
import com.fensanix.sdk.support.usecase.SubscribePushTokenUseCase_Factory;
import com.fensanix.sdk.support.usecase.UnsubscribePushTokenUseCase_Factory;
import com.fensanix.sdk.support.vm.ViewModelFactory;
import com.fensanix.sdk.ui.chat.JivoChatFragment;
import com.fensanix.sdk.ui.chat.JivoChatFragment_MembersInjector;
import com.fensanix.sdk.ui.chat.JivoChatViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.event.EventItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.rate.RateItemViewModel_Factory;
import com.fensanix.sdk.ui.chat.items.unsupported.UnsupportedItemViewModel_Factory;
import com.fensanix.sdk.ui.views.JivoChatButtonViewModel_Factory;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. All provider fields are raw Provider types whose values are cast at each get(),
 * so a wiring mistake shows up as a ClassCastException at run time rather than as a compile error.
 * Fields are assigned once in initialize and are then read by the accessor methods and, through
 * the jivoSdkComponent reference, by the nested component classes.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerJivoSdkComponent implements JivoSdkComponent {
  // Self reference handed to each nested component so it can read this component's provider fields
  // directly; the nested classes are static and have no implicit outer instance.
  private final DaggerJivoSdkComponent jivoSdkComponent = this;

  // Kept as a field, unlike the other modules, because pushMessageHandler() and
  // remoteMessageHandler() call into it after construction; the other modules are needed only
  // while initialize runs.
  private final PushMessageHandlerModule pushMessageHandlerModule;

  // Memoized after initialize, and taken by nearly every repository and use case factory, so they
  // all share one Schedulers instance per component.
  private Provider provideSchedulersProvider;

  // Memoized SdkContext from SdkModule, also returned by sdkContext() and read by the database,
  // HTTP client, upload repository and push text delegate providers.
  private Provider provideSdkContextProvider;

  // Memoized parser; remoteMessageHandler() casts its value to Moshi, and the converter, response
  // factory, pending, contact form, rating and socket handler providers all take it.
  private Provider provideParserProvider;

  // Memoized HTTP client built from context, shared storage and logger; the Retrofit provider is
  // its only reader.
  private Provider provideOkHttpClientProvider;

  private Provider provideConverterProvider;

  private Provider provideResponseFactoryProvider;

  private Provider provideCallAdapterProvider;

  // Memoized Retrofit instance from which the telemetry, push, SDK and media API providers are all
  // derived, so they share one client, converter and call adapter setup.
  private Provider provideJivoRetrofitProvider;

  private Provider provideLoggerProvider;

  private Provider provideTelemetryApiProvider;

  // Memoized wrapper over logsRepositoryImplProvider. Consumers take this one, so there is a
  // single LogsRepository per component even though the Impl factory builds a new object on each
  // get().
  private Provider provideLogsRepositoryProvider;

  // Unmemoized, so each get() builds a new DebugLogger over the one shared LogsRepository; the
  // logger provider is its only reader.
  private Provider debugLoggerProvider;

  private Provider logsRepositoryImplProvider;

  // Memoized SharedStorage, the most widely shared dependency in the graph and the value returned
  // by storage().
  private Provider provideSharedStorageProvider;

  // Memoized push API from the shared Retrofit instance, used by both push token use cases and by
  // remoteMessageHandler().
  private Provider providePushApiProvider;

  // Memoized profile repository; the Impl provider declared next is only the raw factory that this
  // wrapper memoizes.
  private Provider provideProfileRepositoryProvider;

  private Provider profileRepositoryImplProvider;

  // Unmemoized, so each get() builds a new subscribe use case; AtomMeIdDelegate and
  // ConnectingState in the service component both read it.
  private Provider subscribePushTokenUseCaseProvider;

  private Provider unsubscribePushTokenUseCaseProvider;

  private Provider provideSdkApiProvider;

  private Provider provideHistoryRepositoryProvider;

  private Provider historyRepositoryImplProvider;

  private Provider provideSdkDbProvider;

  private Provider provideAgentRepositoryProvider;

  private Provider agentRepositoryImplProvider;

  private Provider provideChatStateRepositoryProvider;

  private Provider chatStateRepositoryImplProvider;

  private Provider providePaginationRepositoryProvider;

  private Provider paginationRepositoryImplProvider;

  private Provider provideSendMessageRepositoryProvider;

  private Provider sendMessageRepositoryImplProvider;

  private Provider provideTypingRepositoryProvider;

  private Provider typingRepositoryImplProvider;

  private Provider provideMediaApiProvider;

  private Provider provideUploadRepositoryProvider;

  private Provider uploadRepositoryImplProvider;

  private Provider providePendingRepositoryProvider;

  private Provider pendingRepositoryImplProvider;

  // Memoized transmitter shared by the contact, rating, history and message socket delegates, the
  // service and the chat view model, so every consumer here writes through one instance per
  // component.
  private Provider provideTransmitterProvider;

  private Provider sendContactInfoUseCaseProvider;

  private Provider provideContactFormRepositoryProvider;

  private Provider contactFormRepositoryImplProvider;

  private Provider provideRatingRepositoryProvider;

  private Provider ratingRepositoryImplProvider;

  // Unmemoized and handed out as the Provider itself by clearUseCaseProvider(), so callers get a
  // new ClearUseCase per get(), always wired to the shared repositories.
  private Provider clearUseCaseProvider;

  private Provider jivoChatButtonViewModelProvider;

  private Provider historyUseCaseProvider;

  private Provider textMessageDelegateProvider;

  private Provider mapOfStringAndPushMessageDelegateProvider;

  private Provider providePushMessageHandlerProvider;

  private Provider provideUnsupportedRepositoryProvider;

  private Provider unsupportedRepositoryImplProvider;

  // Memoized connection state repository with no dependencies, shared by the socket states and the
  // chat view model.
  private Provider provideConnectionStateRepositoryProvider;

  // Memoized media repository read by the file and image item view models of the chat component.
  private Provider provideMediaRepositoryProvider;

  private Provider mediaRepositoryImplProvider;

  // Memoized Markwon instance whose only reader is the agent text item delegate.
  private Provider provideMarkwonProvider;

  // Private, so Builder is the only way in; build() ensures that no module argument is null before
  // this runs.
  private DaggerJivoSdkComponent(SdkModule sdkModuleParam, ParseModule parseModuleParam,
      NetworkModule networkModuleParam, DbModule dbModuleParam,
      PushMessageHandlerModule pushMessageHandlerModuleParam) {
    // Stored before initialize only because the helper methods read it later; initialize itself
    // receives the module as a parameter.
    this.pushMessageHandlerModule = pushMessageHandlerModuleParam;
    initialize(sdkModuleParam, parseModuleParam, networkModuleParam, dbModuleParam, pushMessageHandlerModuleParam);

  }

  // Callers set sdkModule on the returned builder and then call build().
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new TextMessageDelegate on every call from the memoized context and schedulers, the
  // same wiring that textMessageDelegateProvider performs.
  private TextMessageDelegate textMessageDelegate() {
    return new TextMessageDelegate((SdkContext) provideSdkContextProvider.get(), (Schedulers) provideSchedulersProvider.get());
  }

  // Immutable one-entry map keyed "JV_MESSAGE"; since textMessageDelegate() runs inside it, each
  // call yields a map holding a fresh delegate.
  private Map mapOfStringAndPushMessageDelegate() {
    return Collections.singletonMap("JV_MESSAGE", textMessageDelegate());
  }

  // Fresh handler per call; the only caller is remoteMessageHandler(), which is itself unmemoized.
  private PushMessageHandler pushMessageHandler() {
    return PushMessageHandlerModule_ProvidePushMessageHandlerFactory.providePushMessageHandler(pushMessageHandlerModule, mapOfStringAndPushMessageDelegate());
  }

  // Assigns every provider in dependency order. Each factory's create captures the provider
  // objects passed to it, so using a field before its own assignment would capture null and fail
  // only later, when get() runs. The SDK objects themselves are built lazily on get().
  @SuppressWarnings("unchecked")
  private void initialize(final SdkModule sdkModuleParam, final ParseModule parseModuleParam,
      final NetworkModule networkModuleParam, final DbModule dbModuleParam,
      final PushMessageHandlerModule pushMessageHandlerModuleParam) {
    // Context, storage and schedulers come first because most of the factories below take at least
    // one of them.
    this.provideSdkContextProvider = DoubleCheck.provider(SdkModule_ProvideSdkContextFactory.create(sdkModuleParam));
    this.provideSharedStorageProvider = DoubleCheck.provider(SdkModule_ProvideSharedStorageFactory.create(sdkModuleParam));
    this.provideSchedulersProvider = DoubleCheck.provider(SdkModule_ProvideSchedulersFactory.create(sdkModuleParam));
    // Logger chain: the Impl factory feeds a memoized repository wrapper, the debug logger factory
    // reads that wrapper, and SdkModule's logger factory receives the debug logger as a provider.
    this.logsRepositoryImplProvider = LogsRepositoryImpl_Factory.create(provideSchedulersProvider);
    this.provideLogsRepositoryProvider = DoubleCheck.provider(logsRepositoryImplProvider);
    this.debugLoggerProvider = DebugLogger_Factory.create(provideLogsRepositoryProvider);
    this.provideLoggerProvider = DoubleCheck.provider(SdkModule_ProvideLoggerFactory.create(sdkModuleParam, debugLoggerProvider));
    // The parser depends only on its module and has to precede the converter, response factory and
    // call adapter providers.
    this.provideParserProvider = DoubleCheck.provider(ParseModule_ProvideParserFactory.create(parseModuleParam));
    // The HTTP client depends on context, storage and logger, which is why the logger chain above
    // must be complete first.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideSdkContextProvider, provideSharedStorageProvider, provideLoggerProvider));
    // These three providers are unmemoized, but their only reader is the memoized Retrofit
    // provider. The call adapter also takes schedulers and the response factory, so the response
    // factory is set before it.
    this.provideConverterProvider = NetworkModule_ProvideConverterFactory.create(networkModuleParam, provideParserProvider);
    this.provideResponseFactoryProvider = NetworkModule_ProvideResponseFactoryFactory.create(networkModuleParam, provideParserProvider);
    this.provideCallAdapterProvider = NetworkModule_ProvideCallAdapterFactory.create(networkModuleParam, provideSchedulersProvider, provideResponseFactoryProvider);
    // Retrofit ties the client, converter and call adapter together; every API provider below is
    // derived from it and must come after it.
    this.provideJivoRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideJivoRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideConverterProvider, provideCallAdapterProvider));
    this.provideTelemetryApiProvider = DoubleCheck.provider(NetworkModule_ProvideTelemetryApiFactory.create(networkModuleParam, provideJivoRetrofitProvider));
    this.providePushApiProvider = DoubleCheck.provider(NetworkModule_ProvidePushApiFactory.create(networkModuleParam, provideJivoRetrofitProvider));
    // Pattern repeated for each repository: an unmemoized Impl factory, then a DoubleCheck wrapper
    // that all consumers use, giving one repository object per component.
    this.profileRepositoryImplProvider = ProfileRepositoryImpl_Factory.create(provideSchedulersProvider, provideSharedStorageProvider);
    this.provideProfileRepositoryProvider = DoubleCheck.provider(profileRepositoryImplProvider);
    // Both push token use cases need the push API and the profile repository, so they follow those
    // lines; each get() on them yields a new use case.
    this.subscribePushTokenUseCaseProvider = SubscribePushTokenUseCase_Factory.create(provideSchedulersProvider, provideSharedStorageProvider, providePushApiProvider, provideProfileRepositoryProvider);
    this.unsubscribePushTokenUseCaseProvider = UnsubscribePushTokenUseCase_Factory.create(provideSchedulersProvider, provideSharedStorageProvider, providePushApiProvider, provideProfileRepositoryProvider);
    this.provideSdkApiProvider = DoubleCheck.provider(NetworkModule_ProvideSdkApiFactory.create(networkModuleParam, provideJivoRetrofitProvider));
    // The history repository takes the profile repository, so profile has to be wired first.
    this.historyRepositoryImplProvider = HistoryRepositoryImpl_Factory.create(provideSchedulersProvider, provideSharedStorageProvider, provideProfileRepositoryProvider);
    this.provideHistoryRepositoryProvider = DoubleCheck.provider(historyRepositoryImplProvider);
    // The database needs only the context; the agent repository is the one factory in this method
    // that takes it.
    this.provideSdkDbProvider = DoubleCheck.provider(DbModule_ProvideSdkDbFactory.create(dbModuleParam, provideSdkContextProvider));
    this.agentRepositoryImplProvider = AgentRepositoryImpl_Factory.create(provideSchedulersProvider, provideSdkDbProvider);
    this.provideAgentRepositoryProvider = DoubleCheck.provider(agentRepositoryImplProvider);
    // Takes storage before schedulers, the reverse of most factories here; because raw providers
    // are not type-checked, the argument order must match the factory's create signature exactly.
    this.chatStateRepositoryImplProvider = ChatStateRepositoryImpl_Factory.create(provideSharedStorageProvider, provideSchedulersProvider);
    this.provideChatStateRepositoryProvider = DoubleCheck.provider(chatStateRepositoryImplProvider);
    this.paginationRepositoryImplProvider = PaginationRepositoryImpl_Factory.create(provideSchedulersProvider);
    this.providePaginationRepositoryProvider = DoubleCheck.provider(paginationRepositoryImplProvider);
    // The send-message repository depends on profile and history, so both wrappers are assigned
    // above it.
    this.sendMessageRepositoryImplProvider = SendMessageRepositoryImpl_Factory.create(provideSchedulersProvider, provideProfileRepositoryProvider, provideHistoryRepositoryProvider);
    this.provideSendMessageRepositoryProvider = DoubleCheck.provider(sendMessageRepositoryImplProvider);
    this.typingRepositoryImplProvider = TypingRepositoryImpl_Factory.create(provideSchedulersProvider);
    this.provideTypingRepositoryProvider = DoubleCheck.provider(typingRepositoryImplProvider);
    // The media API feeds the upload repository here and, further down, the memoized media
    // repository.
    this.provideMediaApiProvider = DoubleCheck.provider(NetworkModule_ProvideMediaApiFactory.create(networkModuleParam, provideJivoRetrofitProvider));
    this.uploadRepositoryImplProvider = UploadRepositoryImpl_Factory.create(provideSdkContextProvider, provideSchedulersProvider, provideMediaApiProvider, provideSharedStorageProvider);
    this.provideUploadRepositoryProvider = DoubleCheck.provider(uploadRepositoryImplProvider);
    // The pending repository takes schedulers, storage and the parser.
    this.pendingRepositoryImplProvider = PendingRepositoryImpl_Factory.create(provideSchedulersProvider, provideSharedStorageProvider, provideParserProvider);
    this.providePendingRepositoryProvider = DoubleCheck.provider(pendingRepositoryImplProvider);
    // The transmitter factory receives DefaultTransmitter_Factory.create(), a provider with no
    // dependencies, and the SdkModule method supplies the value; the DoubleCheck wrapper keeps one
    // transmitter per component.
    this.provideTransmitterProvider = DoubleCheck.provider(SdkModule_ProvideTransmitterFactory.create(sdkModuleParam, DefaultTransmitter_Factory.create()));
    // The contact-info use case is unmemoized. The contact form repository reads it here, and
    // ConnectingState in the service component reads it too.
    this.sendContactInfoUseCaseProvider = SendContactInfoUseCase_Factory.create(provideSharedStorageProvider, provideTransmitterProvider, provideParserProvider);
    this.contactFormRepositoryImplProvider = ContactFormRepositoryImpl_Factory.create(provideSchedulersProvider, provideSharedStorageProvider, provideParserProvider, sendContactInfoUseCaseProvider);
    this.provideContactFormRepositoryProvider = DoubleCheck.provider(contactFormRepositoryImplProvider);
    // The rating repository needs the transmitter, so the transmitter line must precede it.
    this.ratingRepositoryImplProvider = RatingRepositoryImpl_Factory.create(provideSchedulersProvider, provideSharedStorageProvider, provideTransmitterProvider, provideParserProvider);
    this.provideRatingRepositoryProvider = DoubleCheck.provider(ratingRepositoryImplProvider);
    // Receives storage plus twelve repository providers, so every repository wrapper must be
    // assigned before this line. ChatStateRepository is part of this list but not of
    // DeleteClientUseCase's list in the service component.
    this.clearUseCaseProvider = ClearUseCase_Factory.create(provideSharedStorageProvider, provideAgentRepositoryProvider, provideChatStateRepositoryProvider, provideHistoryRepositoryProvider, providePaginationRepositoryProvider, provideProfileRepositoryProvider, provideSendMessageRepositoryProvider, provideTypingRepositoryProvider, provideUploadRepositoryProvider, providePendingRepositoryProvider, provideContactFormRepositoryProvider, provideRatingRepositoryProvider, provideLogsRepositoryProvider);
    this.jivoChatButtonViewModelProvider = JivoChatButtonViewModel_Factory.create(provideHistoryRepositoryProvider, provideAgentRepositoryProvider);
    // Combines the SDK API with storage and the history repository; exposed as a Provider through
    // historyUseCase().
    this.historyUseCaseProvider = HistoryUseCase_Factory.create(provideSchedulersProvider, provideSdkApiProvider, provideSharedStorageProvider, provideHistoryRepositoryProvider);
    // This provider chain and pushMessageHandler() produce separate PushMessageHandler
    // instances. This one feeds the socket message delegates; the method version feeds
    // remoteMessageHandler(). Neither is memoized, so every get() builds a new handler with a new
    // TextMessageDelegate.
    this.textMessageDelegateProvider = TextMessageDelegate_Factory.create(provideSdkContextProvider, provideSchedulersProvider);
    // MapFactory yields a map of values, so every get() on it calls get() on the text delegate
    // provider and produces a map holding a new delegate.
    this.mapOfStringAndPushMessageDelegateProvider = MapFactory.builder(1).put("JV_MESSAGE", textMessageDelegateProvider).build();
    this.providePushMessageHandlerProvider = PushMessageHandlerModule_ProvidePushMessageHandlerFactory.create(pushMessageHandlerModuleParam, mapOfStringAndPushMessageDelegateProvider);
    // The unsupported repository is needed by the service component's fallback delegate and by the
    // chat view model.
    this.unsupportedRepositoryImplProvider = UnsupportedRepositoryImpl_Factory.create(provideSchedulersProvider);
    this.provideUnsupportedRepositoryProvider = DoubleCheck.provider(unsupportedRepositoryImplProvider);
    // Has no dependencies and is memoized, so the socket states and the chat UI use the same
    // object.
    this.provideConnectionStateRepositoryProvider = DoubleCheck.provider(ConnectionStateRepositoryImpl_Factory.create());
    // Shares the memoized media API with the upload repository and is read by the chat item view
    // models.
    this.mediaRepositoryImplProvider = MediaRepositoryImpl_Factory.create(provideMediaApiProvider, provideSchedulersProvider);
    this.provideMediaRepositoryProvider = DoubleCheck.provider(mediaRepositoryImplProvider);
    // Markwon is last because nothing else in this method depends on it.
    this.provideMarkwonProvider = DoubleCheck.provider(SdkModule_ProvideMarkwonFactory.create(sdkModuleParam));
  }

  @Override
  public SharedStorage storage() {
    // Returns the per-component storage instance; repeated calls give the same object.
    return (SharedStorage) provideSharedStorageProvider.get();
  }

  @Override
  public SdkContext sdkContext() {
    return (SdkContext) provideSdkContextProvider.get();
  }

  @Override
  public RemoteMessageHandler remoteMessageHandler() {
    // Builds a new RemoteMessageHandler on every call. It combines a fresh PushMessageHandler from
    // pushMessageHandler() with the memoized parser, schedulers, push API, profile repository and
    // history repository.
    return PushMessageHandlerModule_ProviderRemoteMessageHandlerFactory.providerRemoteMessageHandler(pushMessageHandlerModule, (Moshi) provideParserProvider.get(), pushMessageHandler(), (Schedulers) provideSchedulersProvider.get(), (PushApi) providePushApiProvider.get(), (ProfileRepository) provideProfileRepositoryProvider.get(), (HistoryRepository) provideHistoryRepositoryProvider.get());
  }

  @Override
  public HistoryRepository historyRepository() {
    // Same memoized history repository that the socket delegates and the chat view model receive.
    return (HistoryRepository) provideHistoryRepositoryProvider.get();
  }

  @Override
  public ContactFormRepository contactFormRepository() {
    return (ContactFormRepository) provideContactFormRepositoryProvider.get();
  }

  // Each call creates a separate service component. Its memoized objects, such as the message
  // handler, state factory, reconnect strategy and service, live only as long as that component,
  // while repositories stay shared through this parent.
  @Override
  public WebSocketServiceComponent serviceComponent(WebSocketServiceModule wssModule,
      StateModule stateModule, SocketMessageHandlerModule socketMessageHandlerModule) {
    // A null module is rejected here with a NullPointerException instead of failing later inside
    // the nested initialize.
    Preconditions.checkNotNull(wssModule);
    Preconditions.checkNotNull(stateModule);
    Preconditions.checkNotNull(socketMessageHandlerModule);
    return new WebSocketServiceComponentImpl(jivoSdkComponent, wssModule, stateModule, socketMessageHandlerModule);
  }

  @Override
  public JivoChatComponent chatComponent(JivoChatFragmentModule fragmentChatModule) {
    Preconditions.checkNotNull(fragmentChatModule);
    // A new chat component per call, so each one gets its own memoized chat adapter.
    return new JivoChatComponentImpl(jivoSdkComponent, fragmentChatModule);
  }

  @Override
  public Provider clearUseCaseProvider() {
    // Returns the provider itself rather than an instance, letting callers create a use case
    // whenever they need one.
    return clearUseCaseProvider;
  }

  @Override
  public Provider historyUseCase() {
    // Same pattern: the unmemoized provider is returned, so every get() builds a new history use
    // case.
    return historyUseCaseProvider;
  }

  @Override
  public Provider unsubscribePushTokenUseCaseProvider() {
    // Unmemoized provider; each get() builds a new unsubscribe use case over the shared push API
    // and profile repository.
    return unsubscribePushTokenUseCaseProvider;
  }

  // Collects modules before construction. Only sdkModule has a setter here; build() supplies
  // default instances for the rest.
  public static final class Builder {
    private SdkModule sdkModule;

    private ParseModule parseModule;

    private NetworkModule networkModule;

    private DbModule dbModule;

    private PushMessageHandlerModule pushMessageHandlerModule;

    private Builder() {
    }

    /**
     * Rejects null right away, so a failure points at the caller instead of at build().
     */
    public Builder sdkModule(SdkModule sdkModule) {
      this.sdkModule = Preconditions.checkNotNull(sdkModule);
      return this;
    }

    /**
     * Throws IllegalStateException if sdkModule was never set. The remaining modules are created
     * with their no-argument constructors when absent.
     */
    public JivoSdkComponent build() {
      Preconditions.checkBuilderRequirement(sdkModule, SdkModule.class);
      if (parseModule == null) {
        this.parseModule = new ParseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      if (pushMessageHandlerModule == null) {
        this.pushMessageHandlerModule = new PushMessageHandlerModule();
      }
      // Every build() returns a new component with its own memoized providers, so two builds give
      // two graphs whose repositories are not shared.
      return new DaggerJivoSdkComponent(sdkModule, parseModule, networkModule, dbModule, pushMessageHandlerModule);
    }
  }

  // Service component: wires the socket message delegates and connection states on top of the
  // parent's providers, then injects a JivoWebSocketService.
  private static final class WebSocketServiceComponentImpl implements WebSocketServiceComponent {
    /**
     * Parent reference through which every shared provider is read; this class never rewraps those
     * providers.
     */
    private final DaggerJivoSdkComponent jivoSdkComponent;

    private final WebSocketServiceComponentImpl webSocketServiceComponentImpl = this;

    private Provider atomMeIdDelegateProvider;

    private Provider atomMeUrlPathDelegateProvider;

    private Provider statusMeUrlPathDelegateProvider;

    private Provider atomMeHistoryDelegateProvider;

    private Provider atomUserDelegateProvider;

    private Provider atomUserNameDelegateProvider;

    private Provider atomUserTitleDelegateProvider;

    private Provider atomUserPhotoDelegateProvider;

    private Provider atomUserTypingDelegateProvider;

    private Provider atomMessageIdDelegateProvider;

    private Provider atomMessageAckDelegateProvider;

    private Provider textPlainDelegateProvider;

    private Provider imageUniversalDelegateProvider;

    private Provider imageJpegDelegateProvider;

    private Provider imagePngDelegateProvider;

    private Provider imageGifDelegateProvider;

    private Provider videoUniversalDelegateProvider;

    private Provider videoMp4DelegateProvider;

    private Provider audioMpegDelegateProvider;

    private Provider documentUniversalDelegateProvider;

    private Provider documentZipDelegateProvider;

    private Provider atomRateDelegateProvider;

    /**
     * String-keyed map of socket message delegates, built in initialize from the twenty-two
     * delegate providers.
     */
    private Provider mapOfStringAndSocketMessageDelegateProvider;

    private Provider provideFallbackDelegateProvider;

    private Provider provideMessageObfuscatorProvider;

    private Provider provideSocketMessageHandlerProvider;

    /**
     * Memoized per component from the service module and passed to every state provider, so all
     * states share one context object.
     */
    private Provider provideServiceStateContextProvider;

    /**
     * Memoized service from the module; the states and the config use case all receive this same
     * provider.
     */
    private Provider provideServiceProvider;

    private Provider sdkConfigUseCaseProvider;

    private Provider loadConfigStateProvider;

    private Provider initialStateProvider;

    private Provider provideReconnectStrategyProvider;

    private Provider sendCustomDataUseCaseProvider;

    private Provider connectingStateProvider;

    private Provider connectedStateProvider;

    private Provider disconnectedStateProvider;

    private Provider stoppedStateProvider;

    private Provider errorStateProvider;

    /**
     * Maps each state class to an unmemoized provider, so a state object is created only when
     * something asks for that class.
     */
    private Provider mapOfClassOfAndProviderOfServiceStateProvider;

    private Provider provideServiceStateFactoryProvider;

    /**
     * Unmemoized endpoint provider that is passed as a Provider into the service rather than as an
     * instance.
     */
    private Provider defaultSocketEndpointProvider;

    private Provider deleteClientUseCaseProvider;

    @SuppressWarnings("unchecked")
    private WebSocketServiceComponentImpl(DaggerJivoSdkComponent jivoSdkComponent,
        WebSocketServiceModule wssModuleParam, StateModule stateModuleParam,
        SocketMessageHandlerModule socketMessageHandlerModuleParam) {
      // The parent must be stored before initialize runs, since initialize reads the parent's
      // provider fields through it.
      this.jivoSdkComponent = jivoSdkComponent;

      initialize(wssModuleParam, stateModuleParam, socketMessageHandlerModuleParam);

    }

    /**
     * Builds a new DeleteClientUseCase on each call from the parent's memoized storage and eleven
     * repositories. It runs once per injection, while deleteClientUseCaseProvider serves
     * AtomMeIdDelegate.
     */
    private DeleteClientUseCase deleteClientUseCase() {
      return new DeleteClientUseCase((SharedStorage) jivoSdkComponent.provideSharedStorageProvider.get(), (AgentRepository) jivoSdkComponent.provideAgentRepositoryProvider.get(), (HistoryRepository) jivoSdkComponent.provideHistoryRepositoryProvider.get(), (PaginationRepository) jivoSdkComponent.providePaginationRepositoryProvider.get(), (ProfileRepository) jivoSdkComponent.provideProfileRepositoryProvider.get(), (SendMessageRepository) jivoSdkComponent.provideSendMessageRepositoryProvider.get(), (TypingRepository) jivoSdkComponent.provideTypingRepositoryProvider.get(), (UploadRepository) jivoSdkComponent.provideUploadRepositoryProvider.get(), (PendingRepository) jivoSdkComponent.providePendingRepositoryProvider.get(), (ContactFormRepository) jivoSdkComponent.provideContactFormRepositoryProvider.get(), (RatingRepository) jivoSdkComponent.provideRatingRepositoryProvider.get(), (LogsRepository) jivoSdkComponent.provideLogsRepositoryProvider.get());
    }

    /**
     * Follows the parent's ordering rule: each provider must be assigned before a later factory
     * captures it. The parent's providers are already set because the parent finishes initialize
     * before serviceComponent can be called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WebSocketServiceModule wssModuleParam,
        final StateModule stateModuleParam,
        final SocketMessageHandlerModule socketMessageHandlerModuleParam) {
      this.defaultSocketEndpointProvider = DefaultSocketEndpointProvider_Factory.create(jivoSdkComponent.provideSharedStorageProvider);
      // Assigned before the delegates because the AtomMeIdDelegate factory captures it.
      this.deleteClientUseCaseProvider = DeleteClientUseCase_Factory.create(jivoSdkComponent.provideSharedStorageProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideSendMessageRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideUploadRepositoryProvider, jivoSdkComponent.providePendingRepositoryProvider, jivoSdkComponent.provideContactFormRepositoryProvider, jivoSdkComponent.provideRatingRepositoryProvider, jivoSdkComponent.provideLogsRepositoryProvider);
      // Takes the profile repository, the subscribe use case, schedulers, storage and the delete
      // use case.
      this.atomMeIdDelegateProvider = AtomMeIdDelegate_Factory.create(jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.subscribePushTokenUseCaseProvider, jivoSdkComponent.provideSchedulersProvider, jivoSdkComponent.provideSharedStorageProvider, deleteClientUseCaseProvider);
      // The two url-path delegates depend only on shared storage.
      this.atomMeUrlPathDelegateProvider = AtomMeUrlPathDelegate_Factory.create(jivoSdkComponent.provideSharedStorageProvider);
      this.statusMeUrlPathDelegateProvider = StatusMeUrlPathDelegate_Factory.create(jivoSdkComponent.provideSharedStorageProvider);
      // The history delegate also takes the pagination repository and the transmitter.
      this.atomMeHistoryDelegateProvider = AtomMeHistoryDelegate_Factory.create(jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTransmitterProvider);
      // The four agent keys each get their own delegate class over the same memoized agent
      // repository.
      this.atomUserDelegateProvider = AtomUserDelegate_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider);
      this.atomUserNameDelegateProvider = AtomUserNameDelegate_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider);
      this.atomUserTitleDelegateProvider = AtomUserTitleDelegate_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider);
      this.atomUserPhotoDelegateProvider = AtomUserPhotoDelegate_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider);
      // The typing delegate reads only the typing repository.
      this.atomUserTypingDelegateProvider = AtomUserTypingDelegate_Factory.create(jivoSdkComponent.provideTypingRepositoryProvider);
      // Message id handling takes history and send-message repositories, while ack handling takes
      // history alone.
      this.atomMessageIdDelegateProvider = AtomMessageIdDelegate_Factory.create(jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.provideSendMessageRepositoryProvider);
      this.atomMessageAckDelegateProvider = AtomMessageAckDelegate_Factory.create(jivoSdkComponent.provideHistoryRepositoryProvider);
      // The nine message delegates from text/plain through application/zip take the same nine
      // providers in the same order. Each receives the parent's unmemoized push handler chain, so
      // all of these lines must stay in step when that argument list changes.
      this.textPlainDelegateProvider = TextPlainDelegate_Factory.create(jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.providePushMessageHandlerProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider);
      this.imageUniversalDelegateProvider = ImageUniversalDelegate_Factory.create(jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.providePushMessageHandlerProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider);
      this.imageJpegDelegateProvider = ImageJpegDelegate_Factory.create(jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.providePushMessageHandlerProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider);
      this.imagePngDelegateProvider = ImagePngDelegate_Factory.create(jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.providePushMessageHandlerProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider);
      this.imageGifDelegateProvider = ImageGifDelegate_Factory.create(jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.providePushMessageHandlerProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider);
      this.videoUniversalDelegateProvider = VideoUniversalDelegate_Factory.create(jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.providePushMessageHandlerProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider);
      this.videoMp4DelegateProvider = VideoMp4Delegate_Factory.create(jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.providePushMessageHandlerProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider);
      this.audioMpegDelegateProvider = AudioMpegDelegate_Factory.create(jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.providePushMessageHandlerProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider);
      this.documentUniversalDelegateProvider = DocumentUniversalDelegate_Factory.create(jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.providePushMessageHandlerProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider);
      this.documentZipDelegateProvider = DocumentZipDelegate_Factory.create(jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.providePushMessageHandlerProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider);
      // The rating delegate reads only the rating repository.
      this.atomRateDelegateProvider = AtomRateDelegate_Factory.create(jivoSdkComponent.provideRatingRepositoryProvider);
      this.mapOfStringAndSocketMessageDelegateProvider = MapFactory.builder(22).put("atom/me.id", atomMeIdDelegateProvider).put("atom/me.url.path", atomMeUrlPathDelegateProvider).put("status/me.url.path", statusMeUrlPathDelegateProvider).put("atom/me.history", atomMeHistoryDelegateProvider).put("atom/user", atomUserDelegateProvider).put("atom/user.name", atomUserNameDelegateProvider).put("atom/user.title", atomUserTitleDelegateProvider).put("atom/user.photo", atomUserPhotoDelegateProvider).put("atom/user.typing", atomUserTypingDelegateProvider).put("atom/message.id", atomMessageIdDelegateProvider).put("atom/message.ack", atomMessageAckDelegateProvider).put("text/plain", textPlainDelegateProvider).put("image/*", imageUniversalDelegateProvider).put("image/jpeg", imageJpegDelegateProvider).put("image/png", imagePngDelegateProvider).put("image/gif", imageGifDelegateProvider).put("video/*", videoUniversalDelegateProvider).put("video/mp4", videoMp4DelegateProvider).put("audio/mpeg", audioMpegDelegateProvider).put("application/*", documentUniversalDelegateProvider).put("application/zip", documentZipDelegateProvider).put("atom/chat.rate", atomRateDelegateProvider).build();
      // Memoized per component and built over the unsupported repository; the handler receives it
      // separately from the delegate map.
      this.provideFallbackDelegateProvider = DoubleCheck.provider(SocketMessageHandlerModule_ProvideFallbackDelegateFactory.create(socketMessageHandlerModuleParam, jivoSdkComponent.provideUnsupportedRepositoryProvider));
      // Unmemoized, built from the module and the parser; its only reader is the handler provider
      // on the next line.
      this.provideMessageObfuscatorProvider = SocketMessageHandlerModule_ProvideMessageObfuscatorFactory.create(socketMessageHandlerModuleParam, jivoSdkComponent.provideParserProvider);
      // One socket message handler per component, combining the delegate map, the fallback
      // delegate, the parser and the provider above.
      this.provideSocketMessageHandlerProvider = DoubleCheck.provider(SocketMessageHandlerModule_ProvideSocketMessageHandlerFactory.create(socketMessageHandlerModuleParam, mapOfStringAndSocketMessageDelegateProvider, provideFallbackDelegateProvider, jivoSdkComponent.provideParserProvider, provideMessageObfuscatorProvider));
      // Context and service come from the module and are memoized, so every state below receives
      // the same pair.
      this.provideServiceStateContextProvider = DoubleCheck.provider(WebSocketServiceModule_ProvideServiceStateContextFactory.create(wssModuleParam));
      this.provideServiceProvider = DoubleCheck.provider(WebSocketServiceModule_ProvideServiceFactory.create(wssModuleParam));
      // Unmemoized, so LoadConfigState, InitialState and ErrorState each get their own instance
      // when created. It depends on this component's service provider, which keeps it here instead
      // of in the parent.
      this.sdkConfigUseCaseProvider = SdkConfigUseCase_Factory.create(jivoSdkComponent.provideSchedulersProvider, jivoSdkComponent.provideSharedStorageProvider, jivoSdkComponent.provideSdkApiProvider, provideServiceProvider, jivoSdkComponent.provideUploadRepositoryProvider, jivoSdkComponent.provideRatingRepositoryProvider, jivoSdkComponent.provideLoggerProvider);
      // Load-config and initial states both rely on the config use case; the initial state also
      // reads the connection state repository.
      this.loadConfigStateProvider = LoadConfigState_Factory.create(provideServiceStateContextProvider, provideServiceProvider, sdkConfigUseCaseProvider);
      this.initialStateProvider = InitialState_Factory.create(provideServiceStateContextProvider, provideServiceProvider, jivoSdkComponent.provideConnectionStateRepositoryProvider, sdkConfigUseCaseProvider);
      // One reconnect strategy per component, shared by the connecting, disconnected and error
      // states.
      this.provideReconnectStrategyProvider = DoubleCheck.provider(DefaultReconnectStrategy_Factory.create());
      // The custom-data use case is read only by ConnectingState.
      this.sendCustomDataUseCaseProvider = SendCustomDataUseCase_Factory.create(jivoSdkComponent.provideSharedStorageProvider, jivoSdkComponent.provideTransmitterProvider);
      // ConnectingState needs the most collaborators: reconnect strategy, connection state,
      // agents, contact form, push subscription and the two sending use cases.
      this.connectingStateProvider = ConnectingState_Factory.create(provideServiceStateContextProvider, provideServiceProvider, provideReconnectStrategyProvider, jivoSdkComponent.provideConnectionStateRepositoryProvider, jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideContactFormRepositoryProvider, jivoSdkComponent.subscribePushTokenUseCaseProvider, jivoSdkComponent.sendContactInfoUseCaseProvider, sendCustomDataUseCaseProvider);
      // ConnectedState parses incoming data with the shared parser and updates connection state
      // and agents.
      this.connectedStateProvider = ConnectedState_Factory.create(provideServiceStateContextProvider, provideServiceProvider, jivoSdkComponent.provideParserProvider, jivoSdkComponent.provideConnectionStateRepositoryProvider, jivoSdkComponent.provideAgentRepositoryProvider);
      this.disconnectedStateProvider = DisconnectedState_Factory.create(provideServiceStateContextProvider, provideServiceProvider, provideReconnectStrategyProvider, jivoSdkComponent.provideConnectionStateRepositoryProvider);
      // StoppedState takes the SDK context in addition to the shared pair.
      this.stoppedStateProvider = StoppedState_Factory.create(provideServiceStateContextProvider, provideServiceProvider, jivoSdkComponent.provideSdkContextProvider);
      // ErrorState combines the config use case with the reconnect strategy and the connection
      // state repository.
      this.errorStateProvider = ErrorState_Factory.create(provideServiceStateContextProvider, provideServiceProvider, sdkConfigUseCaseProvider, provideReconnectStrategyProvider, jivoSdkComponent.provideConnectionStateRepositoryProvider);
      // MapProviderFactory keeps providers rather than instances, so requesting the map builds no
      // states; each lookup followed by get() creates a fresh state. Seven classes are registered,
      // and a state class left out here has no entry in the map.
      this.mapOfClassOfAndProviderOfServiceStateProvider = MapProviderFactory.builder(7).put(LoadConfigState.class, loadConfigStateProvider).put(InitialState.class, initialStateProvider).put(ConnectingState.class, connectingStateProvider).put(ConnectedState.class, connectedStateProvider).put(DisconnectedState.class, disconnectedStateProvider).put(StoppedState.class, stoppedStateProvider).put(ErrorState.class, errorStateProvider).build();
      // The state factory is memoized per component over that provider map.
      this.provideServiceStateFactoryProvider = DoubleCheck.provider(StateModule_ProvideServiceStateFactoryFactory.create(stateModuleParam, mapOfClassOfAndProviderOfServiceStateProvider));
    }

    @Override
    public void inject(JivoWebSocketService service) {
      injectJivoWebSocketService(service);
    }

    /**
     * Sets members in a fixed order. The handler, state factory, logger, transmitter, context and
     * repositories are the memoized shared objects, while DeleteClientUseCase is new for each
     * injection.
     */
    private JivoWebSocketService injectJivoWebSocketService(JivoWebSocketService instance) {
      // Passes the unmemoized provider object itself, not an instance obtained from it.
      JivoWebSocketService_MembersInjector.injectSocketEndpointProvider(instance, defaultSocketEndpointProvider);
      JivoWebSocketService_MembersInjector.injectSocketMessageHandler(instance, (SocketMessageHandler) provideSocketMessageHandlerProvider.get());
      JivoWebSocketService_MembersInjector.injectServiceStateFactory(instance, (ServiceStateFactory) provideServiceStateFactoryProvider.get());
      JivoWebSocketService_MembersInjector.injectMessageLogger(instance, (Logger) jivoSdkComponent.provideLoggerProvider.get());
      JivoWebSocketService_MembersInjector.injectMessageTransmitter(instance, (Transmitter) jivoSdkComponent.provideTransmitterProvider.get());
      JivoWebSocketService_MembersInjector.injectSdkContext(instance, (SdkContext) jivoSdkComponent.provideSdkContextProvider.get());
      JivoWebSocketService_MembersInjector.injectContactFormRepository(instance, (ContactFormRepository) jivoSdkComponent.provideContactFormRepositoryProvider.get());
      JivoWebSocketService_MembersInjector.injectChatStateRepository(instance, (ChatStateRepository) jivoSdkComponent.provideChatStateRepositoryProvider.get());
      JivoWebSocketService_MembersInjector.injectDeleteClientUseCase(instance, deleteClientUseCase());
      return instance;
    }
  }

  // Chat component: builds the adapter delegates for each chat item type and the chat view model,
  // then injects a JivoChatFragment.
  private static final class JivoChatComponentImpl implements JivoChatComponent {
    /**
     * Parent reference used for every repository, context and Markwon provider.
     */
    private final DaggerJivoSdkComponent jivoSdkComponent;

    private final JivoChatComponentImpl jivoChatComponentImpl = this;

    private Provider provideWelcomeMessageItemDelegateProvider;

    private Provider uploadingFileItemViewModelProvider;

    private Provider provideUploadingFileItemDelegateProvider;

    private Provider uploadingImageItemViewModelProvider;

    private Provider provideUploadingImageItemDelegateProvider;

    private Provider clientTextItemViewModelProvider;

    private Provider provideClientTextItemDelegateProvider;

    private Provider clientFileItemViewModelProvider;

    private Provider provideClientFileItemDelegateProvider;

    private Provider clientImageItemViewModelProvider;

    private Provider provideClientImageItemDelegateProvider;

    private Provider agentTextItemViewModelProvider;

    private Provider provideAgentTextItemDelegateProvider;

    private Provider agentImageItemViewModelProvider;

    private Provider provideAgentImageItemDelegateProvider;

    private Provider agentFileItemViewModelProvider;

    private Provider provideAgentFileItemDelegateProvider;

    private Provider provideEventItemDelegateProvider;

    private Provider provideOfflineMessageItemDelegateProvider;

    private Provider contactFormItemViewModelProvider;

    private Provider provideContactFormItemDelegateProvider;

    private Provider provideUnsupportedItemDelegateProvider;

    private Provider rateItemViewModelProvider;

    private Provider provideRatingItemDelegateProvider;

    /**
     * Set provider; every get() builds a new set by calling all fourteen delegate providers.
     */
    private Provider setOfAdapterDelegateOfChatEntryProvider;

    /**
     * Memoized per chat component, so the fragment sees one adapter object.
     */
    private Provider provideChatAdapterProvider;

    /**
     * Unmemoized view model provider; ViewModelFactory wraps it.
     */
    private Provider jivoChatViewModelProvider;

    private JivoChatComponentImpl(DaggerJivoSdkComponent jivoSdkComponent,
        JivoChatFragmentModule fragmentChatModuleParam) {
      // The parent is stored before initialize because the view model factories read the parent's
      // providers through it.
      this.jivoSdkComponent = jivoSdkComponent;

      initialize(fragmentChatModuleParam);

    }

    /**
     * A new factory per injection, wrapping the same unmemoized view model provider, whose every
     * get() builds a new JivoChatViewModel.
     */
    private ViewModelFactory viewModelFactoryOfJivoChatViewModel() {
      return new ViewModelFactory(jivoChatViewModelProvider);
    }

    /**
     * Each item type follows a pair: a view model provider built from parent repositories, then a
     * module delegate provider that receives it. The view model line must come first so the
     * delegate factory does not capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final JivoChatFragmentModule fragmentChatModuleParam) {
      // The welcome and offline delegates need nothing but the module.
      this.provideWelcomeMessageItemDelegateProvider = JivoChatFragmentModule_ProvideWelcomeMessageItemDelegateFactory.create(fragmentChatModuleParam);
      // Text and uploading item view models read only the agent repository, while file and image
      // item view models also read the memoized media repository.
      this.uploadingFileItemViewModelProvider = UploadingFileItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider);
      this.provideUploadingFileItemDelegateProvider = JivoChatFragmentModule_ProvideUploadingFileItemDelegateFactory.create(fragmentChatModuleParam, uploadingFileItemViewModelProvider);
      this.uploadingImageItemViewModelProvider = UploadingImageItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider);
      this.provideUploadingImageItemDelegateProvider = JivoChatFragmentModule_ProvideUploadingImageItemDelegateFactory.create(fragmentChatModuleParam, uploadingImageItemViewModelProvider);
      this.clientTextItemViewModelProvider = ClientTextItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider);
      this.provideClientTextItemDelegateProvider = JivoChatFragmentModule_ProvideClientTextItemDelegateFactory.create(fragmentChatModuleParam, clientTextItemViewModelProvider);
      this.clientFileItemViewModelProvider = ClientFileItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideMediaRepositoryProvider);
      this.provideClientFileItemDelegateProvider = JivoChatFragmentModule_ProvideClientFileItemDelegateFactory.create(fragmentChatModuleParam, clientFileItemViewModelProvider);
      this.clientImageItemViewModelProvider = ClientImageItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideMediaRepositoryProvider);
      this.provideClientImageItemDelegateProvider = JivoChatFragmentModule_ProvideClientImageItemDelegateFactory.create(fragmentChatModuleParam, clientImageItemViewModelProvider);
      this.agentTextItemViewModelProvider = AgentTextItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider);
      // The agent text delegate also receives the Markwon provider from the parent.
      this.provideAgentTextItemDelegateProvider = JivoChatFragmentModule_ProvideAgentTextItemDelegateFactory.create(fragmentChatModuleParam, agentTextItemViewModelProvider, jivoSdkComponent.provideMarkwonProvider);
      this.agentImageItemViewModelProvider = AgentImageItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideMediaRepositoryProvider);
      this.provideAgentImageItemDelegateProvider = JivoChatFragmentModule_ProvideAgentImageItemDelegateFactory.create(fragmentChatModuleParam, agentImageItemViewModelProvider);
      this.agentFileItemViewModelProvider = AgentFileItemViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideMediaRepositoryProvider);
      this.provideAgentFileItemDelegateProvider = JivoChatFragmentModule_ProvideAgentFileItemDelegateFactory.create(fragmentChatModuleParam, agentFileItemViewModelProvider);
      // The event and unsupported view model factories have no dependencies and are created inline
      // instead of being kept in fields.
      this.provideEventItemDelegateProvider = JivoChatFragmentModule_ProvideEventItemDelegateFactory.create(fragmentChatModuleParam, EventItemViewModel_Factory.create());
      this.provideOfflineMessageItemDelegateProvider = JivoChatFragmentModule_ProvideOfflineMessageItemDelegateFactory.create(fragmentChatModuleParam);
      // The contact form view model reads storage, the contact form repository and agents.
      this.contactFormItemViewModelProvider = ContactFormItemViewModel_Factory.create(jivoSdkComponent.provideSharedStorageProvider, jivoSdkComponent.provideContactFormRepositoryProvider, jivoSdkComponent.provideAgentRepositoryProvider);
      this.provideContactFormItemDelegateProvider = JivoChatFragmentModule_ProvideContactFormItemDelegateFactory.create(fragmentChatModuleParam, contactFormItemViewModelProvider);
      this.provideUnsupportedItemDelegateProvider = JivoChatFragmentModule_ProvideUnsupportedItemDelegateFactory.create(fragmentChatModuleParam, UnsupportedItemViewModel_Factory.create());
      // The rate view model reads storage and the rating repository.
      this.rateItemViewModelProvider = RateItemViewModel_Factory.create(jivoSdkComponent.provideSharedStorageProvider, jivoSdkComponent.provideRatingRepositoryProvider);
      this.provideRatingItemDelegateProvider = JivoChatFragmentModule_ProvideRatingItemDelegateFactory.create(fragmentChatModuleParam, rateItemViewModelProvider);
      // Sized for fourteen single providers and no collection providers; all fourteen delegate
      // providers above must be assigned before this line captures them.
      this.setOfAdapterDelegateOfChatEntryProvider = SetFactory.builder(14, 0).addProvider(provideWelcomeMessageItemDelegateProvider).addProvider(provideUploadingFileItemDelegateProvider).addProvider(provideUploadingImageItemDelegateProvider).addProvider(provideClientTextItemDelegateProvider).addProvider(provideClientFileItemDelegateProvider).addProvider(provideClientImageItemDelegateProvider).addProvider(provideAgentTextItemDelegateProvider).addProvider(provideAgentImageItemDelegateProvider).addProvider(provideAgentFileItemDelegateProvider).addProvider(provideEventItemDelegateProvider).addProvider(provideOfflineMessageItemDelegateProvider).addProvider(provideContactFormItemDelegateProvider).addProvider(provideUnsupportedItemDelegateProvider).addProvider(provideRatingItemDelegateProvider).build();
      // Memoized per component, and the set provider's only reader.
      this.provideChatAdapterProvider = DoubleCheck.provider(JivoChatFragmentModule_ProvideChatAdapterFactory.create(fragmentChatModuleParam, setOfAdapterDelegateOfChatEntryProvider));
      // Takes seventeen parent providers in a fixed order that must match the factory's create
      // signature, since raw providers are not type-checked.
      this.jivoChatViewModelProvider = JivoChatViewModel_Factory.create(jivoSdkComponent.provideAgentRepositoryProvider, jivoSdkComponent.provideProfileRepositoryProvider, jivoSdkComponent.provideConnectionStateRepositoryProvider, jivoSdkComponent.provideChatStateRepositoryProvider, jivoSdkComponent.provideHistoryRepositoryProvider, jivoSdkComponent.providePaginationRepositoryProvider, jivoSdkComponent.provideSendMessageRepositoryProvider, jivoSdkComponent.provideTypingRepositoryProvider, jivoSdkComponent.provideTransmitterProvider, jivoSdkComponent.provideLogsRepositoryProvider, jivoSdkComponent.provideUploadRepositoryProvider, jivoSdkComponent.provideSharedStorageProvider, jivoSdkComponent.provideSdkContextProvider, jivoSdkComponent.providePendingRepositoryProvider, jivoSdkComponent.provideContactFormRepositoryProvider, jivoSdkComponent.provideUnsupportedRepositoryProvider, jivoSdkComponent.provideRatingRepositoryProvider);
    }

    @Override
    public void inject(JivoChatFragment fragment) {
      injectJivoChatFragment(fragment);
    }

    private JivoChatFragment injectJivoChatFragment(JivoChatFragment instance) {
      // Passes the memoized provider itself, so every get() by the fragment returns the same
      // adapter for this component.
      JivoChatFragment_MembersInjector.injectChatAdapterProvider(instance, provideChatAdapterProvider);
      // Builds a new ViewModelFactory for each inject call.
      JivoChatFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfJivoChatViewModel());
      return instance;
    }
  }
}
