// Stand-in for the host NMS's API, written from this module's calls.
package com.veraxsystems.eNetworkManagementSystem.enums;

public enum SensorCategoryEnum {
    BASIC_SENSORS, SNMP_SENSORS, ADVANCED_SENSORS;

    public String getToken() {
        return name();
    }
}
