/*
 * Declares an empty object that holds no test tag constants.
 */
package com.jalvera.feature.london.ui.buyer.detail

object BuyerDetailScreenTestTags
