package com.ixterio.extension
