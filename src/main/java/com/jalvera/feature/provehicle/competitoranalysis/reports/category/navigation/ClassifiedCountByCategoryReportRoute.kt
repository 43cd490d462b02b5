/*
 * Declares a singleton NavigationRoute built from the string "classifiedCountByCategoryReport".
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.category.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object ClassifiedCountByCategoryReportRoute : NavigationRoute("classifiedCountByCategoryReport")
