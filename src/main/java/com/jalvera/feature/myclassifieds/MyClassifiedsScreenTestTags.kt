/*
 * An empty singleton object with no members in its body.
 */
package com.jalvera.feature.myclassifieds

object MyClassifiedsScreenTestTags
