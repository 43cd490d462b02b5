/*
 * Wrapper holding a nullable list of part input models; a null list and an empty list make unequal
 * instances.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class PaintedOrDamagedPartsDomainModel(
    val paintedOrDamagedPartInputs: List<PaintedOrDamagedPartInputDomainModel>?
) : BaseDomainModel()
