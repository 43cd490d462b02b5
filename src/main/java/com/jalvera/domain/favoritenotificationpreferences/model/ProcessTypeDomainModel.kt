package com.jalvera.domain.favoritenotificationpreferences.model

/**
 * The markdown percentage variant the preference applies; mapped to the remote type by constant
 * name.
 */
enum class ProcessTypeDomainModel {
    MARKDOWN_PERCENTAGE_NORMAL,
    MARKDOWN_PERCENTAGE_LOW_V1,
    MARKDOWN_PERCENTAGE_LOW_V2,
    MARKDOWN_PERCENTAGE_HIGH_V1,
    MARKDOWN_PERCENTAGE_HIGH_V2;

    companion object {
        /**
         * The constant spelled [name], or null for any other text.
         */
        fun from(name: String?): ProcessTypeDomainModel? = entries.find { it.name == name }
    }
}
