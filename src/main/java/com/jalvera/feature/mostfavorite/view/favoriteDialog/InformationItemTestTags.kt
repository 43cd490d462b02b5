/*
 * Declares an empty object for test tags; it has no members.
 */
package com.jalvera.feature.mostfavorite.view.favoriteDialog

object InformationItemTestTags {

}
