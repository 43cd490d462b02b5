package com.ixterio.legacy.components.profilecarditem

/**
 * Test tags of the profile card item.
 */
object ProfileCardItemTestTags
