/*
 * Base for UI models, giving each a mutable Compose Modifier that starts empty.
 */
package com.jalvera.common.feature

import androidx.compose.ui.Modifier

open class BaseUIModel {
    var modifier: Modifier = Modifier
}
