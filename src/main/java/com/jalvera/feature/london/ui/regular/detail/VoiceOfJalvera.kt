package com.jalvera.feature.london.ui.regular.detail

/**
 * The voice feature's page and the vehicle details the auction detail hands it, as the detail
 * screen's note icon and tooltip pass them to the legacy app bridge.
 */
enum class PagePath {
    VoiceOfJalvera
}

enum class VoiceOfJalveraSource {
    Public
}

data class VoiceOfJalveraDetails(
    val source: VoiceOfJalveraSource,
    val color: String,
    val subBrand: String,
    val series: String,
    val bodyType: String,
    val autoTrigger: Boolean
)
