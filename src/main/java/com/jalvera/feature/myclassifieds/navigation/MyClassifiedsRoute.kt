/*
 * Declares a singleton NavigationRoute built from the string "myClassifieds".
 */
package com.jalvera.feature.myclassifieds.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object MyClassifiedsRoute : NavigationRoute("myClassifieds")
