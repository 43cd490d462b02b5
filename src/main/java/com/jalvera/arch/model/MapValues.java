/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.jalvera.arch.model;

public final class MapValues {
}
