/*
 * Declares a private, memberless object visible only within this file.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

private object EstimatedSaleItemTestTags
