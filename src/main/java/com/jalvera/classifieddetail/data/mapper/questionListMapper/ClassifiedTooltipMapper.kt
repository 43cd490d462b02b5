/*
 * Maps an optional tooltip to UI tooltip data. A missing tooltip, text or info becomes an empty
 * string, so neither text nor info in the result is ever null.
 */
package com.jalvera.classifieddetail.data.mapper.questionListMapper

import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedTooltip
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.ClassifiedTooltipData
import com.jalvera.core.Mapper
import javax.inject.Singleton

@Singleton
class ClassifiedTooltipMapper : Mapper<ClassifiedTooltip?, ClassifiedTooltipData> {
    override fun map(source: ClassifiedTooltip?): ClassifiedTooltipData {
        return ClassifiedTooltipData(
            text = source?.text ?: "",
            info = source?.info ?: ""
        )
    }
}
