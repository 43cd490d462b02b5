/*
 * Holds an optional list of label/score pairs, each part nullable.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

internal data class SecondHandItemUIModel(
    val scoreList: List<Pair<String?, Int?>>?,
)
