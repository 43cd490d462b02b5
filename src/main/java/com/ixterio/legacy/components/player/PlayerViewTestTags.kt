package com.ixterio.legacy.components.player

// START: PlayerViewTestTags
private object PlayerViewTestTags
// END: PlayerViewTestTags
