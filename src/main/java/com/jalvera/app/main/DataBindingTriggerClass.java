/*
 * Empty class whose only content is the @BindingBuildInfo annotation.
 */
package com.jalvera.app.main;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
