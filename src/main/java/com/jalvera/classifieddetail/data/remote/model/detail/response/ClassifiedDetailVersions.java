package com.jalvera.classifieddetail.data.remote.model.detail.response;

/**
 * The classified detail page designs; version is the value the detail flags carry under
 * "ClassifiedDetailVersion".
 */
public enum ClassifiedDetailVersions {
    A_VERSION("A"),
    B_VERSION("B"),
    C_VERSION("C"),
    D_VERSION("D"),
    E_VERSION("E");

    private final String version;

    ClassifiedDetailVersions(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
