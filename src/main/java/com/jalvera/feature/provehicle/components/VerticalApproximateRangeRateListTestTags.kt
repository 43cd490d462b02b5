/*
 * Holds one empty object that is private to this file.
 */
package com.jalvera.feature.provehicle.components

private object VerticalApproximateRangeRateListTestTags
