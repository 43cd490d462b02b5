/*
 * A camera RetryPolicy whose timeout comes from RetryPolicyDefaults. Its retry decision is also
 * delegated there, passing only the execution state and not this policy.
 */
package unnamed;

import androidx.camera.core.RetryPolicy;

public final class RetryPolicyImpl implements RetryPolicy {
    @Override // androidx.camera.core.RetryPolicy
    public long getTimeoutInMillis() {
        return RetryPolicyDefaults.getTimeoutInMillis(this);
    }

    @Override // androidx.camera.core.RetryPolicy
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState executionState) {
        return RetryPolicyDefaults.onRetryDecisionRequested(executionState);
    }
}
