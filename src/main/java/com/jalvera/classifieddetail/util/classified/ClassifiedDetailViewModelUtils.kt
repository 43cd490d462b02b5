package com.jalvera.classifieddetail.util.classified

import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedDetailObject
import com.jalvera.classifieddetail.data.remote.model.offer.ValidateClassifiedDetailResponse
import com.jalvera.classifieddetail.util.common.ResourcesProvider
import java.text.SimpleDateFormat
import java.util.Locale

/** Whether the classified may get an offer; null when the service did not say. */
val ValidateClassifiedDetailResponse.isValid: Boolean?
    get() = valid

/** The offer permission for a server code; an unknown code gives EMPTY. */
fun getPermissionType(type: String): UserPermissionToOfferType = type.toUserPermissionToOfferType()

/** The folder name as typed, without surrounding blanks and with inner runs of blanks as one space. */
fun sanitizeFolderName(folderName: String): String = folderName.trim().replace(Regex("\\s+"), " ")

/** The classified's date as dd.MM.yyyy, or null when it has none. */
fun getFormattedPlashDate(detail: ClassifiedDetailObject, context: ResourcesProvider): String? =
    detail.classifiedDate?.let { SimpleDateFormat("dd.MM.yyyy", Locale("tr")).format(it) }
