package com.jalvera.arch.util.helper

/** Dead Code. */
object MyAccountIsShowOtobidPreferencesHelper
