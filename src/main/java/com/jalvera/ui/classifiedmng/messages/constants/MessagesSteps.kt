package com.jalvera.ui.classifiedmng.messages.constants
