/*
 * Maps a single note, made of an id and its text, from the domain layer to the UI layer unchanged.
 */
package com.jalvera.feature.myclassifieds.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.myclassifieds.model.MyClassifiedsNotesDomainModel
import com.jalvera.feature.myclassifieds.model.MyClassifiedsNotesUiModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object  MyClassifiedsNotesUiMapper :
    BaseUIMapper<MyClassifiedsNotesDomainModel, MyClassifiedsNotesUiModel> {
    /**
     * Called per non-null note from ClassifiedsUiMapper.
     */
    fun MyClassifiedsNotesDomainModel.map(): MyClassifiedsNotesUiModel {
        return MyClassifiedsNotesUiModel(
            id = id,
            note = note
        )
    }
}
