package com.jalvera.domain.masterpass.mapper
