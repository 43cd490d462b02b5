package com.jalvera.arch.ui.view.expandablemessage
