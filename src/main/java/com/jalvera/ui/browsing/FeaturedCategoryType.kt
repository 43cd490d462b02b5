package com.jalvera.ui.browsing

/**
 * The featured classified lists of the home screen. [type] is the number stored in bundles and
 * intents; [from] maps it back, an unknown or missing number giving the recommended list.
 */
enum class FeaturedCategoryType(val type: Int) {
    RECOMMENDED(1),
    LAST_SEARCH(2),
    LAST_VISITED(3),
    NEAREST_SHOPPING(4);

    companion object {
        @JvmStatic
        fun from(type: Int?): FeaturedCategoryType = entries.firstOrNull { it.type == type } ?: RECOMMENDED
    }
}
