package com.jalvera.data.sahi360;

public final class R {}
