/*
 * Image intro item forwarding nullable title, desc and image to BaseIntroViewItem.
 */
package com.jalvera.arch.ui.pro.revt.view.intro

data class ImageIntroViewItem(
    override val title: Int?,
    override val desc: Int?,
    override val image: Int?
) : BaseIntroViewItem(title, desc, image)
