package com.jalvera.arch.ui.pro.revt.view.intro

/**
 * Which way the intro's arrow buttons move the pager.
 */
enum class Direction {
    LEFT,
    RIGHT
}
