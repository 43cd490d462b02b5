/*
 * Declares an empty singleton object with no members.
 */
package co.lanralia.feedback.data.helper

object Preferences
