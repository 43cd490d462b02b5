package com.jalvera.ui.publishing;

import com.jalvera.base.BaseActivity;

/**
 * Base of the publishing screens that open over the flow for a single task and return a result
 * (the camera); everything else is the legacy base activity's.
 */
public abstract class BaseDialogActivity<SelfReferal extends BaseDialogActivity<SelfReferal>> extends BaseActivity<SelfReferal> {
}
