/*
 * A Parcelable note with an id and optional text; @Parcelize generates the parceling code.
 */
package com.jalvera.model.account.base.entity

import android.os.Parcelable

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
class NoteObject(
    var id: Long = 0,
    var note: String? = null
) : Entity(), Parcelable
