package com.jalvera.app.main.ui.navigationdrawer

import com.jalvera.R

/**
 * Icons of the top categories in the drawer: the server names each category's icon, and the app
 * bundles the drawable under that name.
 */
object NavigationItem {

    /**
     * The drawable named iconName, or null when the app has none by that name.
     */
    fun getCategoryIcon(iconName: String): Int? =
        runCatching { R.drawable::class.java.getField(iconName).getInt(null) }.getOrNull()
}
