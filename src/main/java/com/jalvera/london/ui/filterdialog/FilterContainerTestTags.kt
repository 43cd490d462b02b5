/*
 * Declares a singleton object with no members, so it holds no values.
 */
package com.jalvera.london.ui.filterdialog

object FilterContainerTestTags
