/*
 * Copies the three phone numbers of a UserPhoneDomain into a CallBottomSheetUIModel, and every
 * other field of the model keeps its default.
 */
package com.jalvera.classifieddetail.mapper

import com.jalvera.classifieddetail.domain.userphone.UserPhoneDomain
import com.jalvera.classifieddetail.model.CallBottomSheetUIModel
import com.jalvera.common.feature.mapper.BaseUIMapper

object CallBottomSheetMapper : BaseUIMapper<UserPhoneDomain, CallBottomSheetUIModel> {

    /**
     * This is a member extension, so map() can only be called with CallBottomSheetMapper in scope,
     * for example inside with(CallBottomSheetMapper).
     */
    fun UserPhoneDomain.map() = CallBottomSheetUIModel(
        mobilePhone = mobilePhone,
        homePhone = homePhone,
        workPhone = workPhone
    )
}
