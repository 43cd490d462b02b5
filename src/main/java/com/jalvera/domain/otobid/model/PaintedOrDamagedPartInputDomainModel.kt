/*
 * Data holder describing one part input: codes, a label, a nullable attribute id and a nullable
 * list of status options.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class PaintedOrDamagedPartInputDomainModel(
    val viewCode: String?,
    val label: String?,
    val attributeId: Int?,
    val typeCode: String?,
    val statusOptions: List<StatusOptionDomainModel>?
) : BaseDomainModel()
