package com.jalvera.feature.provehicle.competitoranalysis.filter.navigation
