package com.jalvera.arch.ui.services.vehiclecreditoffers.view
