/*
 * A key and display text pair, decodable by kotlinx.serialization and parcelable.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields are required when decoding.
 */
@Serializable
@Parcelize
data class ClassifiedQuestionUserAction(
    val key: String,
    val text: String
) : BaseRemoteDataModel(), Parcelable
