package com.ixterio.legacy.components.extensions
