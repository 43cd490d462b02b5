package com.ixterio.legacy.components.player

// START: PlayerControllerTestTags
private object PlayerControllerTestTags
// END: PlayerControllerTestTags
