package com.jalvera.data.vehiclevirtualtour;

public final class R {}
