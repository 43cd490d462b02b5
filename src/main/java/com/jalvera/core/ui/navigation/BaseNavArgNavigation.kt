package com.jalvera.core.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.core.ui.composable as composableArg

/**
 * Same as [com.jalvera.core.ui.composable]: registers "<T simple name>/{arg}".
 */
inline fun <reified T : BaseNavArg> NavGraphBuilder.composable(
    navController: NavController,
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = composableArg<T>(navController, content)
