/*
 * Stand-in for Huawei hmf's OnCompleteListener (HMS, not served here): told when a task ends,
 * whether it succeeded or failed.
 */
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
