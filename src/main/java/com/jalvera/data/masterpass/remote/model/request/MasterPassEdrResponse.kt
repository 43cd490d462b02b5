/*
 * Holds one remote response whose fields all come back optional, and gives it a compact string
 * form for logging or debugging. toString lists only the fields that carry a value and passes the
 * token through mask() instead of printing it raw.
 */
package com.jalvera.data.masterpass.remote.model.request

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.MasterpassCardItemRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.MasterpassCardRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization fills any key missing from the payload
 * with null.
 */
@Serializable
data class MasterPassEdrResponse(

    val refNo: String? = null,

    val responseCode: String? = null,

    val responseDesc: String? = null,

    val internalRespCode: String? = null,

    val internalRespDesc: String? = null,

    val mdStatus: String? = null,

    val mdErrorMsg: String? = null,

    val cardUniqueId: String? = null,

    val cardIssuerName: String? = null,

    val maskedPan: String? = null,

    val errorCode: String? = null,

    val errorDesc: String? = null,

    val accountStatus: String? = null,

    val cardList: List<MasterpassCardItemRemoteDataModel>? = null,

    val token: String? = null,

    val result: Boolean? = null,

    val card: MasterpassCardRemoteDataModel? = null

    ) : BaseRemoteDataModel() {

    /**
     * Strings and the list are skipped when null or empty, while result and card are skipped only
     * when null. For example, refNo="A1", result=false and all else null yields {refNo=A1,
     * result=false,}.
     */
    override fun toString(): String = buildString {
        append("{")
        if (refNo.isNullOrEmpty().not()) append("refNo=$refNo, ")
        if (responseCode.isNullOrEmpty().not()) append("responseCode=$responseCode, ")
        if (responseDesc.isNullOrEmpty().not()) append("responseDesc=$responseDesc, ")
        if (internalRespCode.isNullOrEmpty().not()) append("internalRespCode=$internalRespCode, ")
        if (internalRespDesc.isNullOrEmpty().not()) append("internalRespDesc=$internalRespDesc, ")
        if (mdStatus.isNullOrEmpty().not()) append("mdStatus=$mdStatus, ")
        if (mdErrorMsg.isNullOrEmpty().not()) append("mdErrorMsg=$mdErrorMsg, ")
        if (cardUniqueId.isNullOrEmpty().not()) append("cardUniqueId=$cardUniqueId, ")
        if (cardIssuerName.isNullOrEmpty().not()) append("cardIssuerName=$cardIssuerName, ")
        if (maskedPan.isNullOrEmpty().not()) append("maskedPan=$maskedPan, ")
        if (errorCode.isNullOrEmpty().not()) append("errorCode=$errorCode, ")
        if (errorDesc.isNullOrEmpty().not()) append("errorDesc=$errorDesc, ")
        if (accountStatus.isNullOrEmpty().not()) append("accountStatus=$accountStatus, ")
        // An empty list is skipped just like a null one, and each listed item prints through its
        // own toString.
        if (cardList.isNullOrEmpty().not()) append("cardList=$cardList, ")
        // The ?: "" fallback is never taken here, because the check above has already excluded
        // null.
        if (token.isNullOrEmpty().not()) append("token=${(token ?: "").mask()}, ")
        // Only null is excluded, so a false result is still printed.
        if (result != null) append("result=$result, ")
        if (card != null) append("card=$card, ")
        // The builder always starts with "{", so this check passes only when a field was appended,
        // and then the last appended character is removed.
        if (length > 1) deleteCharAt(lastIndex)
        // The closing brace is always added, so a response with no values prints as {}.
        append("}")
    }
}
