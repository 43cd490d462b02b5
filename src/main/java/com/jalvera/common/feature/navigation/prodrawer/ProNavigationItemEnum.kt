/*
 * Each entry bundles what one pro drawer row needs, and entries and ordinal follow the declaration
 * order. Group ids only rise down the list: six entries in group 0, three in group 1, two in group
 * 2 and EXIT alone in group 3. Each group therefore forms one unbroken run. The properties are
 * nullable, although every entry sets all of them and all of them use primaryColor.
 */
package com.jalvera.common.feature.navigation.prodrawer

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.jalvera.common.feature.R

/**
 * Entries of the pro navigation drawer: title, icon (and the icon shown while selected), text
 * colour and the group the entry is listed in; the drawer puts a divider after each group.
 */
enum class ProNavigationItemEnum(
    @StringRes val navTextResId: Int?,
    @DrawableRes val navIconResId: Int?,
    @DrawableRes val selectedNavIconResId: Int?,
    val textColor: Color?,
    val groupId: Int,
) {
    /**
     * The same icon is given for both states, as it is for every entry except FAVORITES.
     */
    SUMMARY(R.string.pro_navigation_summary, R.drawable.ic_default_outlined_main_drawer_home, R.drawable.ic_default_outlined_main_drawer_home, primaryColor, 0),
    SEARCH(R.string.pro_navigation_search, R.drawable.ic_search, R.drawable.ic_search, primaryColor, 0),
    CLASSIFIEDS(R.string.pro_navigation_classifieds, R.drawable.ic_active_classified, R.drawable.ic_active_classified, primaryColor, 0),
    MESSAGES(R.string.pro_navigation_messages, R.drawable.ic_message_count, R.drawable.ic_message_count, primaryColor, 0),
    AUTO_GALLERY(R.string.pro_navigation_auto_gallery, R.drawable.ic_store_placeholder, R.drawable.ic_store_placeholder, primaryColor, 0),
    /**
     * FAVORITES is the only entry whose selected icon differs: it shows an outline normally and a
     * filled icon while selected.
     */
    FAVORITES(R.string.pro_navigation_favorites, R.drawable.ic_favorite_outline, R.drawable.ic_favorite_filled, primaryColor, 0),
    /**
     * Group 1 starts here. A new entry must go inside the run of its own group, or that group is
     * split in two.
     */
    ACCOUNT_INFO(R.string.pro_navigation_account_info, R.drawable.ic_default_outlined_main_drawer_my_account, R.drawable.ic_default_outlined_main_drawer_my_account, primaryColor, 1),
    S_ATS(R.string.pro_navigation_s_ats, R.drawable.ic_default_outlined_main_drawer_post_classified, R.drawable.ic_default_outlined_main_drawer_post_classified, primaryColor, 1),
    SETTINGS(R.string.pro_navigation_settings, R.drawable.ic_profile_more, R.drawable.ic_profile_more, primaryColor, 1),
    /**
     * Group 2 starts here.
     */
    HELP(R.string.pro_navigation_help, R.drawable.navigation_drawer_services_icon, R.drawable.navigation_drawer_services_icon, primaryColor, 2),
    SUGGESTION(R.string.pro_navigation_suggestion, R.drawable.navigation_drawer_otobid_icon, R.drawable.navigation_drawer_otobid_icon, primaryColor, 2),
    /**
     * EXIT is alone in group 3, the last group.
     */
    EXIT(R.string.pro_navigation_exit, R.drawable.navigation_drawer_end_icon, R.drawable.navigation_drawer_end_icon, primaryColor, 3),
}
