package com.jalvera.common.feature.utils
