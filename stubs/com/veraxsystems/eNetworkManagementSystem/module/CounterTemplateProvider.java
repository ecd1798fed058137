// Stand-in for the host NMS's API, written from this module's calls.
package com.veraxsystems.eNetworkManagementSystem.module;

import com.veraxsystems.eNetworkManagementSystem.core.dto.CounterTemplateDTO;

import java.util.Collection;

public interface CounterTemplateProvider {
    Collection<CounterTemplateDTO> getCommonCounterTemplatesV2();

    Collection<CounterTemplateDTO> getDeviceCounterTemplatesV2();
}
