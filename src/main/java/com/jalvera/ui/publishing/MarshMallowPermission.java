/*
 * Declares a public class with no fields or methods of its own.
 */
package com.jalvera.ui.publishing;

public class MarshMallowPermission {
}
