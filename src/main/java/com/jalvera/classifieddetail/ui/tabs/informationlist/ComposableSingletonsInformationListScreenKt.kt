package com.jalvera.classifieddetail.ui.tabs.informationlist
