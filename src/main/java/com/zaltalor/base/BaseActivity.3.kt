package com.zaltalor.base

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.zaltalor.R
import com.zaltalor.database.AppDatabase
import com.zaltalor.database.ModelResponseFetchLanguageData
import com.zaltalor.ui.ActivityDashboard
import com.zaltalor.ui.ActivityMessages
import com.zaltalor.ui.ActivitySettings
import com.zaltalor.ui.ActivitySupport
import com.zaltalor.ui.ActivityWebView
import com.zaltalor.utils.AppPreferences
import com.zaltalor.utils.custom_views.CustomTextView
import com.zaltalor.utils.listeners.ConnectivityReceiver
import com.zaltalor.utils.listeners.setSafeOnClickListener
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject

/**
 * Subclasses call initToolbar after setContentView with a layout that holds every base_activity id
 * used here. A missing id fails when its view is used. The injected fields must be set before that
 * call.
 */
open class BaseActivity : AppCompatActivity(), ConnectivityReceiver.ConnectivityReceiverListener {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var appDatabase: AppDatabase

    lateinit var toolbar: Toolbar

    /*
     * Styles the toolbar and navigation header by member type, fills in the user's name,
     * picture, membership and language, and wires the navigation clicks.
     */
    fun initToolbar() {
        // Assigns the lateinit toolbar. Reading `toolbar` before initToolbar has run throws
        // UninitializedPropertyAccessException.
        toolbar = findViewById(R.id.base_activity_toolbar)
        // These run before any view is styled. The language row click below calls
        // fetchAndSetLanguageDataBase again.
        fetchAndSetLanguageDataBase()
        makeDashboardEnabledDisabledBase()
        // Screen behaviour branches on the concrete subclass type, not on a flag. A new screen
        // that should act like the dashboard or the web view must extend that class or be added to
        // these checks.
        val mIsDashboard = this is ActivityDashboard
        when {
            // Only the dashboard lets the user swipe the drawer open. LOCK_MODE_LOCKED_CLOSED
            // blocks only gestures, so the drawer icon below can still open the drawer by code on
            // other screens. The web view hides that icon, which leaves it no way to open the
            // drawer.
            mIsDashboard -> findViewById<DrawerLayout>(R.id.base_activity_drawer_container).setDrawerLockMode(
                DrawerLayout.LOCK_MODE_UNLOCKED
            )
            else -> findViewById<DrawerLayout>(R.id.base_activity_drawer_container).setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            )
        }
        when {
            mIsDashboard -> {
                // The dashboard shows its user block in the toolbar in place of the title. Every
                // other screen shows the title, and the user block is hidden.
                findViewById<RelativeLayout>(R.id.base_activity_toolbar_relative_dsahboard).visibility =
                    View.VISIBLE
                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).visibility =
                    View.GONE
            }
            else -> {
                findViewById<RelativeLayout>(R.id.base_activity_toolbar_relative_dsahboard).visibility =
                    View.GONE
                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).visibility =
                    View.VISIBLE
                when {
                    // Only the web view hides the drawer icon. Its toolbar still has to contain
                    // that id.
                    this is ActivityWebView -> findViewById<ImageView>(R.id.base_activity_toolbar_imageview_drawer).visibility =
                        View.GONE
                }
            }
        }
        when {
            // The `!!` means a missing preference throws instead of falling to the else branch. An
            // empty value gets the default styling below. A non-empty value other than "1" to "4"
            // matches no branch, so the toolbar, header and text colors keep whatever the layout
            // set.
            appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")!!
                .isNotEmpty() -> {
                when {
                    appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "1" -> {
                        when {
                            // Every type picks a "without curve" toolbar background for the web
                            // view and a curved one elsewhere. A new member type needs both
                            // drawables.
                            this is ActivityWebView -> findViewById<Toolbar>(R.id.base_activity_toolbar).background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_background_toolbar_vip_without_curve
                                )
                            else -> findViewById<Toolbar>(R.id.base_activity_toolbar).background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_background_toolbar_vip
                                )
                        }
                        // The navigation header background is set per type here. It does not
                        // depend on the web view check.
                        findViewById<RelativeLayout>(R.id.base_activity_navigation_relative_navigation_header).background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.shape_background_navigation_vip
                            )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_name_vip
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_name).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_name_vip
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_travel_website).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_name_vip
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_member_type).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_type_vip
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_membership_title).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number_vip
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_membership_number).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number_vip
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_name).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_name_vip
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_member_type).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_type_vip
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_membership_title).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number_vip
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_membership_number).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number_vip
                            )
                        )
                    }
                    appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "2" -> {
                        when {
                            this is ActivityWebView -> findViewById<Toolbar>(R.id.base_activity_toolbar).background =
                                ContextCompat.getDrawable(
                                    context, R.drawable.shape_background_toolbar_without_curve
                                )
                            else -> findViewById<Toolbar>(R.id.base_activity_toolbar).background =
                                ContextCompat.getDrawable(context, R.drawable.shape_background_toolbar)
                        }
                        findViewById<RelativeLayout>(R.id.base_activity_navigation_relative_navigation_header).background =
                            ContextCompat.getDrawable(
                                context, R.drawable.shape_background_navigation
                            )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).setTextColor(
                            ContextCompat.getColor(context, R.color.color_white)
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_name).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_name
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_travel_website).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_name
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_member_type).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_type
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_membership_title).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_white
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_membership_number).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_white
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_name).setTextColor(
                            ContextCompat.getColor(context, R.color.color_dashboard_user_name)
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_member_type).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_type
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_membership_title).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_white
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_membership_number).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_white
                            )
                        )
                    }
                    appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "3" -> {
                        when {
                            this is ActivityWebView -> findViewById<Toolbar>(R.id.base_activity_toolbar).background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_background_toolbar_elite_without_curve
                                )
                            else -> findViewById<Toolbar>(R.id.base_activity_toolbar).background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_background_toolbar_elite
                                )
                        }
                        findViewById<RelativeLayout>(R.id.base_activity_navigation_relative_navigation_header).background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.shape_background_navigation_elite
                            )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).setTextColor(
                            ContextCompat.getColor(context, R.color.color_white)
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_name).setTextColor(
                            ContextCompat.getColor(context, R.color.color_white)
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_travel_website).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_white
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_member_type).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_type_elite
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_membership_title).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_membership_number).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_name).setTextColor(
                            ContextCompat.getColor(context, R.color.color_white)
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_member_type).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_type_elite
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_membership_title).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_membership_number).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number
                            )
                        )
                    }
                    appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "4" -> {
                        when {
                            this is ActivityWebView -> findViewById<Toolbar>(R.id.base_activity_toolbar).background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_background_toolbar_guest_without_cuve
                                )
                            else -> findViewById<Toolbar>(R.id.base_activity_toolbar).background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_background_toolbar_guest
                                )
                        }
                        findViewById<RelativeLayout>(R.id.base_activity_navigation_relative_navigation_header).background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.shape_background_navigation_guest
                            )
                        // Type "4" colors the title with the type "1" name color, while its other
                        // text uses the guest colors.
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_name_vip
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_name).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_guest
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_travel_website).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_guest
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_member_type).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_type_guest
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_membership_title).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number_guest
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_membership_number).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number_guest
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_name).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_guest
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_member_type).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_type_guest
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_membership_title).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number_guest
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_membership_number).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number_guest
                            )
                        )
                    }
                }
            }
            else -> {
                // This default styling is the same as type "2", view for view. If either one
                // changes, the other must change with it, or users with no stored type will look
                // different from type "2".
                when {
                    this is ActivityWebView -> findViewById<Toolbar>(R.id.base_activity_toolbar).background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_background_toolbar_without_curve
                        )
                    else -> findViewById<Toolbar>(R.id.base_activity_toolbar).background =
                        ContextCompat.getDrawable(context, R.drawable.shape_background_toolbar)
                }
                findViewById<RelativeLayout>(R.id.base_activity_navigation_relative_navigation_header).background =
                    ContextCompat.getDrawable(
                        context, R.drawable.shape_background_navigation
                    )
                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).setTextColor(
                    ContextCompat.getColor(context, R.color.color_white)
                )
                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_name).setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_dashboard_user_name
                    )
                )
                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_travel_website).setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_dashboard_user_name
                    )
                )
                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_member_type).setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_dashboard_user_member_type
                    )
                )
                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_membership_title).setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_white
                    )
                )
                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_membership_number).setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_white
                    )
                )
                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_name).setTextColor(
                    ContextCompat.getColor(context, R.color.color_dashboard_user_name)
                )
                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_member_type).setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_dashboard_user_member_type
                    )
                )
                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_membership_title).setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_white
                    )
                )
                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_membership_number).setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_white
                    )
                )
            }
        }
        when {
            // A name is shown only when the first name is non-empty. The last name is ignored if
            // the first name is empty, and the views then keep their layout text. When both are
            // present they are joined through the text_concat_strings format and passed through
            // capitalizeWords.
            appPreferences.getAppPrefString("PREF_USER_FIRST_NAME")!!
                .isNotEmpty() -> {
                when {
                    appPreferences.getAppPrefString("PREF_USER_LAST_NAME")!!
                        .isNotEmpty() -> {
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_name).text =
                            resources.getString(
                                R.string.text_concat_strings, appPreferences.getAppPrefString(
                                    "PREF_USER_FIRST_NAME"
                                ), appPreferences.getAppPrefString(
                                    "PREF_USER_LAST_NAME"
                                )
                            ).capitalizeWords
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_name).text =
                            resources.getString(
                                R.string.text_concat_strings, appPreferences.getAppPrefString(
                                    "PREF_USER_FIRST_NAME"
                                ), appPreferences.getAppPrefString(
                                    "PREF_USER_LAST_NAME"
                                )
                            ).capitalizeWords
                    }
                    else -> {
                        // With only a first name, the stored value is shown as is, without
                        // capitalizeWords, so its case may differ from the two-name path.
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_name).text =
                            appPreferences.getAppPrefString("PREF_USER_FIRST_NAME")
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_name).text =
                            appPreferences.getAppPrefString("PREF_USER_FIRST_NAME")
                    }
                }
            }
        }
        when {
            // Both avatars load the same stored URL. The user icon covers both the loading state
            // and a failed load. An empty value skips loading, and the layout image stays.
            appPreferences.getAppPrefString("PREF_USER_PROFILE_IMAGE")!!
                .isNotEmpty() -> {
                Glide.with(context).load(
                    appPreferences.getAppPrefString(
                        "PREF_USER_PROFILE_IMAGE"
                    )
                ).error(
                    R.drawable.ic_user_icon
                ).placeholder(
                    R.drawable.ic_user_icon
                ).into(findViewById<CircleImageView>(R.id.base_activity_navigation_dashboard_imageview_user_profile))
                Glide.with(context).load(
                    appPreferences.getAppPrefString(
                        "PREF_USER_PROFILE_IMAGE"
                    )
                ).error(
                    R.drawable.ic_user_icon
                ).placeholder(
                    R.drawable.ic_user_icon
                ).into(findViewById<CircleImageView>(R.id.base_activity_toolbar_dashboard_imageview_user_profile))
            }
        }
        when {
            // The label mapping must stay in step with the styling above: "1" VIP, "2" pro, "3"
            // elite, "4" lite. Any other value leaves the label text from the layout.
            appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")!!
                .isNotEmpty() -> {
                when {
                    appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "1" -> {
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_member_type).text =
                            resources.getString(R.string.text_vip_type_member)
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_member_type).text =
                            resources.getString(R.string.text_vip_type_member)
                    }
                    appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "2" -> {
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_member_type).text =
                            resources.getString(R.string.text_pro_type_member)
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_member_type).text =
                            resources.getString(R.string.text_pro_type_member)
                    }
                    appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "3" -> {
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_member_type).text =
                            resources.getString(R.string.text_elite_type_member)
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_member_type).text =
                            resources.getString(R.string.text_elite_type_member)
                    }
                    appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "4" -> {
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_member_type).text =
                            resources.getString(R.string.text_lite_type_member)
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_member_type).text =
                            resources.getString(R.string.text_lite_type_member)
                    }
                }
            }
        }
        when {
            // The membership number is written only when non-empty. Otherwise the views keep their
            // layout text.
            appPreferences.getAppPrefString("PREF_USER_MWR_LIFE_MEMBER_ID")!!
                .isNotEmpty() -> {
                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_membership_number).text =
                    appPreferences.getAppPrefString("PREF_USER_MWR_LIFE_MEMBER_ID")
                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_membership_number).text =
                    appPreferences.getAppPrefString("PREF_USER_MWR_LIFE_MEMBER_ID")
            }
        }
        // Registers a new observer each time initToolbar runs, bound to this activity's lifecycle.
        // Room-style LiveData re-emits on every change to the language table. Calling initToolbar
        // twice leaves two observers writing the same views.
        appDatabase.languageDao()
            .getAllLanguage().observe(this, Observer { value: List<ModelResponseFetchLanguageData?>? ->
                when {
                    null !== value -> {
                        when {
                            value.isNotEmpty() -> {
                                // The selected id is read from preferences on each emission, so a
                                // changed selection shows up on the next emission. If no row
                                // matches, the language name and flag keep their earlier values.
                                // If several rows match, the last one wins.
                                for (mModelLanguage in value) {
                                    when {
                                        // A null entry in the list throws here, and the rest of
                                        // the list is skipped for that emission.
                                        mModelLanguage!!.language_id == appPreferences.getAppPrefString(
                                            "PREF_SELECTED_LANG_ID"
                                        ) -> {
                                            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_app_language_name).text =
                                                mModelLanguage.language_name
                                            Glide.with(context).load(
                                                mModelLanguage.country_flag
                                            ).error(
                                                R.drawable.ic_user_icon
                                            ).placeholder(
                                                R.drawable.ic_user_icon
                                            ).into(
                                                findViewById<ImageView>(
                                                    R.id.base_activity_navigation_imageview_language_flag
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
        // Gravity.END follows layout direction, so the drawer sits on the right in left-to-right
        // locales and on the left in right-to-left ones. The drawer XML must use the same side, or
        // isDrawerOpen and openDrawer act on no drawer.
        setSafeOnClickListener(findViewById(R.id.base_activity_toolbar_imageview_drawer)) {
            when {
                findViewById<DrawerLayout>(R.id.base_activity_drawer_container).isDrawerOpen(
                    Gravity.END
                ) -> findViewById<DrawerLayout>(R.id.base_activity_drawer_container).closeDrawer(
                    Gravity.END
                )
                else -> findViewById<DrawerLayout>(R.id.base_activity_drawer_container).openDrawer(
                    Gravity.END
                )
            }
        }
        // Closes the drawer only when it is open. It never opens the drawer.
        setSafeOnClickListener(findViewById(R.id.base_activity_navigation_imageview_close_navigation)) {
            when {
                findViewById<DrawerLayout>(R.id.base_activity_drawer_container).isDrawerOpen(
                    Gravity.END
                ) -> findViewById<DrawerLayout>(R.id.base_activity_drawer_container).closeDrawer(
                    Gravity.END
                )
            }
        }
        // Defers to the activity's normal back handling, so subclasses that override onBackPressed
        // change this button too.
        setSafeOnClickListener(findViewById(R.id.base_activity_toolbar_imageview_back)) {
            onBackPressed()
        }
        // The drawer closes first, so it is already shut when the user comes back from the web
        // view. With no dashboard link stored, the tap only closes the drawer. The web view title
        // is the row's current text, so it follows the displayed language.
        setSafeOnClickListener(findViewById(R.id.base_activity_navigation_textview_my_account)) {
            when {
                findViewById<DrawerLayout>(R.id.base_activity_drawer_container).isDrawerOpen(
                    Gravity.END
                ) -> findViewById<DrawerLayout>(R.id.base_activity_drawer_container).closeDrawer(
                    Gravity.END
                )
            }
            when {
                // The `!!` throws when the preference is missing. `.toString()` then only converts
                // the checked non-null value.
                appPreferences.getAppPrefString("PREF_USER_DASHBOARD_LINK")!!
                    .isNotEmpty() -> gotoWebView(
                    findViewById<CustomTextView>(R.id.base_activity_navigation_textview_my_account).text.toString(),
                    appPreferences.getAppPrefString(
                        "PREF_USER_DASHBOARD_LINK"
                    ).toString()
                )
            }
        }
        setSafeOnClickListener(findViewById(R.id.base_activity_navigation_textview_messages)) {
            when {
                findViewById<DrawerLayout>(R.id.base_activity_drawer_container).isDrawerOpen(
                    Gravity.END
                ) -> findViewById<DrawerLayout>(R.id.base_activity_drawer_container).closeDrawer(
                    Gravity.END
                )
            }
            when {
                // Skips starting a second copy of the screen the user is already on. The tap then
                // only closes the drawer.
                this !is ActivityMessages -> {
                    val mIntent = Intent(this@BaseActivity, ActivityMessages::class.java)
                    startActivity(mIntent)
                }
            }
        }
        setSafeOnClickListener(findViewById(R.id.base_activity_navigation_textview_settings)) {
            when {
                findViewById<DrawerLayout>(R.id.base_activity_drawer_container).isDrawerOpen(
                    Gravity.END
                ) -> findViewById<DrawerLayout>(R.id.base_activity_drawer_container).closeDrawer(
                    Gravity.END
                )
            }
            when {
                // Skips starting a second copy of the screen the user is already on. The tap then
                // only closes the drawer.
                this !is ActivitySettings -> {
                    val mIntent = Intent(this@BaseActivity, ActivitySettings::class.java)
                    startActivity(mIntent)
                }
            }
        }
        setSafeOnClickListener(findViewById(R.id.base_activity_navigation_textview_support)) {
            when {
                findViewById<DrawerLayout>(R.id.base_activity_drawer_container).isDrawerOpen(
                    Gravity.END
                ) -> findViewById<DrawerLayout>(R.id.base_activity_drawer_container).closeDrawer(
                    Gravity.END
                )
            }
            when {
                // Skips starting a second copy of the screen the user is already on. The tap then
                // only closes the drawer.
                this !is ActivitySupport -> {
                    val mIntent = Intent(this@BaseActivity, ActivitySupport::class.java)
                    startActivity(mIntent)
                }
            }
        }
        // Unlike the other drawer rows, this one leaves the drawer open.
        setSafeOnClickListener(findViewById(R.id.base_activity_navigation_linear_language)) {
            fetchAndSetLanguageDataBase()
        }
        // The drawer closes before the dialog appears, so the dialog is not shown over an open
        // drawer.
        setSafeOnClickListener(findViewById(R.id.base_activity_navigation_textview_logout)) {
            when {
                findViewById<DrawerLayout>(R.id.base_activity_drawer_container).isDrawerOpen(
                    Gravity.END
                ) -> findViewById<DrawerLayout>(R.id.base_activity_drawer_container).closeDrawer(
                    Gravity.END
                )
            }
            showLogoutDialog()
        }
        // This sits in the toolbar, so no drawer is closed. The app name is the web view title.
        // With no stored link, the tap does nothing.
        setSafeOnClickListener(findViewById(R.id.base_activity_toolbar_textview_dashboard_user_travel_website)) {
            // The `!!` throws when the preference is missing, rather than ignoring the tap.
            if (appPreferences.getAppPrefString("PREF_USER_TRAVEL_HOMEPAGE_LINK")!!
                    .isNotEmpty()
            ) {
                gotoWebView(
                    getString(R.string.app_name), appPreferences.getAppPrefString(
                        "PREF_USER_TRAVEL_HOMEPAGE_LINK"
                    ).toString()
                )
            }
        }
    }

}
