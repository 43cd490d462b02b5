package com.jalvera.core.ui
