/*
 * Declares an empty private object that is visible only inside this file.
 */
package com.jalvera.london.ui.common

private object ProgressInfoTestTags
