/*
 * Sealed root of the list states; subclasses must share this package and module.
 */
package com.jalvera.classifieddetail.ui.questionlist.states

sealed class QuestionListUIState
