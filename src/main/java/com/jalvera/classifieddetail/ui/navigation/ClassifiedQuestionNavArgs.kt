/*
 * Declares an empty object with no members.
 */
package com.jalvera.classifieddetail.ui.navigation

object ClassifiedQuestionNavArgs {
}
