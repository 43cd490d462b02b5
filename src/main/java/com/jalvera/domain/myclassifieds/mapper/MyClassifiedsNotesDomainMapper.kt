/*
 * Maps one note attached to a classified, its id and text, to the domain model without conversion.
 */
package com.jalvera.domain.myclassifieds.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.myclassifieds.remote.model.MyClassifiedsNotesDataModel
import com.jalvera.domain.myclassifieds.model.MyClassifiedsNotesDomainModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object MyClassifiedsNotesDomainMapper : BaseDomainMapper<MyClassifiedsNotesDataModel, MyClassifiedsNotesDomainModel> {
    /**
     * Invoked once per element of the notes list, keeping list order.
     */
    fun MyClassifiedsNotesDataModel.toDomainModel(): MyClassifiedsNotesDomainModel =
        MyClassifiedsNotesDomainModel(
            id = id,
            note = note
        )
}
