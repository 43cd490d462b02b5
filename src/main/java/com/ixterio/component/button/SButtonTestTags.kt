/*
 * Declares SButtonTestTags, a singleton object that has no members.
 */
package com.ixterio.component.button

object SButtonTestTags
