/*
 * Single-method callback for a click with no arguments.
 */
package com.jalvera.arch.ui.view

interface ClickListener {
    fun onClick()
}
