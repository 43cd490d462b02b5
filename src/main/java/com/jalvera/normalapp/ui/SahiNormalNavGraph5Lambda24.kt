/*
 * Forwards an image viewer argument unchanged to the image viewer navigation extension on the held
 * NavHostController.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.imageviewer.navigation.ImageViewerArg
import com.jalvera.london.ui.imageviewer.navigation.navigateToImageViewer

internal class SahiNormalNavGraph5Lambda24(
    private val navController: NavHostController
) : Function1<ImageViewerArg, Unit> {
    public override operator fun invoke(it: ImageViewerArg) {
        navController.navigateToImageViewer(it)
    }
}
