package com.jalvera.data.showlogs;

public final class R {}
