/*
 * Converts the remote touch point answer into the row cached in the otobidTouchPoint table.
 */
package com.jalvera.data.london.mapper

import com.jalvera.common.data.remote.response.OtobidTouchPointRemoteDataModel
import com.jalvera.core.data.mapper.BaseDataMapper
import com.jalvera.data.london.local.model.OtobidTouchPointLocalDataModel
import javax.inject.Singleton

@Singleton
object OtobidTouchPointDataMapper :
    BaseDataMapper<OtobidTouchPointLocalDataModel, OtobidTouchPointRemoteDataModel> {

    /**
     * The language the text was asked for becomes the row key.
     */
    fun toLocalModel(model: OtobidTouchPointRemoteDataModel, language: String): OtobidTouchPointLocalDataModel {
        // show, text, buttonText and buttonUrl are copied as they come, nulls included, with no
        // defaults filled in.
        return OtobidTouchPointLocalDataModel(
            language = language,
            show = model.show,
            text = model.text,
            buttonText = model.buttonText,
            buttonUrl = model.buttonUrl
        )
    }
}
