package com.jalvera.arch.domain.pro.tour.getareatype

/**
 * Alanlar listesindeki başlıkları ve öğeleri tek bir flatten liste halinde temsil eden modeldir.
 */
data class AreaTypeUIModel(
    val id: Int = 0,
    val parentId: Int? = null,
    val header: String? = null,
    val order: Int? = null,
    val type: AreaTypeUIModelType,
    var code: String? = null,
    var text: String? = null,
    var iconUrl: String? = null,
    var isExpanded: Boolean = false
)
