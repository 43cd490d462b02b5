package com.jalvera.london.data.remote.model.otobid.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
internal object WizardSubStepSerializerFactory : () -> KSerializer<WizardSubStep> {
    /**
     * The enum serializer of WizardSubStep, named by its fully qualified name.
     */
    override fun invoke(): KSerializer<WizardSubStep> = serializer<WizardSubStep>()
}
