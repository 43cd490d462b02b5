/*
 * Declares an empty singleton object that has no members yet.
 */
package com.jalvera.feature.london.ui.filter.filterdrawer

object FilterDrawerTestTags {
}
