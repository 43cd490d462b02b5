/*
 * Declares an empty object with no tag constants defined in it.
 */
package com.jalvera.feature.london.ui.myoffers.tab

object OnGoingOfferedAuctionsScreenTestTags
