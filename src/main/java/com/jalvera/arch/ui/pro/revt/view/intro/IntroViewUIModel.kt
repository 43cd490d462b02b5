/*
 * Intro pages plus a callback receiving whether the last page shows.
 */
package com.jalvera.arch.ui.pro.revt.view.intro

data class IntroViewUIModel(
    val list: List<BaseIntroViewItem>,
    val pageScrolled: (Boolean) -> Unit
)
