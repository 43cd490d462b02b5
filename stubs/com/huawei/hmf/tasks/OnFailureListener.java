/*
 * Stand-in for Huawei hmf's OnFailureListener (HMS, not served here): told why a task failed.
 */
package com.huawei.hmf.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);
}
