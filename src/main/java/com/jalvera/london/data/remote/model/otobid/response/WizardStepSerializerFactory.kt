/*
 * Supplies the kotlinx.serialization serializer for WizardStep; each invoke call obtains it
 * through the reified serializer() lookup.
 */
package com.jalvera.london.data.remote.model.otobid.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
internal object WizardStepSerializerFactory : () -> KSerializer<WizardStep> {
    override fun invoke(): KSerializer<WizardStep> = serializer<WizardStep>()
}
