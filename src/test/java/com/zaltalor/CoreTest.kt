/*
 * Checks core pieces of the app directly under Robolectric, without the member API. The tests
 * cover that a bare view model gets its API, preferences and database, that preferences persist
 * across instances, and that the translation table is replaced rather than merged. They also check
 * that the expand animation settles on the height the width implies, and that every layout the
 * data-binding mapper knows inflates into a generated implementation. Each test builds its own
 * objects from the shared application, so the tests need no order among them.
 */
package com.zaltalor

import android.app.Activity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import com.zaltalor.utils.custom_animation.MyCustomAnimation
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zaltalor.base.BaseViewModel
import com.zaltalor.base.MyApplication
import com.zaltalor.database.ModelResponseFetchTranslationData
import com.zaltalor.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreTest {
    /**
     * A getter read on every access, so each test sees the application Robolectric created for
     * that test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    @Test fun applicationInjectsViewModelsAndPreferences() {
        assertTrue(app is MyApplication)
        val viewModel = BaseViewModel()
        assertNotNull(viewModel.postApi)
        assertNotNull(viewModel.appPreferences)
        assertNotNull(viewModel.appDatabase)

        val preferences = AppPreferences()
        preferences.writeSharedPreferencesString("PREF_USER_EMAIL", "a@example.com")
        // A second AppPreferences instance reads what the first wrote, so the value lives in
        // shared storage, not in the object.
        assertEquals("a@example.com", AppPreferences().getAppPrefString("PREF_USER_EMAIL"))
        // A key never written reads back as an empty string, not null.
        assertEquals("", preferences.getAppPrefString("PREF_NEVER_WRITTEN"))
    }

    @Test fun translationsAreReplacedWholesale() {
        val dao = BaseViewModel().appDatabase.translationDao()
        fun row(id: Int, key: String) = ModelResponseFetchTranslationData(id, key, "text $key", "Login")
        dao.insertTranslation(listOf(row(1, "email"), row(2, "password")))
        // Deleting between the two inserts means only the third row may remain; a merge would also
        // leave email and password.
        dao.deleteTranslationData()
        dao.insertTranslation(listOf(row(3, "login")))
        val rows = mutableListOf<ModelResponseFetchTranslationData>()
        dao.getAllTranslation().observeForever { rows.clear(); rows.addAll(it) }
        val end = System.currentTimeMillis() + 5000
        // Observers run on the main thread, so the loop idles the main looper until the first
        // non-empty list arrives or five seconds pass.
        while (rows.isEmpty() && System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
        assertEquals(listOf("login"), rows.map { it.label_key })
    }

    @Test fun expandGrowsAViewToTheHeightItsWidthGivesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // a picture scaled to the full width: its height follows the width
        val picture = ImageView(activity).apply { adjustViewBounds = true; setImageResource(R.drawable.ic_logo) }
        // Height 0 with a MATCH_PARENT width starts the picture collapsed while the frame fixes
        // its width.
        activity.setContentView(FrameLayout(activity).apply { addView(picture, FrameLayout.LayoutParams(MATCH_PARENT, 0)) })
        ShadowLooper.idleMainLooper()
        MyCustomAnimation.expand(picture)
        // Read right after expand starts, so it is the measured height the animation aims for.
        val target = picture.measuredHeight
        // Two seconds of main-looper time let the animation run to its end.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(WRAP_CONTENT, picture.layoutParams.height)
        assertEquals(picture.width, picture.height)
        assertEquals(target, picture.height)
    }

    @Test fun everyLayoutTheMapperKnowsInflatesIntoItsImpl() {
        val mapper = DataBinderMapperImpl()
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        // Keeps only the R.layout fields whose "layout/<name>_0" tag the mapper resolves to a
        // non-zero id; the count pins that set at 23.
        val known = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        assertEquals(23, known.size)
        for (layout in known) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout.getInt(null), null, false)
            assertTrue(layout.name, binding.javaClass.simpleName.endsWith("BindingImpl"))
        }
    }
}
