/*
 * Converts expertise city models between the UI and domain layers, copying id, name, tag,
 * displayOrder, sortOrder and status field for field.
 */
package com.jalvera.feature.otobid.extensions

import com.jalvera.domain.otobid.model.ExpertiseCityDomainModel
import com.jalvera.feature.otobid.model.ExpertiseCityUiModel

/**
 * In both directions a null receiver still yields a model, with all six fields null, because every
 * field is read through a safe call.
 */
fun ExpertiseCityUiModel?.toDomainModel(): ExpertiseCityDomainModel =
    ExpertiseCityDomainModel(this?.id, this?.name, this?.tag, this?.displayOrder, this?.sortOrder, this?.status)

fun ExpertiseCityDomainModel?.toUiModel(): ExpertiseCityUiModel =
    ExpertiseCityUiModel(this?.id, this?.name, this?.tag, this?.displayOrder, this?.sortOrder, this?.status)
