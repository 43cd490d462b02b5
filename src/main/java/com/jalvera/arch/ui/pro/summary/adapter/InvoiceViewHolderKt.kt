package com.jalvera.arch.ui.pro.summary.adapter
