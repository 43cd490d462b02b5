package com.ixterio.component.tile.icon
