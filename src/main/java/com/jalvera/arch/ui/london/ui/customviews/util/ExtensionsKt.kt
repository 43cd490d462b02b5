package com.jalvera.arch.ui.london.ui.customviews.util
