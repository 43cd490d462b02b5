/*
 * Holds the optional note text sent with an add-note request.
 */
package com.jalvera.model.classifiedmanagement.request

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddNoteParams(
    var note: String? = null
): Entity()
