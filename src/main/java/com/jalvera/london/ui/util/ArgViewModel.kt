package com.jalvera.london.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

/**
 * The destination's Hilt view model, made with [arg] under "arg", where the used copy's view models read their
 * argument: this older copy's routes carry theirs under "params", in the older form.
 */
@Composable
inline fun <reified VM : ViewModel> hiltViewModelWithArg(entry: NavBackStackEntry, arg: Any?): VM = viewModel(
    factory = HiltViewModelFactory(LocalContext.current, entry),
    extras = MutableCreationExtras(entry.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf("arg" to arg)) },
)
