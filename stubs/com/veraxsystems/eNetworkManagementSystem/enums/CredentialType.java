// Stand-in for the host NMS's API, written from this module's calls.
package com.veraxsystems.eNetworkManagementSystem.enums;

public enum CredentialType {
    SNMP
}
