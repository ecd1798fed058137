// Stand-in for the host NMS's API, written from this module's calls.
package com.veraxsystems.eNetworkManagementSystem.module;

import java.util.ArrayList;
import java.util.List;

/** Records the sensor categories whose default sensors a plugin registers. */
public class SensorManager {

    private final List<String> defaultSensorCategories = new ArrayList<String>();

    public void addDefaultSensors(String categoryToken) {
        defaultSensorCategories.add(categoryToken);
    }

    public List<String> getDefaultSensorCategories() {
        return defaultSensorCategories;
    }
}
