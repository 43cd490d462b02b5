/*
 * Converts a remote text fragment into its domain model and copies the text unchanged. bold is
 * true only when the remote value is true, so null becomes false.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.TextRemoteDataModel
import com.jalvera.domain.otobid.model.TextDomainModel

import javax.inject.Singleton

@Singleton
object TextDomainMapper : BaseDomainMapper<TextRemoteDataModel, TextDomainModel> {
    fun toDomainModel(model: TextRemoteDataModel): TextDomainModel {
        return TextDomainModel(
            bold = model.bold == true,
            text = model.text
        )
    }
}
