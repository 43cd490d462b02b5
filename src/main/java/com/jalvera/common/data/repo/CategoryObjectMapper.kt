package com.jalvera.common.data.repo
