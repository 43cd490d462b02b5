package com.ixterio.component.tile.navigate
