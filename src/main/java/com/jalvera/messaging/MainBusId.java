package com.jalvera.messaging;

/**
 * The bus id of the main bus, the one that runs on the main thread and hands messages on to the
 * UI receivers.
 */
public final class MainBusId extends BusId {

	private static final long serialVersionUID = 1L;

	public MainBusId() {
		super("main");
	}
}
