package com.jalvera.api

import android.os.Parcelable

import javax.annotation.concurrent.Immutable

/**
 * Base class for immutable, parcelable entities
 */
@Immutable
abstract class Entity : Parcelable {
    
}
