/*
 * Declares an empty singleton object with no members.
 */
package com.jalvera.feature.masterpass.addnewcard

object AddNewCardScreenTestTag
