/*
 * Pairs a drawable resource id, a label and a MapIdentifier for one compact floating action item.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.locationselection

import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.MapIdentifier

@StabilityInferred(parameters = 1)
class MinFabItem(@DrawableRes val icon: Int, val label: String, val identifier: MapIdentifier)
