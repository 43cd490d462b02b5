/*
 * Holds the string resource for the naming screen's confirm button label.
 */
package com.jalvera.feature.vehiclevirtualtour.naming

import androidx.annotation.StringRes

data class VehicleVirtualTourUiTextState(@StringRes val buttonText: Int)
