/*
 * Routes each child response back to its fork. register indexes a job under every one of its child
 * requests. handleResponse looks the job up, records the response and drops that child's entry.
 * Keys are compared by identity, not equals.
 */
package com.jalvera.messaging.bus.jobs;

import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.model.Response;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Maps child {@link Request} objects of forked jobs to their
 * corresponding {@link ForkedJob}s.
 */
public class ForkedJobsMap {

    public final Map jobsByRequest = new IdentityHashMap();

    public void register(ForkedJob job) {
        for (final Request request : job.requests) {
            final ForkedJob oldJob = (ForkedJob) this.jobsByRequest.put(request, job);
            // On a clash, the mapping to the other job is restored for the clashing request, and
            // this job's entries for the requests before it are removed before throwing.
            if (oldJob != null) {
                this.jobsByRequest.put(request, oldJob);
                // Entries for requests earlier in the loop are removed again.
                for (final Request earlier : job.requests) {
                    if (earlier == request) {
                        break;
                    }
                    this.jobsByRequest.remove(earlier);
                }
                throw new IllegalStateException("Child request is already registered to another job. child:" + request
                        + "existing job: " + oldJob + " new job:" + job);
            }
        }
    }

    public ForkedJob handleResponse(Response response) {
        final ForkedJob job = (ForkedJob) this.jobsByRequest.get(response.request);
        if (job != null) {
            job.addResponse(response);
            // The entry is removed once answered, so a second response to the same child throws
            // "Unexpected response" here instead of reaching ForkedJob.
            this.jobsByRequest.remove(response.request);
            if (job.isComplete()) {
                return job;
            }
        } else {
            throw new IllegalStateException("Unexpected response");
        }

        // Null means the job is still waiting on other children.
        return null;
    }
}
