/*
 * Builds the app's object graph once per instance. The constructor takes the modules set on a
 * Builder and wires a fixed chain of providers: context and shared preferences first, then the
 * HTTP client and Retrofit, then the API interfaces, then the repositories built on those APIs,
 * and last the per-screen view model factories. Most bindings are wrapped in DoubleCheck. Each of
 * those is created on its first get(), and that same object is returned afterwards for this
 * component. viewModelMap() keys the view model factories by class, and buildServiceMap() hands
 * that map to a Navigator. The public fields and methods hold nothing useful until the constructor
 * has finished.
 */
package app.di.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.velverex.data.repository.LiveRepository;

import app.analytics.events.AnalyticsTracker;
import app.comment.audio.AccountViewModel;
import app.comment.audio.AudioCommentViewModel;
import app.comment.audio.AudioCommentViewModel_Factory;
import app.comment.audio.AccountViewModel_Factory;
import app.comment.audio.CategoryViewModel;
import app.comment.audio.CategoryViewModel_Factory;
import app.comment.audio.ChannelCreationViewModel;
import app.comment.audio.ChannelCreationViewModel_Factory;
import app.comment.audio.ChannelViewModel;
import app.comment.audio.ChannelViewModel_Factory;
import app.comment.audio.ContentListViewModel;
import app.comment.audio.ContentListViewModelFactory;
import app.comment.audio.CourseEditViewModel;
import app.comment.audio.CourseEditViewModelFactory;
import app.comment.audio.CreationTipsViewModel;
import app.comment.audio.CreationTipsViewModel_Factory;
import app.comment.audio.DashboardViewModel;
import app.comment.audio.DetailViewModel;
import app.comment.audio.DetailViewModelFactory;
import app.comment.audio.FollowViewModel;
import app.comment.audio.FollowViewModel_Factory;
import app.comment.audio.GigsContentViewModel;
import app.comment.audio.GigsContentViewModelFactory;
import app.comment.audio.HomeViewModel;
import app.comment.audio.HomeViewModel_Factory;
import app.comment.audio.MediaPlayerViewModel;
import app.comment.audio.MediaPlayerViewModel_Factory;
import app.comment.audio.PaymentViewModel;
import app.comment.audio.PaymentViewModel_Factory;
import app.comment.audio.SearchViewModel;
import app.comment.audio.SearchViewModel_Factory;
import app.comment.audio.ViewModelFactory;
import app.comment.audio.WalletViewModel;
import app.comment.audio.WalletViewModel_Factory;
import app.comments.CommentContract;
import app.comments.adapter.UploadViewModel;
import app.comments.adapter.UploadViewModel_Factory;
import app.comments.impl.CommentPresenter_Factory;
import app.common.CommonModule;
import app.content.AuthViewModel;
import app.content.AuthViewModelFactory;
import app.content.ContentCreationViewModel;
import app.content.ContentCreationViewModelFactory;
import app.content.RatingViewModel;
import app.content.RatingViewModelFactory;
import app.core.creator.factory.Navigator;
import app.core.data.remote.BadgeRepositoryImplFactory;
import app.core.data.remote.TipsRepositoryImplFactory;
import app.core.data.repository.BadgeRepository;
import app.core.data.repository.TipsRepository;
import app.data.contract.RepositoryMarker;
import app.di.GsonConverterProvider;
import app.di.GsonProvider;
import app.di.HeaderInterceptorProvider;
import app.di.LoggingInterceptorProvider;
import app.di.OkHttpClientProvider;
import app.di.RetrofitBuilderProvider;
import app.di.RetrofitProvider;
import app.di.RxAdapterProvider;
import app.di.UnauthorizedInterceptorProvider;
import app.inbox.dao.InboxDao;
import app.live.chat.LiveSessionModel;
import app.live.chat.SessionModelProvider;
import app.media.MusicServiceConnection;
import app.misc.AudioPlayer;
import app.misc.RemoteConfigManager;
import app.modules.ApiModule;
import app.modules.StorageModule;
import app.modules.StorageModule_ProvideSharedPreferencesFactory;
import app.network.api.CampaignApi;
import app.network.api.CampaignApi2;
import app.network.api.CategoryApi;
import app.network.api.ChannelAnalyticsApi;
import app.network.api.ChannelAnalyticsRepository;
import app.network.api.ChannelGigApi;
import app.network.api.CommentApi;
import app.network.api.ContentApi;
import app.network.api.ContentRepository;
import app.network.api.CourseApi;
import app.network.api.InboxRepository;
import app.network.api.PaymentApi;
import app.network.api.PlaceholderApi;
import app.network.api.ReferralApi;
import app.network.api.ReferralRepository;
import app.network.api.ReservedApi;
import app.network.api.SpareApi;
import app.network.api.StubApi;
import app.network.api.SyncRepository;
import app.network.api.UnusedApi;
import app.network.api.UploadApi;
import app.network.api.UserApi;
import app.network.api.UserUpdateApi;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore_Factory;
import app.storage.SharedPreferencesHelper_Factory;
import app.storage.Storage;

// This app's component: the modules' bindings, each scoped binding wrapped in DoubleCheck so it is made once, the
// repositories, and the view model factory. Several callers name one binding differently (settingsProvider,
// preferencesProvider, sessionManagerProvider ...): those names are the same provider.
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ServiceComponent implements ProviderHolder {
    // Preferences chain: the context feeds the shared preferences, which feed the two uncached
    // factories below. Only settingsProvider caches the resulting PreferencesApi.
    public Provider<Context> contextProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public SharedPreferencesHelper_Factory sharedPreferencesHelperFactory;
    public PreferencesStore_Factory preferencesStoreFactory;
    // settingsProvider is the one cached preferences binding. The four fields after it are
    // assigned that same Provider object, so consumers taking any of them get the same
    // PreferencesApi instance.
    public Provider<PreferencesApi> settingsProvider;
    public Provider<PreferencesApi> preferencesProvider;
    public Provider<PreferencesApi> sessionManagerProvider;
    public Provider<PreferencesApi> userSessionProvider;
    public Provider<PreferencesApi> prefs;

    // Network chain: the interceptors and logging go into the OkHttpClient. That client, with the
    // base URL, Gson converter and call adapter, goes into the single Retrofit. Picasso takes the
    // cache directory's Cache, the context and the same client.
    public Provider<HttpUrl> baseUrlProvider;
    public Provider<Gson> jsonParserProvider;
    public Provider<Converter.Factory> converterFactoryProvider;
    public Provider<CallAdapter.Factory> callAdapterFactoryProvider;
    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public Provider<Interceptor> unauthorizedInterceptorProvider;
    public Provider<Interceptor> headerInterceptorProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<File> cacheDirProvider;
    public Provider<Cache> cacheProvider;
    public Provider<Picasso> picassoProvider;

    // Each API interface is made from the shared retrofitProvider plus appModule, so all of them
    // use one Retrofit and therefore one OkHttpClient.
    public Provider<UserApi> userApiProvider;
    public Provider<UserUpdateApi> userUpdateApiProvider;
    public Provider<ContentApi> contentApiProvider;
    public Provider<CategoryApi> categoryApiProvider;
    public Provider<CourseApi> courseApiProvider;
    public Provider<PaymentApi> paymentApiProvider;
    public Provider<ReferralApi> referralApiProvider;
    public Provider<UploadApi> uploadApiProvider;
    public Provider<ChannelAnalyticsApi> channelAnalyticsApiProvider;
    public Provider<CampaignApi> campaignApiProvider;
    public Provider<CampaignApi2> campaignApi2Provider;
    public Provider<ChannelGigApi> channelGigApiProvider;
    public Provider<CommentApi> commentApiProvider;

    // Repository bindings built from the API providers and settingsProvider.
    // uploadRepositoryProvider, liveRepository, diagnosticsProvider, inboxProvider and
    // serializerProvider hold the same Provider object as another field, so they return that
    // field's instance.
    public Provider<SpareApi> channelRepositoryProvider;
    public Provider<UnusedApi> tokenProvider;
    public Provider<UnusedApi> uploadRepositoryProvider;
    public Provider<LiveRepository> liveRepository;
    public Provider<StubApi> tokenCacheProvider;
    public Provider<ContentRepository> tokenRepositoryProvider;
    public Provider<PlaceholderApi> categoryRepositoryProvider;
    public Provider<ReservedApi> campaignRepositoryProvider;
    public Provider<SyncRepository> paymentRepositoryProvider;
    public Provider<Storage> storageProvider;
    public Provider<Storage> diagnosticsProvider;
    public Provider<RepositoryMarker> localStoreProvider;
    public Provider<InboxDao> inboxDaoProvider;
    public Provider<InboxRepository> inboxRepositoryProvider;
    public Provider<InboxRepository> inboxProvider;
    public Provider<ReferralRepository> referralRepositoryProvider;
    public Provider<ChannelAnalyticsRepository> channelAnalyticsRepositoryProvider;
    public Provider<BadgeRepository> badgeRepositoryProvider;
    public Provider<TipsRepository> tipsRepositoryProvider;
    public Provider<CommentContract> commentRepositoryProvider;
    public Provider<CommentContract> serializerProvider;

    // Each group here is a single cached provider under several field names. The first field of
    // each group is the one passed on to the view model factories.
    public Provider<AnalyticsTracker> networkStatusProvider;
    public Provider<AnalyticsTracker> analyticsProvider;
    public Provider<AnalyticsTracker> analyticsTrackerProvider;
    public Provider<AnalyticsTracker> analyticsTracker;
    public Provider<RemoteConfigManager> encoderProvider;
    public Provider<RemoteConfigManager> remoteConfigProvider;
    public Provider<RemoteConfigManager> remoteConfigManagerProvider;
    public Provider<RemoteConfigManager> remoteConfigManager;
    public Provider<AudioPlayer> diagnosticsModule;
    public Provider<AudioPlayer> audioPlayerProvider;
    public Provider<DataModule> dataModuleProvider;
    public Provider<MusicServiceConnection> musicServiceConnectionProvider;

    // None of these view model factories is wrapped in DoubleCheck, so this component caches
    // nothing they return. They reach the cached repositories and settings through the providers
    // given to them.
    public ViewModelFactory dashboardViewModelFactory;
    public ContentCreationViewModelFactory contentCreationViewModelFactory;
    public GigsContentViewModelFactory gigsContentViewModelFactory;
    public CourseEditViewModelFactory courseEditViewModelFactory;
    public PaymentViewModel_Factory paymentViewModelFactory;
    public AuthViewModelFactory authViewModelFactory;
    public RatingViewModelFactory ratingViewModelFactory;
    public FollowViewModel_Factory followViewModelFactory;
    public ChannelViewModel_Factory channelViewModelFactory;
    public ChannelCreationViewModel_Factory channelCreationViewModelFactory;
    public SessionModelProvider liveSessionModelFactory;
    public CreationTipsViewModel_Factory creationTipsViewModelFactory;
    public CategoryViewModel_Factory categoryViewModelFactory;
    public WalletViewModel_Factory walletViewModelFactory;
    public AccountViewModel_Factory accountViewModelFactory;
    public MediaPlayerViewModel_Factory mediaPlayerViewModelFactory;
    public AudioCommentViewModel_Factory audioCommentViewModelFactory;

    // Wires every field in dependency order: each factory receives providers that are already
    // assigned fields. Moving a line above the assignment of a field it reads would pass null
    // instead. builder.appModule, apiModule, commonModule and storageModule are read without a
    // null check, and this constructor calls get() on none of the providers it builds.
    public ServiceComponent(Builder builder, FactoryBase marker) {
        AppModule appModule = builder.appModule;
        ApiModule apiModule = builder.apiModule;

        // DoubleCheck defers the call into ContextProvider until the first get() and then keeps
        // returning that one Context. This matters because both the shared preferences and Picasso
        // read it.
        contextProvider = DoubleCheck.provider(new ContextProvider(appModule));
        // The SharedPreferences is created at most once per component, on the first get() from
        // anything further down the preferences chain.
        sharedPreferencesProvider = DoubleCheck.provider(new StorageModule_ProvideSharedPreferencesFactory(builder.storageModule, contextProvider));
        // These two factories are not cached. In this constructor they are reached only through
        // settingsProvider, whose DoubleCheck means the store it returns is built once for all of
        // its callers.
        sharedPreferencesHelperFactory = new SharedPreferencesHelper_Factory(sharedPreferencesProvider);
        preferencesStoreFactory = new PreferencesStore_Factory(sharedPreferencesHelperFactory);
        settingsProvider = DoubleCheck.provider(new PreferencesStoreFactory(preferencesStoreFactory));
        // Aliasing rather than wrapping a new factory keeps a single PreferencesApi. A second
        // DoubleCheck.provider around a fresh PreferencesStoreFactory would make a separate
        // instance with its own state.
        preferencesProvider = settingsProvider;
        sessionManagerProvider = settingsProvider;
        userSessionProvider = settingsProvider;
        prefs = settingsProvider;

        // The HttpUrl comes from RetrofitProvider, while the Retrofit itself comes from
        // RetrofitBuilderProvider below; go by the field types, not the class names.
        baseUrlProvider = DoubleCheck.provider(new RetrofitProvider(apiModule));
        jsonParserProvider = DoubleCheck.provider(new GsonProvider(apiModule));
        converterFactoryProvider = DoubleCheck.provider(new GsonConverterProvider(apiModule, jsonParserProvider));
        callAdapterFactoryProvider = DoubleCheck.provider(new RxAdapterProvider(apiModule));
        loggingInterceptorProvider = DoubleCheck.provider(new LoggingInterceptorProvider(apiModule));
        // Both interceptors take settingsProvider, so they read the same PreferencesApi that the
        // repositories and view models use. settingsProvider must therefore be assigned before
        // these lines.
        unauthorizedInterceptorProvider = DoubleCheck.provider(new UnauthorizedInterceptorProvider(apiModule, settingsProvider));
        headerInterceptorProvider = DoubleCheck.provider(new HeaderInterceptorProvider(apiModule, settingsProvider));
        // The client is built from the three cached interceptors. Retrofit and Picasso both take
        // okHttpClientProvider, so they share one client, its interceptors and its connections.
        okHttpClientProvider = DoubleCheck.provider(new OkHttpClientProvider(apiModule, loggingInterceptorProvider, unauthorizedInterceptorProvider, headerInterceptorProvider));
        // Retrofit depends on all four earlier network providers, and every API provider below
        // calls into this one cached Retrofit.
        retrofitProvider = DoubleCheck.provider(new RetrofitBuilderProvider(apiModule, baseUrlProvider, converterFactoryProvider, callAdapterFactoryProvider, okHttpClientProvider));
        cacheDirProvider = DoubleCheck.provider(new FileProvider(appModule));
        // The cache directory is resolved once and passed to the Cache factory, which also runs at
        // most once, so Picasso always sees the same Cache object.
        cacheProvider = DoubleCheck.provider(new CacheFactory(appModule, cacheDirProvider));
        // Picasso resolves the context, client and cache lazily on its own first get(), not while
        // the component is being built.
        picassoProvider = DoubleCheck.provider(new ServiceClientProvider(appModule, contextProvider, okHttpClientProvider, cacheProvider));

        userApiProvider = DoubleCheck.provider(new UserApiProvider(appModule, retrofitProvider));
        userUpdateApiProvider = DoubleCheck.provider(new UserUpdateApiProvider(appModule, retrofitProvider));
        contentApiProvider = DoubleCheck.provider(new ContentApiProvider(appModule, retrofitProvider));
        categoryApiProvider = DoubleCheck.provider(new CategoryApiProvider(appModule, retrofitProvider));
        courseApiProvider = DoubleCheck.provider(new CourseApiProvider(appModule, retrofitProvider));
        paymentApiProvider = DoubleCheck.provider(new PaymentApiProvider(appModule, retrofitProvider));
        referralApiProvider = DoubleCheck.provider(new ReferralApiProvider(appModule, retrofitProvider));
        uploadApiProvider = DoubleCheck.provider(new UploadApiProvider(appModule, retrofitProvider));
        channelAnalyticsApiProvider = DoubleCheck.provider(new ChannelAnalyticsApiProvider(appModule, retrofitProvider));
        // campaignApiProvider is made by MusicProvider. It feeds both campaignRepositoryProvider
        // and badgeRepositoryProvider, which therefore share one instance of this API.
        campaignApiProvider = DoubleCheck.provider(new MusicProvider(appModule, retrofitProvider));
        // campaignApi2Provider feeds only the inbox repository.
        campaignApi2Provider = DoubleCheck.provider(new CampaignApi2Provider(appModule, retrofitProvider));
        channelGigApiProvider = DoubleCheck.provider(new FeatureProvider(appModule, retrofitProvider));
        commentApiProvider = DoubleCheck.provider(new GroupProvider(appModule, retrofitProvider));

        // Most repositories use two factory levels: the inner app.data.remote factory receives the
        // API and settings providers, and the outer one, some also given appModule, wraps it.
        // DoubleCheck caches what the outer factory returns.
        channelRepositoryProvider = DoubleCheck.provider(new AuthRepositoryFactory(new app.data.remote.AuthRepositoryFactory(channelGigApiProvider, settingsProvider)));
        // tokenProvider is built from settings and contentApiProvider. Two more fields are
        // assigned this same Provider, and it also feeds the dashboard, content-creation and gigs
        // view model factories.
        tokenProvider = DoubleCheck.provider(new ContentUploaderFactory(appModule, new app.data.remote.ContentUploaderFactory(settingsProvider, contentApiProvider)));
        uploadRepositoryProvider = tokenProvider;
        liveRepository = (Provider) tokenProvider;
        // tokenCacheProvider depends only on courseApiProvider and feeds the dashboard,
        // content-creation and course-edit factories.
        tokenCacheProvider = DoubleCheck.provider(new CategoryRepositoryFactory(new app.data.remote.CategoryRepositoryFactory(courseApiProvider)));
        tokenRepositoryProvider = DoubleCheck.provider(new UserRepositoryFactory(appModule, new app.data.remote.UserRepositoryFactory(settingsProvider, userApiProvider)));
        categoryRepositoryProvider = DoubleCheck.provider(new ServiceProviderFactory(new app.data.remote.ServiceProviderFactory(categoryApiProvider)));
        campaignRepositoryProvider = DoubleCheck.provider(new ApiProviderFactory(new app.data.remote.ApiProviderFactory(campaignApiProvider)));
        paymentRepositoryProvider = DoubleCheck.provider(new RemoteDataSourceFactory(new app.data.remote.RemoteDataSourceFactory(paymentApiProvider)));
        storageProvider = DoubleCheck.provider(new FileUploadRepositoryFactory(appModule, new app.data.remote.FileUploadRepositoryFactory(uploadApiProvider, settingsProvider)));
        diagnosticsProvider = storageProvider;
        localStoreProvider = DoubleCheck.provider(new LocalStoreFactory(appModule, new app.data.remote.LocalStoreFactory(userUpdateApiProvider, settingsProvider)));
        // DatabaseDaoProvider.INSTANCE is one shared factory object, but the DoubleCheck wrapper
        // is created here per component, so each ServiceComponent caches its own InboxDao.
        inboxDaoProvider = DoubleCheck.provider(DatabaseDaoProvider.INSTANCE);
        // The inbox repository combines settings, the cached InboxDao and campaignApi2Provider, so
        // inboxDaoProvider must be assigned before this line.
        inboxRepositoryProvider = DoubleCheck.provider(new InboxRepositoryFactory(new app.data.remote.InboxRepositoryFactory(settingsProvider, inboxDaoProvider, campaignApi2Provider)));
        inboxProvider = inboxRepositoryProvider;
        referralRepositoryProvider = DoubleCheck.provider(new ReferralRepositoryFactory(appModule, new app.data.remote.ReferralRepositoryFactory(settingsProvider, referralApiProvider)));
        channelAnalyticsRepositoryProvider = DoubleCheck.provider(new ChannelAnalyticsRepositoryFactory(appModule, new app.data.remote.ChannelAnalyticsRepositoryFactory(channelAnalyticsApiProvider)));
        // The raw Provider casts let these factories be passed to DoubleCheck.provider and stored
        // in the typed fields. The unchecked warnings are suppressed at class level.
        badgeRepositoryProvider = DoubleCheck.provider((Provider) new BadgeRepositoryImplFactory(campaignApiProvider));
        tipsRepositoryProvider = DoubleCheck.provider((Provider) new TipsRepositoryImplFactory(contentApiProvider));
        // The comment binding is built by CommentPresenter_Factory from commentApiProvider and
        // settings, then wrapped by CommentPresenterFactory with appModule. It feeds the
        // live-session and audio-comment view model factories.
        commentRepositoryProvider = DoubleCheck.provider(new CommentPresenterFactory(appModule, new CommentPresenter_Factory(commentApiProvider, settingsProvider)));
        serializerProvider = commentRepositoryProvider;

        // The analytics tracker is the only binding taken from builder.commonModule. It reads the
        // cached context and settings, and the account view model factory receives it under the
        // name networkStatusProvider.
        networkStatusProvider = DoubleCheck.provider(new AnalyticsTrackerProvider(builder.commonModule, contextProvider, settingsProvider));
        analyticsProvider = networkStatusProvider;
        analyticsTrackerProvider = networkStatusProvider;
        analyticsTracker = networkStatusProvider;
        // The remote config, audio player and data module bindings come from shared INSTANCE
        // factories. As with the DAO, each component caches its own object.
        encoderProvider = DoubleCheck.provider(RemoteConfigManagerProvider.INSTANCE);
        remoteConfigProvider = encoderProvider;
        remoteConfigManagerProvider = encoderProvider;
        remoteConfigManager = encoderProvider;
        diagnosticsModule = DoubleCheck.provider(AudioPlayerProvider.INSTANCE);
        audioPlayerProvider = diagnosticsModule;
        dataModuleProvider = DoubleCheck.provider(DataModuleProvider.INSTANCE);
        // musicServiceConnectionProvider takes the cached context and is read only by the media
        // player view model factory.
        musicServiceConnectionProvider = DoubleCheck.provider(new MediaSessionProvider(appModule, contextProvider));

        // The dashboard factory takes six providers, covering the channel, upload-side, inbox,
        // settings, user and course repositories.
        dashboardViewModelFactory = new ViewModelFactory(channelRepositoryProvider, tokenProvider, inboxRepositoryProvider, settingsProvider, tokenRepositoryProvider, tokenCacheProvider);
        contentCreationViewModelFactory = new ContentCreationViewModelFactory(tokenProvider, storageProvider, settingsProvider, tokenCacheProvider);
        gigsContentViewModelFactory = new GigsContentViewModelFactory(tokenProvider);
        courseEditViewModelFactory = new CourseEditViewModelFactory(tokenCacheProvider, settingsProvider);
        // encoderProvider is the RemoteConfigManager binding, shared here with the audio comment
        // factory.
        paymentViewModelFactory = new PaymentViewModel_Factory(paymentRepositoryProvider, encoderProvider, settingsProvider, tokenRepositoryProvider);
        authViewModelFactory = new AuthViewModelFactory(settingsProvider, tokenRepositoryProvider, campaignRepositoryProvider);
        ratingViewModelFactory = new RatingViewModelFactory(settingsProvider);
        followViewModelFactory = new FollowViewModel_Factory(referralRepositoryProvider, settingsProvider);
        channelViewModelFactory = new ChannelViewModel_Factory(campaignRepositoryProvider, settingsProvider);
        channelCreationViewModelFactory = new ChannelCreationViewModel_Factory(channelRepositoryProvider, settingsProvider, storageProvider);
        // The live-session model factory takes the user repository and the comment binding, the
        // same cached objects other screens receive.
        liveSessionModelFactory = new SessionModelProvider(tokenRepositoryProvider, commentRepositoryProvider);
        creationTipsViewModelFactory = new CreationTipsViewModel_Factory(tipsRepositoryProvider, settingsProvider, badgeRepositoryProvider);
        categoryViewModelFactory = new CategoryViewModel_Factory(categoryRepositoryProvider, settingsProvider);
        walletViewModelFactory = new WalletViewModel_Factory(channelAnalyticsRepositoryProvider);
        // networkStatusProvider here is the analytics tracker binding, and storageProvider is the
        // upload repository also used for channel and content creation.
        accountViewModelFactory = new AccountViewModel_Factory(localStoreProvider, storageProvider, networkStatusProvider);
        mediaPlayerViewModelFactory = new MediaPlayerViewModel_Factory(musicServiceConnectionProvider);
        audioCommentViewModelFactory = new AudioCommentViewModel_Factory(commentRepositoryProvider, settingsProvider, encoderProvider, dataModuleProvider);
    }

    // Each view model class of the app with the provider that makes it.
    public Map viewModelMap() {
        // Builds a fresh map on every call. The 22 passed to newMapBuilder is the expected size
        // and matches the 22 entries below. Five view models take static shared factory instances;
        // the rest use the fields built in the constructor. Adding a view model means one more put
        // and a larger size, and a repeated class would leave that key mapped to only one factory.
        return MapBuilder.newMapBuilder(22)
                .put(DashboardViewModel.class, dashboardViewModelFactory)
                .put(ContentCreationViewModel.class, contentCreationViewModelFactory)
                .put(GigsContentViewModel.class, gigsContentViewModelFactory)
                .put(CourseEditViewModel.class, courseEditViewModelFactory)
                .put(PaymentViewModel.class, paymentViewModelFactory)
                .put(AuthViewModel.class, authViewModelFactory)
                .put(RatingViewModel.class, ratingViewModelFactory)
                .put(FollowViewModel.class, followViewModelFactory)
                .put(ChannelViewModel.class, channelViewModelFactory)
                .put(ChannelCreationViewModel.class, channelCreationViewModelFactory)
                .put(LiveSessionModel.class, liveSessionModelFactory)
                .put(HomeViewModel.class, HomeViewModel_Factory.instance)
                .put(CreationTipsViewModel.class, creationTipsViewModelFactory)
                .put(CategoryViewModel.class, categoryViewModelFactory)
                .put(WalletViewModel.class, walletViewModelFactory)
                .put(AccountViewModel.class, accountViewModelFactory)
                .put(ContentListViewModel.class, ContentListViewModelFactory.instance)
                .put(DetailViewModel.class, DetailViewModelFactory.instance)
                .put(SearchViewModel.class, SearchViewModel_Factory.instance)
                .put(UploadViewModel.class, UploadViewModel_Factory.instance)
                .put(MediaPlayerViewModel.class, mediaPlayerViewModelFactory)
                .put(AudioCommentViewModel.class, audioCommentViewModelFactory)
                .build();
    }

    // The view model factory (callers name it buildServiceMap() and viewModelFactory()).
    public Navigator buildServiceMap() {
        // Each call wraps a newly built map in a new Navigator. The providers inside are this
        // component's fields, so cached repositories and settings stay shared across every
        // Navigator returned.
        return new Navigator(viewModelMap());
    }

    // Returns the same result as buildServiceMap(): a new Navigator on each call.
    public Navigator viewModelFactory() {
        return buildServiceMap();
    }

    // Holds the four modules the constructor reads. Callers set these public fields before passing
    // the Builder in, because the constructor reads each of them only once.
    public static final class Builder {
        public AppModule appModule;
        public ApiModule apiModule;
        public CommonModule commonModule;
        public StorageModule storageModule;

        public Builder(FactoryBase marker) {}
    }
}
