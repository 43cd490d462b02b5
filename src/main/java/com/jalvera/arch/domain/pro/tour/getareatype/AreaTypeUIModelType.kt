package com.jalvera.arch.domain.pro.tour.getareatype

/**
 * Row kind in the flattened area type list: a section title (HEADER) or one selectable area type
 * of that section (ITEM).
 */
enum class AreaTypeUIModelType {
    HEADER,
    ITEM
}
