/*
 * Declares FavoriteBidsScreenTestTags, an object with no members or behavior.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

object FavoriteBidsScreenTestTags
