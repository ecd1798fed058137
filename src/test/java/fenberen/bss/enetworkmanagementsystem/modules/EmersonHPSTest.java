package fenberen.bss.enetworkmanagementsystem.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.veraxsystems.eNetworkManagementSystem.core.counter.SnmpCounter;
import com.veraxsystems.eNetworkManagementSystem.core.dto.CounterTemplateDTO;
import com.veraxsystems.eNetworkManagementSystem.module.ICoreModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;

public class EmersonHPSTest {

    private final ICoreModule core = new ICoreModule() {};

    @Test
    public void bothConstructorsRegisterTheDefaultSensorsAndOneSnmpCounter() {
        for (EmersonHPS module : Arrays.asList(new EmersonHPS(core, null, null), new EmersonHPS())) {
            assertEquals(Arrays.asList("BASIC_SENSORS", "SNMP_SENSORS", "ADVANCED_SENSORS"),
                    module.getSensorManager().getDefaultSensorCategories());
            List<Object[]> counters = module.getCounterManager().getCounters();
            assertEquals(1, counters.size());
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
            if (expression.endsWith("/10)")) {
                scaled.add("." + expression.substring(1, expression.length() - 4));
            }
        }
        assertEquals(Arrays.asList(oidOf("LocTemp"), oidOf("PTC_Temp"), oidOf("GLYC_TempD")), scaled);
    }

    private static String oidOf(String param) {
        int i = Arrays.asList(EmersonHPS.AC_PARAMS).indexOf(param);
        return i >= 0 ? EmersonHPS.AC_OIDS[i] : EmersonHPS.AC_OIDS2[Arrays.asList(EmersonHPS.AC_PARAMS2).indexOf(param)];
    }
}
