package com.jalvera.london.data.remote.model.sellautobid
