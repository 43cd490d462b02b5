package com.jalvera.feature.provehicle.competitoranalysis.filter

// Parses a comma separated list of ids, skipping entries that are not numbers
fun String.parseIds(): List<Long> = split(",").mapNotNull { it.toLongOrNull() }
