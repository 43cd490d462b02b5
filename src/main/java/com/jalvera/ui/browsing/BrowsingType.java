/*
 * Empty marker annotation with no elements; the default CLASS retention applies.
 */
package com.jalvera.ui.browsing;

public @interface BrowsingType {
}
