package com.jalvera.arch.ui.london.ui.customviews.expandable

/**
 * Kept empty; holds no tags yet.
 */
internal object ExpandableItemTestTags {
    //1- ekran içerisinde tekrardan kullanılacak test tağları private olarak tanımla
}
