/*
 * Declares an empty singleton object with no members or state.
 */
package co.lanralia.feedback.data.helper

object DestroyHelper
