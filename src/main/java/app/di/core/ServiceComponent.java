package app.di.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.common.helpers.DeviceInfo;
import app.common.helpers.FormatHelper;
import app.common.helpers.SharedState;
import app.features.EditProfileViewModel;
import app.features.EditProfileViewModel_Factory;
import app.features.MainViewModel;
import app.features.MainViewModel_Factory;
import app.features.SettingsViewModel;
import app.features.SettingsViewModel_Factory;
import app.modules.StorageModule;
import app.modules.StorageModule_ProvideSharedPreferencesFactory;
import app.comment.audio.ViewModelFactory;
import app.modules.ViewModelModule;
import app.modules.ViewModelModule_ProvideCategoryViewModelFactory;
import app.modules.ViewModelModule_ProvideComposeViewModelFactory;
import app.modules.ViewModelModule_ProvideContentViewModelFactory;
import app.modules.ViewModelModule_ProvideEditProfileViewModelFactory;
import app.modules.ViewModelModule_ProvideFeedViewModelFactory;
import app.modules.ViewModelModule_ProvideHelpViewModelFactory;
import app.modules.ViewModelModule_ProvideInfoViewModelFactory;
import app.modules.ViewModelModule_ProvideLaunchViewModelFactory;
import app.modules.ViewModelModule_ProvideMainViewModelFactory;
import app.modules.ViewModelModule_ProvideMessagesViewModelFactory;
import app.modules.ViewModelModule_ProvideNotificationsViewModelFactory;
import app.modules.ViewModelModule_ProvideOrderViewModelFactory;
import app.modules.ViewModelModule_ProvidePaymentViewModelFactory;
import app.modules.ViewModelModule_ProvideProfileViewModelFactory;
import app.modules.ViewModelModule_ProvideSearchViewModelFactory;
import app.modules.ViewModelModule_ProvideSettingsViewModelFactory;
import app.modules.ViewModelModule_ProvideSupportViewModelFactory;
import app.modules.ViewModelModule_ProvideTermsViewModelFactory;
import app.modules.ViewModelModule_ProvideUserListViewModelFactory;
import app.modules.ViewModelModule_ProvideWalletViewModelFactory;
import app.modules.ViewModelModule_ProvideWelcomeViewModelFactory;
import app.pages.ProfileViewModel;
import app.pages.ProfileViewModel_Factory;
import app.payment.PaymentRepository;
import app.payment.data.PaymentRepositoryImpl_Factory;
import app.settings.SettingsManager;
import app.settings.SettingsManager_Factory;
import app.comment.audio.CategoryViewModel;
import app.comment.audio.CategoryViewModel_Factory;
import app.viewmodels.ComposeViewModel;
import app.viewmodels.ComposeViewModel_Factory;
import app.viewmodels.ContentViewModel;
import app.viewmodels.ContentViewModel_Factory;
import app.viewmodels.FeedViewModel;
import app.viewmodels.FeedViewModel_Factory;
import app.viewmodels.HelpViewModel;
import app.viewmodels.HelpViewModel_Factory;
import app.viewmodels.InfoViewModel;
import app.viewmodels.InfoViewModel_Factory;
import app.viewmodels.LaunchViewModel;
import app.viewmodels.LaunchViewModel_Factory;
import app.viewmodels.MessagesViewModel;
import app.viewmodels.MessagesViewModel_Factory;
import app.viewmodels.NotificationsViewModel;
import app.viewmodels.OrderViewModel;
import app.viewmodels.OrderViewModel_Factory;
import app.comment.audio.PaymentViewModel;
import app.comment.audio.SearchViewModel;
import app.comment.audio.SearchViewModel_Factory;
import app.viewmodels.SupportViewModel;
import app.viewmodels.TermsViewModel;
import app.viewmodels.TermsViewModel_Factory;
import app.viewmodels.UserListViewModel;
import app.viewmodels.UserListViewModel_Factory;
import app.comment.audio.WalletViewModel;
import app.viewmodels.WalletViewModel_Factory;
import app.viewmodels.WelcomeViewModel;
import app.viewmodels.WelcomeViewModel_Factory;

import data.AuthRepository;
import data.PreferenceStorage_Factory;
import data.Preferences;
import data.PreferencesImpl_Factory;
import data.config.ConfigRepository;
import data.remote.AuthApi;
import app.network.api.CategoryApi;
import data.remote.CategoryRepository;
import data.remote.ConfigApi;
import app.network.api.ContentApi;
import app.network.api.ContentRepository;
import data.remote.FeedApi;
import data.remote.FeedRepository;
import data.remote.MessageApi;
import data.remote.MessageRepository;
import data.remote.NotificationApi;
import data.remote.NotificationRepository;
import data.remote.OrderApi;
import data.remote.OrderRepository;
import app.network.api.PaymentApi;
import data.remote.ProfileApi;
import data.remote.ProfileRepository;
import app.network.api.UploadApi;
import data.remote.UploadRepository;
import app.network.api.UserApi;
import data.remote.UserRepository;
import data.remote.WalletApi;
import data.remote.WalletRepository;
import data.repository.AuthRepositoryImpl_Factory;
import data.repository.CategoryRepositoryImpl_Factory;
import data.repository.ConfigRepositoryImpl_Factory;
import data.repository.ContentRepositoryImpl_Factory;
import data.repository.FeedRepositoryImpl_Factory;
import data.repository.MessageRepositoryImpl_Factory;
import data.repository.NotificationRepositoryImpl_Factory;
import data.repository.OrderRepositoryImpl_Factory;
import data.repository.ProfileRepositoryImpl_Factory;
import data.repository.UploadRepositoryImpl_Factory;
import data.repository.UserRepositoryImpl_Factory;
import data.repository.WalletRepositoryImpl_Factory;
import data.upload.UploadHelper;

import network.DependencyModule;
import network.DependencyModule_ProvideAuthInterceptorFactory;
import network.DependencyModule_ProvideBaseUrlFactory;
import network.DependencyModule_ProvideCallAdapterFactoryFactory;
import network.DependencyModule_ProvideConverterFactoryFactory;
import network.DependencyModule_ProvideHeaderInterceptorFactory;
import network.DependencyModule_ProvideImageLoaderFactory;
import network.DependencyModule_ProvideLoggingInterceptorFactory;
import network.DependencyModule_ProvideOkHttpClientFactory;
import network.DependencyModule_ProvideRetrofitFactory;
import network.DependencyModule_ProvideSerializerFactory;

import platform.resources.ResourceProvider;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import okhttp3.HttpUrl;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Cache;
import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class ServiceComponent implements ProviderHolder {
    public Provider<Context> contextProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public PreferenceStorage_Factory preferenceStorageFactory;
    public PreferencesImpl_Factory preferencesImplFactory;
    public Provider<Preferences> preferencesProvider;
    public ViewModelModule viewModelModule;
    public Provider<HttpUrl> baseUrlProvider;
    public Provider<Gson> serializerProvider;
    public Provider<Converter.Factory> converterFactoryProvider;
    public Provider<CallAdapter.Factory> callAdapterFactoryProvider;
    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public Provider<Interceptor> headerInterceptorProvider;
    public Provider<Interceptor> authInterceptorProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<ConfigApi> configApiProvider;
    public ConfigRepositoryImpl_Factory configRepositoryImplFactory;
    public Provider<ConfigRepository> configRepositoryProvider;
    public Provider<AuthApi> authApiProvider;
    public AuthRepositoryImpl_Factory authRepositoryImplFactory;
    public Provider<AuthRepository> authRepositoryProvider;
    public Provider<SettingsManager> settingsManagerProvider;
    public LaunchViewModel_Factory launchViewModelFactory;
    public ViewModelModule_ProvideLaunchViewModelFactory provideLaunchViewModelFactory;
    public Provider<UserApi> userApiProvider;
    public UserRepositoryImpl_Factory userRepositoryImplFactory;
    public Provider<UserRepository> userRepositoryProvider;
    public Provider<FeedApi> feedApiProvider;
    public FeedRepositoryImpl_Factory feedRepositoryImplFactory;
    public Provider<FeedRepository> feedRepositoryProvider;
    public MainViewModel_Factory mainViewModelFactory;
    public ViewModelModule_ProvideMainViewModelFactory provideMainViewModelFactory;
    public Provider<NotificationApi> notificationApiProvider;
    public NotificationRepositoryImpl_Factory notificationRepositoryImplFactory;
    public Provider<NotificationRepository> notificationRepositoryProvider;
    public ViewModelModule_ProvideNotificationsViewModelFactory provideNotificationsViewModelFactory;
    public Provider<PaymentApi> paymentApiProvider;
    public PaymentRepositoryImpl_Factory paymentRepositoryImplFactory;
    public Provider<PaymentRepository> paymentRepositoryProvider;
    public Provider<SharedState> sharedStateProvider;
    public Provider<SchedulerProvider> schedulerProviderProvider;
    public ViewModelModule_ProvidePaymentViewModelFactory providePaymentViewModelFactory;
    public Provider<ProfileApi> profileApiProvider;
    public ProfileRepositoryImpl_Factory profileRepositoryImplFactory;
    public Provider<ProfileRepository> profileRepositoryProvider;
    public ProfileViewModel_Factory profileViewModelFactory;
    public ViewModelModule_ProvideProfileViewModelFactory provideProfileViewModelFactory;
    public Provider<CategoryApi> categoryApiProvider;
    public CategoryRepositoryImpl_Factory categoryRepositoryImplFactory;
    public Provider<CategoryRepository> categoryRepositoryProvider;
    public EditProfileViewModel_Factory editProfileViewModelFactory;
    public ViewModelModule_ProvideEditProfileViewModelFactory provideEditProfileViewModelFactory;
    public ViewModelModule_ProvideInfoViewModelFactory provideInfoViewModelFactory;
    public SettingsViewModel_Factory settingsViewModelFactory;
    public ViewModelModule_ProvideSettingsViewModelFactory provideSettingsViewModelFactory;
    public Provider<ContentApi> contentApiProvider;
    public ContentRepositoryImpl_Factory contentRepositoryImplFactory;
    public Provider<ContentRepository> contentRepositoryProvider;
    public Provider<UploadHelper> uploadHelperProvider;
    public Provider<UploadApi> uploadApiProvider;
    public UploadRepositoryImpl_Factory uploadRepositoryImplFactory;
    public Provider<UploadRepository> uploadRepositoryProvider;
    public ComposeViewModel_Factory composeViewModelFactory;
    public ViewModelModule_ProvideComposeViewModelFactory provideComposeViewModelFactory;
    public UserListViewModel_Factory userListViewModelFactory;
    public ViewModelModule_ProvideUserListViewModelFactory provideUserListViewModelFactory;
    public ContentViewModel_Factory contentViewModelFactory;
    public ViewModelModule_ProvideContentViewModelFactory provideContentViewModelFactory;
    public Provider<MessageApi> messageApiProvider;
    public MessageRepositoryImpl_Factory messageRepositoryImplFactory;
    public Provider<MessageRepository> messageRepositoryProvider;
    public MessagesViewModel_Factory messagesViewModelFactory;
    public ViewModelModule_ProvideMessagesViewModelFactory provideMessagesViewModelFactory;
    public Provider<ResourceProvider> resourceProviderProvider;
    public Provider<DeviceInfo> deviceInfoProvider;
    public ViewModelModule_ProvideSupportViewModelFactory provideSupportViewModelFactory;
    public ViewModelModule_ProvideHelpViewModelFactory provideHelpViewModelFactory;
    public CategoryViewModel_Factory categoryViewModelFactory;
    public ViewModelModule_ProvideCategoryViewModelFactory provideCategoryViewModelFactory;
    public Provider<OrderApi> orderApiProvider;
    public OrderRepositoryImpl_Factory orderRepositoryImplFactory;
    public Provider<OrderRepository> orderRepositoryProvider;
    public OrderViewModel_Factory orderViewModelFactory;
    public ViewModelModule_ProvideOrderViewModelFactory provideOrderViewModelFactory;
    public SearchViewModel_Factory searchViewModelFactory;
    public ViewModelModule_ProvideSearchViewModelFactory provideSearchViewModelFactory;
    public ViewModelModule_ProvideTermsViewModelFactory provideTermsViewModelFactory;
    public ViewModelModule_ProvideWelcomeViewModelFactory provideWelcomeViewModelFactory;
    public FeedViewModel_Factory feedViewModelFactory;
    public ViewModelModule_ProvideFeedViewModelFactory provideFeedViewModelFactory;
    public Provider<WalletApi> walletApiProvider;
    public WalletRepositoryImpl_Factory walletRepositoryImplFactory;
    public Provider<WalletRepository> walletRepositoryProvider;
    public WalletViewModel_Factory walletViewModelFactory;
    public ViewModelModule_ProvideWalletViewModelFactory provideWalletViewModelFactory;
    public Provider<File> cacheDirProvider;
    public Provider<Cache> httpCacheProvider;
    public Provider<Picasso> imageLoaderProvider;
    public Provider<FormatHelper> formatHelperProvider;
    public Provider<Picasso> networkImageLoaderProvider;
    public Provider<ComponentConfig> componentConfigProvider;

    // Scoped bindings are wrapped in DoubleCheck so each is created only once.
    public ServiceComponent(Builder builder, FactoryBase marker) {
        contextProvider = DoubleCheck.provider(new AppModule_ProvideContextFactory(builder.appModule));
        sharedPreferencesProvider = DoubleCheck.provider(new StorageModule_ProvideSharedPreferencesFactory(builder.foregroundProvider, contextProvider));
        preferenceStorageFactory = new PreferenceStorage_Factory(sharedPreferencesProvider);
        preferencesImplFactory = new PreferencesImpl_Factory(preferenceStorageFactory);
        preferencesProvider = DoubleCheck.provider(new ProvidePreferencesFactory(preferencesImplFactory));
        viewModelModule = builder.rcProvider;
        baseUrlProvider = DoubleCheck.provider(new DependencyModule_ProvideBaseUrlFactory(builder.geofenceProvider));
        serializerProvider = DoubleCheck.provider(new DependencyModule_ProvideSerializerFactory(builder.geofenceProvider));
        converterFactoryProvider = DoubleCheck.provider(new DependencyModule_ProvideConverterFactoryFactory(builder.geofenceProvider, serializerProvider));
        callAdapterFactoryProvider = DoubleCheck.provider(new DependencyModule_ProvideCallAdapterFactoryFactory(builder.geofenceProvider));
        loggingInterceptorProvider = DoubleCheck.provider(new DependencyModule_ProvideLoggingInterceptorFactory(builder.geofenceProvider));
        headerInterceptorProvider = DoubleCheck.provider(new DependencyModule_ProvideHeaderInterceptorFactory(builder.geofenceProvider, preferencesProvider));
        authInterceptorProvider = DoubleCheck.provider(new DependencyModule_ProvideAuthInterceptorFactory(builder.geofenceProvider, preferencesProvider));
        okHttpClientProvider = DoubleCheck.provider(new DependencyModule_ProvideOkHttpClientFactory(builder.geofenceProvider, loggingInterceptorProvider, headerInterceptorProvider, authInterceptorProvider));
        retrofitProvider = DoubleCheck.provider(new DependencyModule_ProvideRetrofitFactory(builder.geofenceProvider, baseUrlProvider, converterFactoryProvider, callAdapterFactoryProvider, okHttpClientProvider));
        configApiProvider = DoubleCheck.provider(new AppModule_ProvideConfigApiFactory(builder.appModule, retrofitProvider));
        configRepositoryImplFactory = new ConfigRepositoryImpl_Factory(configApiProvider, preferencesProvider);
        configRepositoryProvider = DoubleCheck.provider(new AppModule_ProvideConfigRepositoryFactory(builder.appModule, configRepositoryImplFactory));
        authApiProvider = DoubleCheck.provider(new AppModule_ProvideAuthApiFactory(builder.appModule, retrofitProvider));
        authRepositoryImplFactory = new AuthRepositoryImpl_Factory(authApiProvider, preferencesProvider);
        authRepositoryProvider = DoubleCheck.provider(new AppModule_ProvideAuthRepositoryFactory(builder.appModule, authRepositoryImplFactory));
        settingsManagerProvider = DoubleCheck.provider(new SettingsManager_Factory(contextProvider, preferencesProvider));
        launchViewModelFactory = new LaunchViewModel_Factory(configRepositoryProvider, authRepositoryProvider, settingsManagerProvider);
        provideLaunchViewModelFactory = new ViewModelModule_ProvideLaunchViewModelFactory(builder.rcProvider, launchViewModelFactory);
        userApiProvider = DoubleCheck.provider(new AppModule_ProvideUserApiFactory(builder.appModule, retrofitProvider));
        userRepositoryImplFactory = new UserRepositoryImpl_Factory(preferencesProvider, userApiProvider);
        userRepositoryProvider = DoubleCheck.provider(new AppModule_ProvideUserRepositoryFactory(builder.appModule, userRepositoryImplFactory));
        feedApiProvider = DoubleCheck.provider(new AppModule_ProvideFeedApiFactory(builder.appModule, retrofitProvider));
        feedRepositoryImplFactory = new FeedRepositoryImpl_Factory(feedApiProvider);
        feedRepositoryProvider = DoubleCheck.provider(new ProvideFeedRepositoryFactory(feedRepositoryImplFactory));
        mainViewModelFactory = new MainViewModel_Factory(userRepositoryProvider, authRepositoryProvider, preferencesProvider, feedRepositoryProvider);
        provideMainViewModelFactory = new ViewModelModule_ProvideMainViewModelFactory(builder.rcProvider, mainViewModelFactory);
        notificationApiProvider = DoubleCheck.provider(new AppModule_ProvideNotificationApiFactory(builder.appModule, retrofitProvider));
        notificationRepositoryImplFactory = new NotificationRepositoryImpl_Factory(notificationApiProvider);
        notificationRepositoryProvider = DoubleCheck.provider(new AppModule_ProvideNotificationRepositoryFactory(builder.appModule, notificationRepositoryImplFactory));
        provideNotificationsViewModelFactory = new ViewModelModule_ProvideNotificationsViewModelFactory(builder.rcProvider, notificationRepositoryProvider);
        paymentApiProvider = DoubleCheck.provider(new AppModule_ProvidePaymentApiFactory(builder.appModule, retrofitProvider));
        paymentRepositoryImplFactory = new PaymentRepositoryImpl_Factory(paymentApiProvider, preferencesProvider);
        paymentRepositoryProvider = DoubleCheck.provider(new AppModule_ProvidePaymentRepositoryFactory(builder.appModule, paymentRepositoryImplFactory));
        sharedStateProvider = DoubleCheck.provider(ProvideSharedStateFactory.INSTANCE);
        schedulerProviderProvider = DoubleCheck.provider(ProvideSchedulerProviderFactory.INSTANCE);
        providePaymentViewModelFactory = new ViewModelModule_ProvidePaymentViewModelFactory(builder.rcProvider, paymentRepositoryProvider, preferencesProvider, sharedStateProvider, schedulerProviderProvider);
        profileApiProvider = DoubleCheck.provider(new AppModule_ProvideProfileApiFactory(builder.appModule, retrofitProvider));
        profileRepositoryImplFactory = new ProfileRepositoryImpl_Factory(preferencesProvider, profileApiProvider);
        profileRepositoryProvider = DoubleCheck.provider(new AppModule_ProvideProfileRepositoryFactory(builder.appModule, profileRepositoryImplFactory));
        profileViewModelFactory = new ProfileViewModel_Factory(profileRepositoryProvider, paymentRepositoryProvider);
        provideProfileViewModelFactory = new ViewModelModule_ProvideProfileViewModelFactory(builder.rcProvider, profileViewModelFactory);
        categoryApiProvider = DoubleCheck.provider(new AppModule_ProvideCategoryApiFactory(builder.appModule, retrofitProvider));
        categoryRepositoryImplFactory = new CategoryRepositoryImpl_Factory(categoryApiProvider);
        categoryRepositoryProvider = DoubleCheck.provider(new ProvideCategoryRepositoryFactory(categoryRepositoryImplFactory));
        editProfileViewModelFactory = new EditProfileViewModel_Factory(preferencesProvider, profileRepositoryProvider, categoryRepositoryProvider, settingsManagerProvider);
        provideEditProfileViewModelFactory = new ViewModelModule_ProvideEditProfileViewModelFactory(builder.rcProvider, editProfileViewModelFactory);
        provideInfoViewModelFactory = new ViewModelModule_ProvideInfoViewModelFactory(builder.rcProvider, InfoViewModel_Factory.INSTANCE);
        settingsViewModelFactory = new SettingsViewModel_Factory(preferencesProvider);
        provideSettingsViewModelFactory = new ViewModelModule_ProvideSettingsViewModelFactory(builder.rcProvider, settingsViewModelFactory);
        contentApiProvider = DoubleCheck.provider(new AppModule_ProvideContentApiFactory(builder.appModule, retrofitProvider));
        contentRepositoryImplFactory = new ContentRepositoryImpl_Factory(contentApiProvider, preferencesProvider);
        contentRepositoryProvider = DoubleCheck.provider(new ProvideContentRepositoryFactory(contentRepositoryImplFactory));
        uploadHelperProvider = DoubleCheck.provider(ProvideUploadHelperFactory.INSTANCE);
        uploadApiProvider = DoubleCheck.provider(new AppModule_ProvideUploadApiFactory(builder.appModule, retrofitProvider));
        uploadRepositoryImplFactory = new UploadRepositoryImpl_Factory(preferencesProvider, uploadHelperProvider, uploadApiProvider);
        uploadRepositoryProvider = DoubleCheck.provider(new ProvideUploadRepositoryFactory(uploadRepositoryImplFactory));
        composeViewModelFactory = new ComposeViewModel_Factory(contentRepositoryProvider, userRepositoryProvider, uploadRepositoryProvider, preferencesProvider, profileRepositoryProvider, feedRepositoryProvider);
        provideComposeViewModelFactory = new ViewModelModule_ProvideComposeViewModelFactory(builder.rcProvider, composeViewModelFactory);
        userListViewModelFactory = new UserListViewModel_Factory(userRepositoryProvider);
        provideUserListViewModelFactory = new ViewModelModule_ProvideUserListViewModelFactory(builder.rcProvider, userListViewModelFactory);
        contentViewModelFactory = new ContentViewModel_Factory(contentRepositoryProvider, preferencesProvider, authRepositoryProvider);
        provideContentViewModelFactory = new ViewModelModule_ProvideContentViewModelFactory(builder.rcProvider, contentViewModelFactory);
        messageApiProvider = DoubleCheck.provider(new AppModule_ProvideMessageApiFactory(builder.appModule, retrofitProvider));
        messageRepositoryImplFactory = new MessageRepositoryImpl_Factory(messageApiProvider);
        messageRepositoryProvider = DoubleCheck.provider(new ProvideMessageRepositoryFactory(messageRepositoryImplFactory));
        messagesViewModelFactory = new MessagesViewModel_Factory(messageRepositoryProvider, preferencesProvider);
        provideMessagesViewModelFactory = new ViewModelModule_ProvideMessagesViewModelFactory(builder.rcProvider, messagesViewModelFactory);
        resourceProviderProvider = DoubleCheck.provider(new AppModule_ProvideResourceProviderFactory(builder.appModule, contextProvider));
        deviceInfoProvider = DoubleCheck.provider(new AppModule_ProvideDeviceInfoFactory(builder.appModule));
        provideSupportViewModelFactory = new ViewModelModule_ProvideSupportViewModelFactory(builder.rcProvider, resourceProviderProvider, deviceInfoProvider);
        provideHelpViewModelFactory = new ViewModelModule_ProvideHelpViewModelFactory(builder.rcProvider, HelpViewModel_Factory.INSTANCE);
        categoryViewModelFactory = new CategoryViewModel_Factory(categoryRepositoryProvider, preferencesProvider);
        provideCategoryViewModelFactory = new ViewModelModule_ProvideCategoryViewModelFactory(builder.rcProvider, categoryViewModelFactory);
        orderApiProvider = DoubleCheck.provider(new AppModule_ProvideOrderApiFactory(builder.appModule, retrofitProvider));
        orderRepositoryImplFactory = new OrderRepositoryImpl_Factory(orderApiProvider);
        orderRepositoryProvider = DoubleCheck.provider(new ProvideOrderRepositoryFactory(orderRepositoryImplFactory));
        orderViewModelFactory = new OrderViewModel_Factory(orderRepositoryProvider, sharedStateProvider, preferencesProvider, profileRepositoryProvider);
        provideOrderViewModelFactory = new ViewModelModule_ProvideOrderViewModelFactory(builder.rcProvider, orderViewModelFactory);
        searchViewModelFactory = new SearchViewModel_Factory(userRepositoryProvider, preferencesProvider, categoryRepositoryProvider);
        provideSearchViewModelFactory = new ViewModelModule_ProvideSearchViewModelFactory(builder.rcProvider, searchViewModelFactory);
        provideTermsViewModelFactory = new ViewModelModule_ProvideTermsViewModelFactory(builder.rcProvider, TermsViewModel_Factory.INSTANCE);
        provideWelcomeViewModelFactory = new ViewModelModule_ProvideWelcomeViewModelFactory(builder.rcProvider, WelcomeViewModel_Factory.INSTANCE);
        feedViewModelFactory = new FeedViewModel_Factory(feedRepositoryProvider, preferencesProvider);
        provideFeedViewModelFactory = new ViewModelModule_ProvideFeedViewModelFactory(builder.rcProvider, feedViewModelFactory);
        walletApiProvider = DoubleCheck.provider(new AppModule_ProvideWalletApiFactory(builder.appModule, retrofitProvider));
        walletRepositoryImplFactory = new WalletRepositoryImpl_Factory(preferencesProvider, walletApiProvider);
        walletRepositoryProvider = DoubleCheck.provider(new AppModule_ProvideWalletRepositoryFactory(builder.appModule, walletRepositoryImplFactory));
        walletViewModelFactory = new WalletViewModel_Factory(walletRepositoryProvider, preferencesProvider);
        provideWalletViewModelFactory = new ViewModelModule_ProvideWalletViewModelFactory(builder.rcProvider, walletViewModelFactory);
        cacheDirProvider = DoubleCheck.provider(new AppModule_ProvideCacheDirFactory(builder.appModule));
        httpCacheProvider = DoubleCheck.provider(new AppModule_ProvideCacheFactory(builder.appModule, cacheDirProvider));
        imageLoaderProvider = DoubleCheck.provider(new AppModule_ProvideImageLoaderFactory(builder.appModule, contextProvider, okHttpClientProvider, httpCacheProvider));
        formatHelperProvider = DoubleCheck.provider(ProvideFormatHelperFactory.INSTANCE);
        networkImageLoaderProvider = DoubleCheck.provider(new DependencyModule_ProvideImageLoaderFactory(builder.geofenceProvider, contextProvider, okHttpClientProvider));
        componentConfigProvider = DoubleCheck.provider(ProvideComponentConfigFactory.INSTANCE);
    }

    // Builds the view model factory from the map of view model classes to their providers.
    public final ViewModelFactory viewModelFactory() {
        ViewModelModule module = this.viewModelModule;
        Map map = MapBuilder.newMapBuilder(21)
                .put(LaunchViewModel.class, provideLaunchViewModelFactory)
                .put(MainViewModel.class, provideMainViewModelFactory)
                .put(NotificationsViewModel.class, provideNotificationsViewModelFactory)
                .put(PaymentViewModel.class, providePaymentViewModelFactory)
                .put(ProfileViewModel.class, provideProfileViewModelFactory)
                .put(EditProfileViewModel.class, provideEditProfileViewModelFactory)
                .put(InfoViewModel.class, provideInfoViewModelFactory)
                .put(SettingsViewModel.class, provideSettingsViewModelFactory)
                .put(ComposeViewModel.class, provideComposeViewModelFactory)
                .put(UserListViewModel.class, provideUserListViewModelFactory)
                .put(ContentViewModel.class, provideContentViewModelFactory)
                .put(MessagesViewModel.class, provideMessagesViewModelFactory)
                .put(SupportViewModel.class, provideSupportViewModelFactory)
                .put(HelpViewModel.class, provideHelpViewModelFactory)
                .put(CategoryViewModel.class, provideCategoryViewModelFactory)
                .put(OrderViewModel.class, provideOrderViewModelFactory)
                .put(SearchViewModel.class, provideSearchViewModelFactory)
                .put(TermsViewModel.class, provideTermsViewModelFactory)
                .put(WelcomeViewModel.class, provideWelcomeViewModelFactory)
                .put(FeedViewModel.class, provideFeedViewModelFactory)
                .put(WalletViewModel.class, provideWalletViewModelFactory)
                .build();
        Objects.requireNonNull(module);
        return new ViewModelFactory(map);
    }

    public Picasso imageLoader() {
        return networkImageLoaderProvider.get();
    }

    public static final class Builder {
        public AppModule appModule;
        public StorageModule foregroundProvider;
        public DependencyModule geofenceProvider;
        public ViewModelModule rcProvider;

        public Builder(FactoryBase marker) {}
    }
}
