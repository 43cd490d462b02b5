package com.jalvera.arch.ui
