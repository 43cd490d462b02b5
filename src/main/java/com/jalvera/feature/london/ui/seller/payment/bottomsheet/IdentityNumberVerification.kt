package com.jalvera.feature.london.ui.seller.payment.bottomsheet
