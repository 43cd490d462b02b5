/*
 * Empty marker interface; implementing it adds no behavior.
 */
package com.jalvera.vehiclevirtualtour;

public interface ViewMarker {
}
