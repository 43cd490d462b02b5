/*
 * Pairs a button title with the InfoHeaderView event it is bound to.
 */
package com.jalvera.model.publishing.entity

import com.jalvera.ui.publishing.view.InfoHeaderView

data class InfoButtonObject(
    var title: String,
    var event: InfoHeaderView.OnInfoHeaderViewEvent
)
