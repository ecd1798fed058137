// Stand-in for the host NMS's API, written from this module's calls.
package com.veraxsystems.eNetworkManagementSystem.core.counter.common;

import com.veraxsystems.eNetworkManagementSystem.core.dto.CounterTemplateDTO;

public class CounterHelper {

    /**
     * The arguments come in the order the module passes them. This stand-in keeps what the host
     * shows for the counter: its name, unit and expression; the other arguments are not used here.
     */
    public static CounterTemplateDTO makeSNMPCounterTemplate(String name, String deviceTypeFilter,
            String deviceModelFilter, int threshold1, int threshold2, int threshold3, int threshold4,
            int option1, int option2, int option3, int option4, int option5, int option6, String option7,
            String unit, int pollInterval, String expression, String expressionType,
            boolean flag1, boolean flag2, boolean flag3) {
        return new CounterTemplateDTO(name, unit, expression);
    }
}
