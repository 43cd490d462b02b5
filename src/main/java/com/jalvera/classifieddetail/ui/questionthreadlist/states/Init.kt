/*
 * Singleton case of the sealed UI state that carries no data.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist.states

object Init : QuestionThreadListUIState()
