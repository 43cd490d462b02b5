package com.jalvera.arch.ui.pro.revt.view.intro

/**
 * One intro page: a title and a description text resource and the image or animation resource
 * shown above them.
 */
abstract class BaseIntroViewItem(
    open val title: Int?,
    open val desc: Int?,
    open val image: Int?
) {
    val titleTextRes: Int?
        get() = title

    val pageCounterTextRes: Int?
        get() = desc

    val animationRes: Int?
        get() = image
}
