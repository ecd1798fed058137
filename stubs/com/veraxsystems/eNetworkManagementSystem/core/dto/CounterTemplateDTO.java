// Stand-in for the host NMS's API, written from this module's calls.
package com.veraxsystems.eNetworkManagementSystem.core.dto;

/** A counter that the host polls. */
public class CounterTemplateDTO {

    private final String name;
    private final String unit;
    private final String expression;

    public CounterTemplateDTO(String name, String unit, String expression) {
        this.name = name;
        this.unit = unit;
        this.expression = expression;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    /** An OID, or an arithmetic expression over OIDs such as "(OID/10)". */
    public String getExpression() {
        return expression;
    }
}
