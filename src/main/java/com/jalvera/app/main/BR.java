/*
 * An empty class that declares no fields or methods.
 */
package com.jalvera.app.main;

public class BR {
}
