/*
 * Holds one upload job's status snapshot: its UUID, state, tags, output values and progress
 * values.
 */
package com.jalvera.data.vehiclevirtualtour.local.model

import com.jalvera.core.data.BaseDataModel
import java.util.UUID

data class UploadStatusDataModel(
    val id: UUID,
    val state: UploadState,
    val tags: Set<String>,
    val outputData: Map<String, Any?>,
    val progress: Map<String, Any?>
) : BaseDataModel
