package com.jalvera.feature.provehicle.competitoranalysis.navigation

/**
 * The report screen a summary card opens, one per comparison type of the summary response, under
 * the same name.
 */
enum class CompetitorScreenNavType {
    CLASSIFIED_COUNT_BY_CATEGORY,
    CLASSIFIED_COUNT,
    VIEW_COUNT_BY_CLASSIFIED,
    CLASSIFIED_LIFE_CYCLE,
    FAVORITE_COUNT,
    MESSAGING_RESPONSE_TIME;

    companion object {
        /** The screen of the comparison type named [name], or null when there is none. */
        fun findNavType(name: String?): CompetitorScreenNavType? = entries.firstOrNull { it.name == name }
    }
}
