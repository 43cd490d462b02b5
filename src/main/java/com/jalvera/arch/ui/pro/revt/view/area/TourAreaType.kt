package com.jalvera.arch.ui.pro.revt.view.area

/**
 * ADD is the "add / edit area" entry of the chooser; DEFAULT is a plain area type.
 */
enum class TourAreaType {
    DEFAULT,
    ADD
}
