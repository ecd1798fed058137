// Stand-in for the host NMS's API, written from this module's calls.
package com.veraxsystems.eNetworkManagementSystem.module;

public interface OIDMapperAware {
    String[][] getOidMapping();
}
