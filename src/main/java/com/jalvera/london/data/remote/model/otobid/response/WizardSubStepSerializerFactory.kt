package com.jalvera.london.data.remote.model.otobid.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

@OptIn(InternalSerializationApi::class)
internal object WizardSubStepSerializerFactory : () -> KSerializer<WizardSubStep> {
    /**
     * The serial name passed in must match WizardSubStep's fully qualified name, and values()
     * supplies every constant.
     */
    override fun invoke(): KSerializer<WizardSubStep> = createSimpleEnumSerializer("com.jalvera.london.data.remote.model.otobid.response.WizardSubStep", WizardSubStep.values())
}
