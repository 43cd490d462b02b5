/*
 * Names tour variants; Keep stops code shrinking from renaming or removing these constants.
 */
package com.jalvera.model.tour.gettourdetail

import androidx.annotation.Keep

@Keep
enum class TourVariant {
    ORIGINAL,
    X_360,
    X_216_108,
    X_432_216,
    X_314_125,
    X_618_250,
    X_110_80,
    X_320_240,
    X_640_240
}
