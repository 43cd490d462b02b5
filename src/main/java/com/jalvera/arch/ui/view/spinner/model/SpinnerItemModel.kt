/*
 * Pairs an identifier with the text that a spinner row displays.
 */
package com.jalvera.arch.ui.view.spinner.model

data class SpinnerItemModel(val id: String, val value: String)
