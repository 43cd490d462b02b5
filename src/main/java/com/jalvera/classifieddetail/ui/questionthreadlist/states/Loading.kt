/*
 * Singleton UI state with no fields, so every use refers to one instance.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist.states

object Loading : QuestionThreadListUIState()
