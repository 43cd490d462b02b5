/*
 * A click lambda that does nothing when invoked.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

internal val MtvItemEmptyClick: () -> Unit = {}
