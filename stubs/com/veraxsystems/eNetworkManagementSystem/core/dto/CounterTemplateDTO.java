// Stand-in for the host NMS's API, written from this module's calls.
package com.veraxsystems.eNetworkManagementSystem.core.dto;

/** A counter the host polls on each device whose type matches the filter. */
public class CounterTemplateDTO {

    private final String name;
    private final String deviceTypeFilter;
    private final String unit;
    private final int pollInterval;
    private final String expression;

    public CounterTemplateDTO(String name, String deviceTypeFilter, String unit, int pollInterval, String expression) {
        this.name = name;
        this.deviceTypeFilter = deviceTypeFilter;
        this.unit = unit;
        this.pollInterval = pollInterval;
        this.expression = expression;
    }

    public String getName() {
        return name;
    }

    public String getDeviceTypeFilter() {
        return deviceTypeFilter;
    }

    public String getUnit() {
        return unit;
    }

    /** In milliseconds. */
    public int getPollInterval() {
        return pollInterval;
    }

    /** An OID, or an arithmetic expression over OIDs such as "(OID/10)". */
    public String getExpression() {
        return expression;
    }
}
