package com.ixterio.component.chip
