/*
 * Display mode for a price entry; each constant's value repeats its own name.
 */
package com.jalvera.model.classifieds.response

enum class ClassifiedShowType(val value: String) {
    CUSTOM_TEXT("CUSTOM_TEXT"),
    DATE("DATE"),
    HEADER_TYPE("HEADER_TYPE"),
    EMPTY_TYPE("EMPTY_TYPE")
}
