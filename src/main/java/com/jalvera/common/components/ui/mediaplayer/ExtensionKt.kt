package com.jalvera.common.components.ui.mediaplayer
