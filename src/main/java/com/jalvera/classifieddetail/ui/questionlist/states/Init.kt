/*
 * Initial list state, a singleton with no data of its own.
 */
package com.jalvera.classifieddetail.ui.questionlist.states

object Init : QuestionListUIState()
