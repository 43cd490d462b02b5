/*
 * Defines a navigation route object whose path is "questionList".
 */
package com.jalvera.classifieddetail.ui.questionlist.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object QuestionListRoute : NavigationRoute(path = "questionList")
