/*
 * Adapts a NavHostController into a callback that navigates to the question list screen, passing
 * the given QuestionListArg through unchanged.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.classifieddetail.ui.questionlist.navigation.QuestionListArg
import com.jalvera.classifieddetail.ui.questionlist.navigation.navigateToQuestionList

internal class OpenQuestionList(private val navController: NavHostController) : (QuestionListArg) -> Unit {

    override fun invoke(questionListArg: QuestionListArg) {
        navController.navigateToQuestionList(questionListArg)
    }
}
