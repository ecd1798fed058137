// Stand-in for the host NMS's API, written from this module's calls.
package com.veraxsystems.eNetworkManagementSystem.core.dto;

import com.veraxsystems.eNetworkManagementSystem.enums.CredentialType;

public class CredentialDTO {

    private final CredentialType type;
    private final int snmpPort;
    private final String community;

    public CredentialDTO(CredentialType type, int snmpPort, String community) {
        this.type = type;
        this.snmpPort = snmpPort;
        this.community = community;
    }

    public CredentialType getType() {
        return type;
    }

    public int getSnmpPort() {
        return snmpPort;
    }

    public String getCommunity() {
        return community;
    }
}
