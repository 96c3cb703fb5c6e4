package com.zaltalor.base

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import com.zaltalor.R

/*
 * If user click to change language and drawer is open then close drawer and show dialog of change language
 * */
internal class InitToolbarClick(private val activity: BaseActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        if (activity.findViewById<DrawerLayout>(R.id.base_activity_drawer_container).isDrawerOpen(GravityCompat.END)) {
            activity.findViewById<DrawerLayout>(R.id.base_activity_drawer_container).closeDrawer(GravityCompat.END)
        }

        // The dialog opens from the observer, so it waits for the language list; once it has
        // opened, this click's observer is removed, so a later change opens no dialog of its own.
        val allLanguageData = activity.appDatabase.languageDao().getAllLanguage()
        allLanguageData.observe(activity, Observer { allLanguage ->
            if (allLanguage != null) {
                // A null or empty list shows no dialog.
                if (allLanguage.isNotEmpty()) {
                    for (data in allLanguage) {
                        // Marks the entry matching the saved language id; no entry is unmarked
                        // here.
                        if (data.language_id
                                == activity.appPreferences.getAppPrefString("PREF_SELECTED_LANG_ID")) {
                            data.isSelected = true
                        }
                    }

                    activity.showChangeLanguageDialog(allLanguage)
                    allLanguageData.removeObservers(activity)
                }
            }
        })
    }
}
