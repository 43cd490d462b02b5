/*
 * Base for screen actions identified by actionId, run either plainly or for a result with a
 * request code.
 */
package com.jalvera.base;

import javax.annotation.concurrent.Immutable;

@Immutable
public abstract class UiAction {

    public final String actionId;

    public UiAction(String actionId) {
        this.actionId = actionId;
    }

    public abstract void execute(BaseUi ui);
    public abstract void executeForResult(BaseUi ui, int requestCode);

    /**
     * Equal when the runtime classes match and the ids are equal or both null; other subclass
     * fields, such as a url, are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        }
        UiAction other = (UiAction) obj;
        if (null != actionId) {
            return actionId.equals(other.actionId);
        }
        else return null == other.actionId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null id gives 31 * 1 + 0 = 31.
        result = prime * result + ((actionId == null) ? 0 : actionId.hashCode());
        return result;
    }
}
