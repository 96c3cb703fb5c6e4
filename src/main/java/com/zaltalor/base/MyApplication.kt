/*
 * Sets up process-wide state in its companion when the app starts: the font factory, Firebase, the
 * Dagger component built around a Room database that allows main-thread queries, and the app's
 * version name. Other code reaches these through the companion, so they work only after onCreate
 * has run. Before that, getTypeFace throws on the null factory, and appComponent throws as an
 * unset lateinit. The internet flag and the default-button LiveData are only shared holders, which
 * this class itself never changes.
 */
package com.zaltalor.base

import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Typeface
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.zaltalor.database.AppDatabase
import com.zaltalor.injection.component.AppComponent
import com.zaltalor.injection.component.DaggerAppComponent
import com.zaltalor.injection.modules.AppModule
import com.zaltalor.injection.modules.NetworkModule
import com.zaltalor.utils.listeners.TypeFactory

class MyApplication : Application() {

    companion object {

        var mTypeFactory: TypeFactory? = null
        lateinit var appComponent: AppComponent
        lateinit var application: Application
        /**
         * Stays empty if the package lookup below fails.
         */
        var mStringVersion = ""
        private var internetAvailable: Boolean = false
        fun isInternetAvailable() = internetAvailable
        fun setInternetAvailable(internetAvailable: Boolean) {
            this.internetAvailable = internetAvailable
        }
        var dialogDefaultButtonClick = MutableLiveData<Int>(0)

        /**
         * Maps a Constants code to a font; any other code, such as 0 or 8, falls back to regular.
         */
        fun getTypeFace(type: Int): Typeface {
            return when (type) {
                Constants.LIGHT -> mTypeFactory!!.light
                Constants.REGULAR -> mTypeFactory!!.regular
                Constants.MEDIUM -> mTypeFactory!!.medium
                Constants.SEMIBOLD -> mTypeFactory!!.semibold
                Constants.THIN -> mTypeFactory!!.thin
                Constants.ULTRATHIN -> mTypeFactory!!.ultrathin
                Constants.BOLD -> mTypeFactory!!.bold
                else -> mTypeFactory!!.regular
            }
        }
    }

    interface Constants {
        companion object {
            const val LIGHT = 1
            const val REGULAR = 2
            const val MEDIUM = 3
            const val SEMIBOLD = 4
            const val THIN = 5
            const val ULTRATHIN = 6
            const val BOLD = 7
        }
    }

    override fun onCreate() {
        super.onCreate()
        // This must come before the component is built, because AppModule is given this companion
        // field.
        application = this
        mTypeFactory = TypeFactory(this)

        FirebaseApp.initializeApp(this)

        /* PUT ALL THE COMPONENT TOGETHER. */
        appComponent =
            DaggerAppComponent.builder().networkModule(NetworkModule)
                .appModule(
                    AppModule(
                        application,
                        Room.databaseBuilder(this, AppDatabase::class.java, "TRAVEL_ADVANTAGE_DB")
                            .allowMainThreadQueries().build()
                    )
                )
                .build()
        /* HERE THE COMPONENT DOES ITS JOB. */
        appComponent.inject(this)

        try {
            // The name comes from the manifest; a missing package only prints the stack trace.
            mStringVersion = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }
}
