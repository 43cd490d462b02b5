/*
 * Six view-mode constants; like SearchTypeSECONDARY, the list ends with NOT_APPLICABLE.
 */
package com.jalvera.model.request

enum class SearchTypeView {
    CLASSIC,
    LIST,
    MAP,
    SHOPPING,
    DETAILED_LIST,
    NOT_APPLICABLE
}
