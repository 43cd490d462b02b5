/*
 * The nullable show Boolean lets null stay distinct from false for callers.
 */
package com.jalvera.domain.sahi360.model

import com.jalvera.core.domain.model.BaseDomainModel

data class OtobidTouchPointDomainModel(
    val show: Boolean?,
    val text: String?,
    val buttonText: String?,
    val buttonUrl: String?) : BaseDomainModel()
