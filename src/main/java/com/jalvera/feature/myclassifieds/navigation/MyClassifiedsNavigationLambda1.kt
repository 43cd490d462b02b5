package com.jalvera.feature.myclassifieds.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvera.feature.myclassifieds.MyClassifiedsScreen

// Content of the my-classifieds navigation destination, shows the screen with its default arguments
internal val myClassifiedsScreenContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    MyClassifiedsScreen()
}
