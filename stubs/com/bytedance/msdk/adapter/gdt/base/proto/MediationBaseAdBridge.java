// Stand-in for the mediation SDK that loads the GDT relays (a host that can not be had here): the base of an ad
// bridge; mGMAd is the mediation's callback for the ad's show events.
package com.bytedance.msdk.adapter.gdt.base.proto;

public abstract class MediationBaseAdBridge {
    public Bridge mGMAd;
}
