/*
 * Holds ComingActivityType, a source-retained annotation marking the Int coming-type argument.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object MobileApprovementComingActivityType {

    @Retention(AnnotationRetention.SOURCE)
    annotation class ComingActivityType
}
