/*
 * Maps non-null publication criteria to item data, passing the title then the body positionally.
 * QuestionThreadListMapper calls it only when the response holds criteria.
 */
package com.jalvera.classifieddetail.data.mapper.questionListMapper

import com.jalvera.classifieddetail.data.remote.model.detail.response.PublicationCriteria
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.PublicationCriteriaItemData
import com.jalvera.core.Mapper
import javax.inject.Singleton

@Singleton
class PublicationCriteriaMapper : Mapper<PublicationCriteria, PublicationCriteriaItemData> {
    override fun map(source: PublicationCriteria): PublicationCriteriaItemData {
        return PublicationCriteriaItemData(source.criteriaTitle,source.criteriaBody)
    }
}
