/*
 * Declares an object with no members, named for the agreement screen's test tags.
 */
package com.jalvera.arch.ui.london.ui.bid.agreement

object BidAgreementScreenTestTags
