/*
 * Route "imageViewer", used for both the destination pattern and the navigation URLs.
 */
package com.jalvera.london.ui.imageviewer.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object ImageViewerRoute : NavigationRoute("imageViewer")
