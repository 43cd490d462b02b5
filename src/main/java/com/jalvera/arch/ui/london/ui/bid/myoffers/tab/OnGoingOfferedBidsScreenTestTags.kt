/*
 * Declares an empty public object; the suppression silences the warning about its explicit public
 * modifier.
 */
package com.jalvera.arch.ui.london.ui.bid.myoffers.tab

@Suppress("RedundantVisibilityModifier")
public object OnGoingOfferedBidsScreenTestTags
