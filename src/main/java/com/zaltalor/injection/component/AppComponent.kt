/*
 * Declares the application-wide injector over AppModule and NetworkModule. Each inject method
 * fills the @Inject members of its argument, and the Builder takes both module instances before
 * build().
 */
package com.zaltalor.injection.component

import com.zaltalor.base.BaseActivity
import com.zaltalor.base.BaseViewModel
import com.zaltalor.base.MyApplication
import com.zaltalor.injection.modules.AppModule
import com.zaltalor.injection.modules.NetworkModule
import com.zaltalor.utils.AppPreferences
import com.zaltalor.utils.custom_views.CustomEditText
import com.zaltalor.utils.listeners.GpsStatusListener
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, NetworkModule::class])
interface AppComponent {

    fun inject(application: MyApplication)

    fun inject(base: BaseActivity)

    fun inject(base: BaseViewModel)

    fun inject(gpsStatusListener: GpsStatusListener)

    fun inject(customEditText: CustomEditText)

    fun inject(appPreferences: AppPreferences)

    @Component.Builder
    interface Builder {
        fun appModule(appModule: AppModule): Builder

        fun networkModule(networkModule: NetworkModule): Builder

        fun build(): AppComponent
    }
}
