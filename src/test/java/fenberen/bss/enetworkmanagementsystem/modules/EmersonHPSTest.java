/*
 * Runs the module end to end against a local SNMP agent. Construction and discovery are checked
 * directly, and counter templates are checked through their expressions. Property loading is
 * driven by a values file, and each test may override entries in it before the agent starts. load
 * starts the agent on a free port and reads through a module obtained by discovery, so every
 * property read goes over real SNMP on loopback. The agent is kept in a field so that the teardown
 * closes it after each test.
 */
package fenberen.bss.enetworkmanagementsystem.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.veraxsystems.eNetworkManagementSystem.core.counter.SnmpCounter;
import com.veraxsystems.eNetworkManagementSystem.core.dto.CounterTemplateDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.CredentialDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.DeviceDTO;
import com.veraxsystems.eNetworkManagementSystem.enums.CredentialType;
import com.veraxsystems.eNetworkManagementSystem.module.ICoreModule;

import fenberen.bss.enetworkmanagementsystem.standin.DeviceStandIn;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.After;
import org.junit.Test;

public class EmersonHPSTest {

    /**
     * An empty core; the discovery test only checks that the same instance is passed on.
     */
    private final ICoreModule core = new ICoreModule() {};
    /**
     * Set only by load, so it stays null in tests that never start an agent, which the teardown
     * allows for.
     */
    private DeviceStandIn device;

    @After
    public void stopDevice() throws IOException {
        if (device != null) {
            device.stop();
        }
    }

    @Test
    public void bothConstructorsRegisterTheDefaultSensorsAndOneSnmpCounter() {
        // The three-argument constructor with nulls and the no-argument constructor are both
        // expected to register the same sensor categories and the same single counter.
        for (EmersonHPS module : Arrays.asList(new EmersonHPS(core, null, null), new EmersonHPS())) {
            assertEquals(Arrays.asList("BASIC_SENSORS", "SNMP_SENSORS", "ADVANCED_SENSORS"),
                    module.getSensorManager().getDefaultSensorCategories());
            List<Object[]> counters = module.getCounterManager().getCounters();
            assertEquals(1, counters.size());
            // Each counter entry is {category, counter, type}, the order in which CounterManager
            // records it.
            assertEquals("BASIC_COUNTERS", counters.get(0)[0]);
            assertTrue(counters.get(0)[1] instanceof SnmpCounter);
            assertEquals("SNMP", counters.get(0)[2]);
        }
    }

    @Test
    public void discoveryGivesANewModuleOnTheSameCore() {
        EmersonHPS module = new EmersonHPS(core, null, null);
        EmersonHPS discovered = module.discoverDevice("127.0.0.1");
        assertTrue(discovered != module);
        assertSame(core, discovered.getCoreReference());
    }

    @Test
    public void theScaledCounterTemplatesReadTheScaledParameters() {
        Collection<CounterTemplateDTO> templates = new EmersonHPS().getDeviceCounterTemplatesV2();
        assertEquals(13, templates.size());
        List<String> scaled = new ArrayList<String>();
        for (CounterTemplateDTO template : templates) {
            String expression = template.getExpression();
            // An expression such as "(1.2.3/10)" loses its "(" and "/10)" to give "1.2.3", then
            // gains a dot to match oidOf. This only matches if the templates hold OIDs without a
            // leading dot.
            if (expression.endsWith("/10)")) {
                scaled.add("." + expression.substring(1, expression.length() - 4));
            }
        }
        // Order matters here: the scaled templates must appear in exactly this sequence.
        assertEquals(Arrays.asList(oidOf("LocTemp"), oidOf("PTC_Temp"), oidOf("GLYC_TempD")), scaled);
    }

    @Test
    public void propertiesAreReadOverSnmpScaledAndTranslated() throws IOException {
        Properties values = unitValues();
        // A raw 215 is expected back divided by ten as "21.5". ManFan 1 and ManComp 2 are expected
        // as "On" and "Off", while ManHeat1 keeps 7 untranslated.
        values.setProperty(oidOf("TempSet"), "215");
        values.setProperty(oidOf("ManFan"), "1");
        values.setProperty(oidOf("ManComp"), "2");
        values.setProperty(oidOf("ManHeat1"), "7");
        // With HumiSet removed, the agent answers noSuchObject, which is expected to come back as
        // an empty string.
        values.remove(oidOf("HumiSet"));
        List<Object> properties = load(values);

        List<String> names = new ArrayList<String>(Arrays.asList(EmersonHPS.AC_PARAMS));
        names.addAll(Arrays.asList(EmersonHPS.AC_PARAMS2));
        names.addAll(Arrays.asList(EmersonHPS.AC_ALARM_PARAMS));
        names.addAll(Arrays.asList(EmersonHPS.AC_ALARM_PARAMS2));
        // Expects 23 general entries, {"general", "", name, value}, in AC_PARAMS then AC_PARAMS2
        // order. These are followed by one entry per alarm parameter, {"alarms", "", "list",
        // {name, value}}. names joins the four arrays in that same order.
        assertEquals(45, properties.size());
        Map<String, Object> byName = new HashMap<String, Object>();
        for (int i = 0; i < 45; i++) {
            Object[] entry = (Object[]) properties.get(i);
            if (i < 23) {
                assertEquals(Arrays.asList("general", "", names.get(i)), Arrays.asList(entry).subList(0, 3));
                byName.put(names.get(i), entry[3]);
            } else {
                assertEquals(Arrays.asList("alarms", "", "list"), Arrays.asList(entry).subList(0, 3));
                String[] alarm = (String[]) entry[3];
                assertEquals(names.get(i), alarm[0]);
                byName.put(alarm[0], alarm[1]);
            }
        }
        assertEquals("21.5", byName.get("TempSet"));
        assertEquals("On", byName.get("ManFan"));
        assertEquals("Off", byName.get("ManComp"));
        assertEquals("7", byName.get("ManHeat1"));
        assertEquals("", byName.get("HumiSet"));
        assertEquals("48", byName.get("HT_Humi"));
        assertEquals("1", byName.get("UnitOn"));
    }

    @Test
    public void aScaledValueThatIsNoNumberAndAMissingCredentialAreReported() throws IOException {
        Properties values = unitValues();
        values.setProperty(oidOf("LocTemp"), "n/a");
        // General entries come first in AC_PARAMS order, so LocTemp's index there is also its
        // position in the output. "n/a" is not an integer, so the agent serves it as text and the
        // scaled value is expected as "-".
        Object[] locTemp = (Object[]) load(values).get(Arrays.asList(EmersonHPS.AC_PARAMS).indexOf("LocTemp"));
        assertEquals("-", locTemp[3]);

        // A device with no credentials gets null from getDefaultCredentialByType, and loading is
        // expected to give a single connection error entry.
        List<Object> properties = new ArrayList<Object>(new EmersonHPS().loadDevicePropertiesData(new DeviceDTO("127.0.0.1")));
        assertEquals(1, properties.size());
        assertEquals(Arrays.asList("error", "", "connection"), Arrays.asList((Object[]) properties.get(0)).subList(0, 3));
    }

    private List<Object> load(Properties values) throws IOException {
        device = new DeviceStandIn(values);
        // Port 0 lets the agent take any free port, and the credential below then uses that port.
        int port = device.start(0);
        DeviceDTO deviceDTO = new DeviceDTO("127.0.0.1", new CredentialDTO(CredentialType.SNMP, port, "public"));
        return new ArrayList<Object>(new EmersonHPS(core, null, null).discoverDevice("127.0.0.1").loadDevicePropertiesData(deviceDTO));
    }

    private static Properties unitValues() throws IOException {
        return DeviceStandIn.loadValues("stubs/hps-unit.properties");
    }

    /** The OID of a parameter, with the leading dot that the values file uses. */
    private static String oidOf(String param) {
        // Searches AC_PARAMS first, then AC_PARAMS2. A name found in neither gives index -1 and
        // throws ArrayIndexOutOfBoundsException.
        int i = Arrays.asList(EmersonHPS.AC_PARAMS).indexOf(param);
        String oid = i >= 0 ? EmersonHPS.AC_OIDS[i] : EmersonHPS.AC_OIDS2[Arrays.asList(EmersonHPS.AC_PARAMS2).indexOf(param)];
        // The added dot is needed because setProperty only replaces a file entry when the key
        // string matches exactly.
        return oid.startsWith(".") ? oid : "." + oid;
    }
}
