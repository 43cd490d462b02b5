package com.jalvera.core.extensions
