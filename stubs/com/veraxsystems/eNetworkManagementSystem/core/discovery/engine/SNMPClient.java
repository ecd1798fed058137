// Stand-in for the host NMS's API, written from this module's calls.
package com.veraxsystems.eNetworkManagementSystem.core.discovery.engine;

import java.io.IOException;
import java.util.List;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/** SNMP v2c reads with SNMP4J. */
public class SNMPClient {

    private static final long TIMEOUT_MILLIS = 500;

    /**
     * One GET of oid from target ("udp:address/port"). Returns the reply variable as text, in
     * which a missing OID reads "noSuchObject" or "noSuchInstance", or null when no reply comes.
     */
    public static String getValue(String target, SNMPCredentialData credential, String oid) throws IOException {
        try (Snmp snmp = new Snmp(new DefaultUdpTransportMapping())) {
            snmp.listen();
            CommunityTarget<Address> communityTarget =
                    new CommunityTarget<Address>(GenericAddress.parse(target), new OctetString(credential.community));
            communityTarget.setVersion(SnmpConstants.version2c);
            communityTarget.setTimeout(TIMEOUT_MILLIS);
            communityTarget.setRetries(1);
            PDU request = new PDU(PDU.GET, List.of(new VariableBinding(new OID(oid))));
            PDU response = snmp.get(request, communityTarget).getResponse();
            return response == null ? null : response.get(0).getVariable().toString();
        }
    }
}
