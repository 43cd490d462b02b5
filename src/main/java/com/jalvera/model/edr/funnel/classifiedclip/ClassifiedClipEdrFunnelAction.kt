package com.jalvera.model.edr.funnel.classifiedclip

/**
 * Each constant already has its own comment, so this one covers only the type: one step of the
 * classified clip funnel.
 */
enum class ClassifiedClipEdrFunnelAction {
    // When the classified clip is viewed
    Viewed,

    // When the play button is clicked on the classified clip
    PlayClicked,

    // When the classified clip is playing
    Playing,
}
