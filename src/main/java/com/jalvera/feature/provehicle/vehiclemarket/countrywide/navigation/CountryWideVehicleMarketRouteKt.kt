package com.jalvera.feature.provehicle.vehiclemarket.countrywide.navigation
