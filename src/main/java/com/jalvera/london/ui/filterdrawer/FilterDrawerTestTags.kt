/*
 * Declares an empty singleton object that holds no members.
 */
package com.jalvera.london.ui.filterdrawer

object FilterDrawerTestTags {

}
