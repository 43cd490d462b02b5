/*
 * Declares an empty singleton object, TestTags, visible only inside this module.
 */
package com.jalvera.feature.london.components.sessioncard

internal object TestTags
