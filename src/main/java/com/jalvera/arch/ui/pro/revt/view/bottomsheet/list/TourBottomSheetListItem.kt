/*
 * One list row; clicks report its tag, and equality drives diffing.
 */
package com.jalvera.arch.ui.pro.revt.view.bottomsheet.list

data class TourBottomSheetListItem(
    var tag: String,
    var title: String
)
