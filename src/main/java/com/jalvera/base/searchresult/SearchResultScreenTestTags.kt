/*
 * Declares an empty singleton object that has no members.
 */
package com.jalvera.base.searchresult

object SearchResultScreenTestTags
