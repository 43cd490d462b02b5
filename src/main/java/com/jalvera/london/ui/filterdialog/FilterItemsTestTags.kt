/*
 * Declares an empty singleton object with no members, values or behaviour.
 */
package com.jalvera.london.ui.filterdialog

object FilterItemsTestTags
