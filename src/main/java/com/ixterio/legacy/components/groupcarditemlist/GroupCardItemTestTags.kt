/*
 * Declares GroupCardItemTestTags as an object with no members.
 */
package com.ixterio.legacy.components.groupcarditemlist

object GroupCardItemTestTags
