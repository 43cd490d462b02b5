package com.jalvera.feature.vehiclevirtualtour.intro.navigation
