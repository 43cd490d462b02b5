package com.jalvera.core.ui

import android.os.Parcelable

/**
 * Interface for a navigation argument that can be parcelled
 */
interface BaseNavArg : Parcelable
