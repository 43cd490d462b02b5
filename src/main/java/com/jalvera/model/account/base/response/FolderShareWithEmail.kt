/*
 * Parcelable data holder pairing owner and folder ids with a Long createDate and an email,
 * passable between Android components.
 */
package com.jalvera.model.account.base.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FolderShareWithEmail(
    var folderOwnerUserId: Long,
    var folderId: Long,
    var createDate: Long,
    var email: String
) : Parcelable
