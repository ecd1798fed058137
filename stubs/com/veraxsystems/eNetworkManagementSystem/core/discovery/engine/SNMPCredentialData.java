// Stand-in for the host NMS's API, written from this module's calls.
package com.veraxsystems.eNetworkManagementSystem.core.discovery.engine;

import com.veraxsystems.eNetworkManagementSystem.core.dto.CredentialDTO;

public class SNMPCredentialData {

    public int snmpPort;
    public String community;

    public SNMPCredentialData(CredentialDTO credential) {
        this.snmpPort = credential.getSnmpPort();
        this.community = credential.getCommunity();
    }
}
