package com.jalvera.common.localization

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The text of [key] in the current locale.
 */
@Composable
fun localizedString(key: StringKey): String = stringResource(key.resId)
