/*
 * Room converter that must be supplied to the database builder; it holds a Json instance but
 * declares no functions.
 */
package com.jalvera.core.data.local.converter

import androidx.room.ProvidedTypeConverter
import javax.inject.Singleton
import kotlinx.serialization.json.Json

@Singleton
@ProvidedTypeConverter
class StackTraceElementConverter(
    private val json: Json,
)
