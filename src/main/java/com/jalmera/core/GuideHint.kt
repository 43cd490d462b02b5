package com.jalmera.core

/**
 * The condition a guide message warns about, in the order the guide checks them.
 */
enum class GuideHint {
    LIGHT,
    TILT,
    IS_NOT_POINT_CENTER
}
