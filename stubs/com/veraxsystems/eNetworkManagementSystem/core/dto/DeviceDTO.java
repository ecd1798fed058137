// Stand-in for the host NMS's API, written from this module's calls.
package com.veraxsystems.eNetworkManagementSystem.core.dto;

import com.veraxsystems.eNetworkManagementSystem.enums.CredentialType;

public class DeviceDTO {

    private final String address;
    private final CredentialDTO[] credentials;

    public DeviceDTO(String address, CredentialDTO... credentials) {
        this.address = address;
        this.credentials = credentials;
    }

    public String getAddress() {
        return address;
    }

    /** The device's first credential of that type, or null when it has none. */
    public CredentialDTO getDefaultCredentialByType(CredentialType type) {
        for (CredentialDTO credential : credentials) {
            if (credential.getType() == type) {
                return credential;
            }
        }
        return null;
    }
}
