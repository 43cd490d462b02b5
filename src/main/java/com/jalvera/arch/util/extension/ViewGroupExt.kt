package com.jalvera.arch.util.extension
