package com.jalvera.feature.classifiedclip
