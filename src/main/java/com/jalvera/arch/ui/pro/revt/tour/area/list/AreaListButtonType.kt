package com.jalvera.arch.ui.pro.revt.tour.area.list

/**
 * What the area list's main button does: upload the taken pictures or complete the tour.
 */
enum class AreaListButtonType {
    UPLOAD,
    COMPLETE
}
