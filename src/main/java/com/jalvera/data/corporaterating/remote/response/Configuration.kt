package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

/**
 * Every limit and the media type list may be null, so callers must handle a response where any of
 * them is null.
 */
@Serializable
data class Configuration(
    // Anlatım min karakter limiti
    val freeTextMinCharSize: Int?,
    // Anlatım max karakter limiti
    val freeTextMaxCharSize: Int?,
    // Ses min süresi
    val audioMinDurationSeconds: Int?,
    // Ses max süresi
    val audioMaxDurationSeconds: Int?,
    // Kabul edilen medya tipleri
    val mediaTypes: List<String>?,
)
