/*
 * Builds the application's dependency graph from an AppModule and fills fields of app objects on
 * request. The Builder collects the module, build() constructs the component, and the constructor
 * runs initialize() once to wrap each module factory in a caching provider. Each inject overload
 * then pulls values from those providers and hands them to the matching members-injector, so
 * objects injected through one component share the cached instances. The NetworkModule factories
 * are created without any module instance.
 */
package com.zaltalor.injection.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.zaltalor.base.BaseActivity;
import com.zaltalor.base.BaseActivity_MembersInjector;
import com.zaltalor.base.BaseViewModel;
import com.zaltalor.base.BaseViewModel_MembersInjector;
import com.zaltalor.base.MyApplication;
import com.zaltalor.database.AppDatabase;
import com.zaltalor.injection.modules.AppModule;
import com.zaltalor.injection.modules.AppModule_ProviderAPPDatabase$app_releaseFactory;
import com.zaltalor.injection.modules.AppModule_ProviderApplication$app_releaseFactory;
import com.zaltalor.injection.modules.AppModule_ProviderContext$app_releaseFactory;
import com.zaltalor.injection.modules.AppModule_ProviderPreferences$app_releaseFactory;
import com.zaltalor.injection.modules.AppModule_ProviderUtils$app_releaseFactory;
import com.zaltalor.injection.modules.AppModule_ProvidesSharedPrefereces$app_releaseFactory;
import com.zaltalor.injection.modules.AppModule_ProvidesSharedPreferencesEditor$app_releaseFactory;
import com.zaltalor.injection.modules.NetworkModule;
import com.zaltalor.injection.modules.NetworkModule_ProvidePostApi$app_releaseFactory;
import com.zaltalor.injection.modules.NetworkModule_ProvideRetrofitInterface$app_releaseFactory;
import com.zaltalor.network.PostApi;
import com.zaltalor.utils.AppPreferences;
import com.zaltalor.utils.AppPreferences_MembersInjector;
import com.zaltalor.utils.AppUtils;
import com.zaltalor.utils.custom_views.CustomEditText;
import com.zaltalor.utils.listeners.GpsStatusListener;
import com.zaltalor.utils.listeners.GpsStatusListener_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields are written only by initialize(), which the constructor calls once; the inject
   * helpers below only read them.
   */
  private Provider<Application> providerApplication$app_releaseProvider;

  private Provider<Context> providerContext$app_releaseProvider;

  private Provider<AppUtils> providerUtils$app_releaseProvider;

  private Provider<AppPreferences> providerPreferences$app_releaseProvider;

  private Provider<AppDatabase> providerAPPDatabase$app_releaseProvider;

  private Provider<PostApi> providePostApi$app_releaseProvider;

  private Provider<SharedPreferences> providesSharedPrefereces$app_releaseProvider;

  private Provider<SharedPreferences.Editor> providesSharedPreferencesEditor$app_releaseProvider;

  private Provider<Retrofit> provideRetrofitInterface$app_releaseProvider;

  /**
   * Private so instances come only from Builder.build(), which has already verified that
   * appModuleParam is set.
   */
  private DaggerAppComponent(AppModule appModuleParam) {

    initialize(appModuleParam);
  }

  /**
   * Callers chain appModule(...) and then build(); skipping appModule makes build() throw.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * SingleCheck caches the first value its factory returns but may run the factory more than once
   * if threads race; the database uses DoubleCheck instead, which locks so its factory runs at
   * most once.
   */
  private void initialize(final AppModule appModuleParam) {
    this.providerApplication$app_releaseProvider =
        SingleCheck.provider(AppModule_ProviderApplication$app_releaseFactory.create(appModuleParam));
    this.providerContext$app_releaseProvider =
        SingleCheck.provider(AppModule_ProviderContext$app_releaseFactory.create(appModuleParam));
    this.providerUtils$app_releaseProvider =
        SingleCheck.provider(AppModule_ProviderUtils$app_releaseFactory.create(appModuleParam));
    this.providerPreferences$app_releaseProvider =
        SingleCheck.provider(AppModule_ProviderPreferences$app_releaseFactory.create(appModuleParam));
    this.providerAPPDatabase$app_releaseProvider =
        DoubleCheck.provider(AppModule_ProviderAPPDatabase$app_releaseFactory.create(appModuleParam));
    // The Retrofit provider must be assigned before the PostApi provider below, because its
    // current value is passed into the PostApi factory; swapping the two would hand that factory a
    // null provider.
    this.provideRetrofitInterface$app_releaseProvider =
        SingleCheck.provider(NetworkModule_ProvideRetrofitInterface$app_releaseFactory.create());
    this.providePostApi$app_releaseProvider =
        SingleCheck.provider(NetworkModule_ProvidePostApi$app_releaseFactory.create(provideRetrofitInterface$app_releaseProvider));
    this.providesSharedPrefereces$app_releaseProvider =
        SingleCheck.provider(AppModule_ProvidesSharedPrefereces$app_releaseFactory.create(appModuleParam));
    this.providesSharedPreferencesEditor$app_releaseProvider =
        SingleCheck.provider(AppModule_ProvidesSharedPreferencesEditor$app_releaseFactory.create(appModuleParam));
  }

  @Override
  public void inject(MyApplication application) {
  }

  @Override
  public void inject(BaseActivity base) {
    injectBaseActivity(base);
  }

  @Override
  public void inject(BaseViewModel base) {
    injectBaseViewModel(base);
  }

  @Override
  public void inject(GpsStatusListener gpsStatusListener) {
    injectGpsStatusListener(gpsStatusListener);
  }

  @Override
  public void inject(CustomEditText customEditText) {
  }

  @Override
  public void inject(AppPreferences appPreferences) {
    injectAppPreferences(appPreferences);
  }

  /**
   * After the first resolution each get() returns the cached instance, so later activities receive
   * the same Application, AppUtils, AppPreferences and AppDatabase as earlier ones.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectApplications(instance, providerApplication$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, providerContext$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectAppUtils(instance, providerUtils$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, providerPreferences$app_releaseProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, providerAPPDatabase$app_releaseProvider.get());
    return instance;
  }

  /**
   * The view model's Context is filled from the Application provider, not from the Context
   * provider that BaseActivity uses.
   */
  private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
    BaseViewModel_MembersInjector.injectPostApi(instance, providePostApi$app_releaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, providerApplication$app_releaseProvider.get());
    BaseViewModel_MembersInjector.injectAppPreferences(instance, providerPreferences$app_releaseProvider.get());
    BaseViewModel_MembersInjector.injectAppDatabase(instance, providerAPPDatabase$app_releaseProvider.get());
    return instance;
  }

  /**
   * Like the view model, the listener's context comes from the Application provider.
   */
  private GpsStatusListener injectGpsStatusListener(GpsStatusListener instance) {
    GpsStatusListener_MembersInjector.injectContext(instance, providerApplication$app_releaseProvider.get());
    return instance;
  }

  /**
   * Fills the SharedPreferences and its Editor on an AppPreferences the caller already holds;
   * nothing here creates the AppPreferences.
   */
  private AppPreferences injectAppPreferences(AppPreferences instance) {
    AppPreferences_MembersInjector.injectSharedPreferences(instance, providesSharedPrefereces$app_releaseProvider.get());
    AppPreferences_MembersInjector.injectSharedPreferencesEditor(instance, providesSharedPreferencesEditor$app_releaseProvider.get());
    return instance;
  }

  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until appModule() is called, which build() checks.
     */
    private AppModule appModule;

    @Override
    public Builder appModule(AppModule appModule) {
      // Null is rejected here with a NullPointerException rather than surfacing later in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // The argument is only null-checked and then dropped; the network factories in initialize()
      // take no module instance, so nothing needs it stored.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when appModule() was never called, so the component is never
      // constructed without its module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
