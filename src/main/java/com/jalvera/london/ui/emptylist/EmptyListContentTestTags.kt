/*
 * Declares an internal singleton object with no members.
 */
package com.jalvera.london.ui.emptylist

internal object EmptyListContentTestTags
