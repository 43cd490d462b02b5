/*
 * Declares an empty internal object named for the screen's test tags.
 */
package com.jalvera.feature.london.ui.myoffers

internal object OfferedAuctionsScreenTestTags
