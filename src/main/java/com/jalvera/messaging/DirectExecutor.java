package com.jalvera.messaging;

import java.util.concurrent.Executor;

/**
 * Immediate (Current thread based) executor service
 */
public final class DirectExecutor implements Executor {

	@Override
	public void execute(final Runnable command) {
		// Runs the task on the calling thread before execute returns.
		command.run();
	}

}
