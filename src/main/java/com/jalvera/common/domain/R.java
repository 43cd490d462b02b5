package com.jalvera.common.domain;

public final class R {}
