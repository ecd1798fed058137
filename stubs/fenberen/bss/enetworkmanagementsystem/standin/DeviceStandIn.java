// Stand-in for the air-conditioning unit: an SNMP agent that answers GET with the values it was given.
package fenberen.bss.enetworkmanagementsystem.standin;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageException;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class DeviceStandIn implements CommandResponder {

    private final Map<OID, Variable> values = new HashMap<OID, Variable>();
    private Snmp snmp;

    /** values maps OIDs, with or without a leading dot, to a whole number or any other text. */
    public DeviceStandIn(Properties values) {
        for (String oid : values.stringPropertyNames()) {
            String value = values.getProperty(oid);
            Variable variable;
            try {
                variable = new Integer32(Integer.parseInt(value));
            } catch (NumberFormatException e) {
                variable = new OctetString(value);
            }
            this.values.put(new OID(oid), variable);
        }
    }

    /** Listens on port of 127.0.0.1, 0 for any free one, and returns the port it got. */
    public int start(int port) throws IOException {
        DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/" + port));
        snmp = new Snmp(transport);
        snmp.addCommandResponder(this);
        snmp.listen();
        return transport.getListenAddress().getPort();
    }

    public void stop() throws IOException {
        snmp.close();
    }

    @Override
    public <A extends Address> void processPdu(CommandResponderEvent<A> event) {
        PDU request = event.getPDU();
        if (request.getType() != PDU.GET) {
            return;
        }
        PDU response = new PDU(request);
        response.setType(PDU.RESPONSE);
        for (VariableBinding binding : response.getVariableBindings()) {
            Variable value = values.get(binding.getOid());
            binding.setVariable(value != null ? value : Null.noSuchObject);
        }
        event.setProcessed(true);
        try {
            event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(),
                    event.getSecurityModel(), event.getSecurityName(), event.getSecurityLevel(), response,
                    event.getMaxSizeResponsePDU(), event.getStateReference(), new StatusInformation());
        } catch (MessageException e) {
            e.printStackTrace();
        }
    }

    /** Reads a values file of OID=value lines. */
    public static Properties loadValues(String file) throws IOException {
        Properties values = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            values.load(in);
        }
        return values;
    }

    /** Arguments: port, values file (OID=value lines). Serves until the process is stopped. */
    public static void main(String[] args) throws Exception {
        int port = new DeviceStandIn(loadValues(args[1])).start(Integer.parseInt(args[0]));
        System.out.println("Device stand-in listening on udp:127.0.0.1/" + port);
        Thread.currentThread().join();
    }
}
