// Stand-in for the mediation SDK that loads the GDT relays (a host that can not be had here): the init settings
// it hands in, with its init callback.
package com.bytedance.msdk.adapter.gdt.base.config;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

public class MediationInitConfig {
    private final Bridge initCallback;

    public MediationInitConfig(Bridge initCallback) {
        this.initCallback = initCallback;
    }

    public Bridge getInitCallback() {
        return initCallback;
    }
}
