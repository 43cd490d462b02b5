package com.ixterio.component.tile.switch_
