package com.jalvera.model.favorites.response

/**
 * Gson matches JSON values to these constant names. Renaming a constant changes the accepted
 * value.
 */
enum class ProcessType {
    MARKDOWN_PERCENTAGE_NORMAL,

    MARKDOWN_PERCENTAGE_LOW_V1,

    MARKDOWN_PERCENTAGE_LOW_V2,

    MARKDOWN_PERCENTAGE_HIGH_V1,

    MARKDOWN_PERCENTAGE_HIGH_V2;

    companion object {
        /**
         * The constant spelled [name], or null for any other text.
         */
        fun from(name: String?): ProcessType? = entries.find { it.name == name }
    }
}
