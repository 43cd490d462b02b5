package com.jalvera.feature.vehiclevirtualtour.terms.navigation
