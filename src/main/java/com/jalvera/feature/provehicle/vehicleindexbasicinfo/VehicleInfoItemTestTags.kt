/*
 * Declares a file-private object with no members, usable only inside this file.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

private object VehicleInfoItemTestTags
