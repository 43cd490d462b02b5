/*
 * Three states for the auto offer feature: disabled, enabled, or edit.
 */
package com.jalvera.arch.ui.london.data

enum class AutoOfferMode { DISABLED, ENABLED, EDIT }
