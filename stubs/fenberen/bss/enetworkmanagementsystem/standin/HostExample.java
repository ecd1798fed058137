// Stand-in for the host NMS: does the host's part with the module, once, and prints what it gets.
package fenberen.bss.enetworkmanagementsystem.standin;

import com.veraxsystems.eNetworkManagementSystem.core.dto.CounterTemplateDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.CredentialDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.DeviceDTO;
import com.veraxsystems.eNetworkManagementSystem.enums.CredentialType;
import com.veraxsystems.eNetworkManagementSystem.module.ICoreModule;

import fenberen.bss.enetworkmanagementsystem.modules.EmersonHPS;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class HostExample {

    /** Arguments: the device's address, its SNMP port and community. */
    public static void main(String[] args) {
        BasicConfigurator.configure();
        Logger.getRootLogger().setLevel(Level.WARN);
        EmersonHPS.pluginInitialize();
        EmersonHPS module = new EmersonHPS(new ICoreModule() {}, null, null);
        System.out.println("Module: " + module.getDeviceClass() + ", type " + module.getDeviceType()
                + ", jar " + module.getJarFile());
        System.out.println("Default sensors: " + module.getSensorManager().getDefaultSensorCategories());
        for (Object[] counter : module.getCounterManager().getCounters()) {
            System.out.println("Counter: " + counter[0] + " " + counter[1].getClass().getSimpleName() + " " + counter[2]);
        }

        EmersonHPS device = module.discoverDevice(args[0]);
        DeviceDTO deviceDTO = new DeviceDTO(args[0],
                new CredentialDTO(CredentialType.SNMP, Integer.parseInt(args[1]), args[2]));
        for (Object property : device.loadDevicePropertiesData(deviceDTO)) {
            Object[] entry = (Object[]) property;
            Object value = entry[3] instanceof String[] ? String.join(" = ", (String[]) entry[3]) : entry[3];
            System.out.println("Property: " + entry[0] + " | " + entry[1] + " | " + entry[2] + " | " + value);
        }
        for (CounterTemplateDTO template : device.getDeviceCounterTemplatesV2()) {
            System.out.println("Counter template: " + template.getName() + " [" + template.getUnit() + "] "
                    + template.getExpression());
        }
        EmersonHPS.pluginFinalize();
    }
}
