package com.jalvera.vehiclevirtualtour

/**
 * The guide lines the grid view draws over the camera preview: ON_3 divides it in three by three.
 */
enum class GridMode {
    ON_3,
}
