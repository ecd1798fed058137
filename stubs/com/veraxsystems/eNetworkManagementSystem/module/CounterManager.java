// Stand-in for the host NMS's API, written from this module's calls.
package com.veraxsystems.eNetworkManagementSystem.module;

import com.veraxsystems.eNetworkManagementSystem.core.counter.SnmpCounter;

import java.util.ArrayList;
import java.util.List;

/** Records the counters a plugin registers, each as {categoryToken, counter, typeToken}. */
public class CounterManager {

    private final List<Object[]> counters = new ArrayList<Object[]>();

    public void add(String categoryToken, SnmpCounter counter, String typeToken) {
        counters.add(new Object[] {categoryToken, counter, typeToken});
    }

    public List<Object[]> getCounters() {
        return counters;
    }
}
