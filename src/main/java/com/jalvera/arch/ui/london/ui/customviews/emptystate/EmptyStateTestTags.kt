package com.jalvera.arch.ui.london.ui.customviews.emptystate

/**
 * Kept empty; holds no tags yet.
 */
internal object EmptyStateTestTags {
    //1- ekran içerisinde tekrardan kullanılacak test tağları private olarak tanımla
}
