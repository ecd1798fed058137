// Stand-in for the host NMS's API, written from this module's calls.
package com.veraxsystems.eNetworkManagementSystem.module;

/** The host hands its core in to each plugin; the module only passes it on. */
public interface ICoreModule {
}
