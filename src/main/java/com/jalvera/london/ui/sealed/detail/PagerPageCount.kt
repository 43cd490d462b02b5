/*
 * Always reports 1000 pages, whatever the screen state.
 */
package com.jalvera.london.ui.sealed.detail

private object PagerPageCount : () -> Int {

    override fun invoke(): Int {
        return 1000
    }
}
