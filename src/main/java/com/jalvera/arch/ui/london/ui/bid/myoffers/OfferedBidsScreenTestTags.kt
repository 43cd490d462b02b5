/*
 * Declares an empty object with no members, so it defines no tags.
 */
package com.jalvera.arch.ui.london.ui.bid.myoffers

object OfferedBidsScreenTestTags
