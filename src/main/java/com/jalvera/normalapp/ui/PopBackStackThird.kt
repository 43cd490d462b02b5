/*
 * Goes back one screen by popping the top back stack entry.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController

private class PopBackStackThird(val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }

}
