package com.jalvera.feature.london.ui.regular.list
