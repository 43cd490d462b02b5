/*
 * Declares an empty private object, visible only inside this file.
 */
package com.jalvera.arch.ui.london.ui.common

private object KeyValueItemTestTags
