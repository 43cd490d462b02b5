/*
 * One gimbal list row; the adapter rewrites selected in place.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.search.adapter

data class GimbalItemUIModel(
    val id: String,
    val name: String,
    var selected: Boolean
)
