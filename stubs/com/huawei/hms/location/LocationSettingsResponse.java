/*
 * Stand-in for HMS Location's LocationSettingsResponse (not served here): the device's location
 * settings allow the requests.
 */
package com.huawei.hms.location;

public class LocationSettingsResponse {
}
