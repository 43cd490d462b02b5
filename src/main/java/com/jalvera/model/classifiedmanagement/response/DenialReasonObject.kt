/*
 * Holds the nullable title and description text shown in a denial dialog.
 */
package com.jalvera.model.classifiedmanagement.response

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class DenialReasonObject(  var dialogTitle: String? = null,  var dialogDescription: String? = null ) : Entity()
