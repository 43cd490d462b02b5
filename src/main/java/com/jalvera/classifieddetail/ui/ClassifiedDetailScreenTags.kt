/*
 * Declares an empty internal singleton object, with no members here.
 */
package com.jalvera.classifieddetail.ui

internal object ClassifiedDetailScreenTags
