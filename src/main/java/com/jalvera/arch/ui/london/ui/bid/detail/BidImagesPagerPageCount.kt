/*
 * Supplies a fixed page count of 1000 for the bid images pager.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

internal fun bidImagesPagerPageCount(): Int = 1000
