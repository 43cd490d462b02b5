/*
 * Immutable snapshot of the client's connection state plus offline and idle flags, with value
 * equality so two snapshots can be compared.
 */
package com.jalvera.api;

public class ClientProperties {

    public final ClientState state;
    public final boolean offline;
    public final boolean idle;

    public ClientProperties(ClientState state, boolean offline, boolean idle) {
        this.state = state;
        this.offline = offline;
        this.idle = idle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        ClientProperties other = (ClientProperties)obj;
        if (idle != other.idle) {
            return false;
        }

        if (offline != other.offline) {
            return false;
        }

        // Enum constants are singletons, so identity comparison is exact equality, including when
        // both states are null.
        if (state != other.state) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = prime * result + (idle ? 1231 : 1237);
        result = prime * result + (offline ? 1231 : 1237);
        result = prime * result + (state == null ? 0 : state.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ClientProperties [state=" + state + ", offline=" + offline + ", idle=" + idle + "]";
    }

}
