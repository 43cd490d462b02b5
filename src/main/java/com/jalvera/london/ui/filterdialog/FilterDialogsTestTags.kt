/*
 * Declares an empty singleton object that holds no members or values.
 */
package com.jalvera.london.ui.filterdialog

object FilterDialogsTestTags
