/*
 * Declares a singleton NavigationRoute whose string repeats the object's own name.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter

import com.jalvera.common.feature.navigation.NavigationRoute

object FilterScreenCheckboxRoute : NavigationRoute("FilterScreenCheckboxRoute")
