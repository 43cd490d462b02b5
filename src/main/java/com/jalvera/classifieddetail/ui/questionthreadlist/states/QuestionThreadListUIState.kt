/*
 * Sealed root of the UI states, so when-expressions over it can be exhaustive.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist.states

sealed class QuestionThreadListUIState
