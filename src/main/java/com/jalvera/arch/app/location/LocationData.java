/*
 * Holds the result of one location attempt, as either a SUCCESS that carries a Location or an
 * ERROR that carries a connection result. Instances are made only through the two static
 * factories, and there are no setters. The field that does not fit the status stays null, so
 * callers check getStatus before they read getLocation or getConnectionResult.
 */
package com.jalvera.arch.app.location;

import android.location.Location;

import com.jalvera.base.location.JalveraConnectionResult;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class LocationData {

    public enum Status {SUCCESS, ERROR}

    private JalveraConnectionResult jalveraConnectionResult;

    private Location location;

    private Status status;

    private LocationData(@Nonnull Status status, @Nullable Location location, @Nullable JalveraConnectionResult jalveraConnectionResult) {
        this.status = status;
        this.location = location;
        this.jalveraConnectionResult = jalveraConnectionResult;
    }

    /**
     * Leaves jalveraConnectionResult null, and only success uses this constructor.
     */
    private LocationData(@Nonnull Status status, @Nullable Location location) {
        this.status = status;
        this.location = location;
    }

    public static LocationData error(@Nonnull JalveraConnectionResult jalveraConnectionResult) {
        return new LocationData(Status.ERROR, null, jalveraConnectionResult);
    }

    public static LocationData success(@Nonnull Location location) {
        return new LocationData(Status.SUCCESS, location);
    }

    public JalveraConnectionResult getConnectionResult() {
        return jalveraConnectionResult;
    }

    public Location getLocation() {
        return location;
    }

    public Status getStatus() {
        return status;
    }
}
