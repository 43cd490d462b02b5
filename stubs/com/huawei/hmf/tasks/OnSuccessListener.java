/*
 * Stand-in for Huawei hmf's OnSuccessListener (HMS, not served here): told the result of a task
 * that succeeded.
 */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
