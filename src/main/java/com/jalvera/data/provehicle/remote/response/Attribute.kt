/*
 * Serializable model for one attribute entry in a remote vehicle response, holding a title and
 * lists of key-value pairs for details, icons and images.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.common.data.remote.model.KeyValueRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Only viewBoardType lacks a default, so a payload without it fails to decode, while an absent
 * title or list becomes null.
 */
@Serializable
data class Attribute(
    val detailAttributes: List<KeyValueRemoteDataModel<String, String>>? = null,
    val iconUrl: List<KeyValueRemoteDataModel<String, String>>? = null,
    val title: String? = null,
    val imageUrl: List<KeyValueRemoteDataModel<String, String>>? = null,
    val viewBoardType: ViewBoardType,
)
