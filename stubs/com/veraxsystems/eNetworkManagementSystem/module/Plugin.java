// Stand-in for the host NMS's API, written from this module's calls.
package com.veraxsystems.eNetworkManagementSystem.module;

import java.io.Serializable;

public abstract class Plugin implements Serializable {

    private static final long serialVersionUID = 0L;

    protected SensorManager sensorManager = new SensorManager();
    protected CounterManager counterManager = new CounterManager();

    private String pluginName;
    private ICoreModule coreReference;

    public Plugin() {
    }

    /** The SWF and icon names are resources of the host's user interface, which this stand-in has not. */
    public Plugin(String name, String description, String swf, String localeSwf, String icon, String smallIcon,
            ICoreModule coreReference) {
        this.pluginName = name;
        this.coreReference = coreReference;
    }

    public ICoreModule getCoreReference() {
        return coreReference;
    }

    public String getPluginName() {
        return pluginName;
    }

    public SensorManager getSensorManager() {
        return sensorManager;
    }

    public CounterManager getCounterManager() {
        return counterManager;
    }
}
