package com.jalvera.feature.provehicle
