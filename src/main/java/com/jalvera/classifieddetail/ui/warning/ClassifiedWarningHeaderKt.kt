package com.jalvera.classifieddetail.ui.warning
