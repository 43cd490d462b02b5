package com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.item
