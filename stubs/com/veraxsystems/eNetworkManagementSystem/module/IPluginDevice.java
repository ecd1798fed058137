// Stand-in for the host NMS's API, written from this module's calls.
package com.veraxsystems.eNetworkManagementSystem.module;

import java.util.Collection;

public interface IPluginDevice {
    String getDeviceClass();

    String getDeviceType();

    String getJarFile();

    IPluginDevice discoverDevice(String ipAddress);

    /** Reads the device's settings and alarms; device is the host's DeviceDTO. */
    Collection<Object> loadDevicePropertiesData(Object device);
}
