/*
 * Declares an empty singleton object with no members or state.
 */
package com.jalvera.feature.london.ui.favorite

object FavoriteAuctionsScreenTestTags
