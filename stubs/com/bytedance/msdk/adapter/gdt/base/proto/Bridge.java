// Stand-in for the mediation SDK that loads the GDT relays (a host that can not be had here): the one
// callback type through which the relays hand it their events, as a SparseArray of keyed values.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

public interface Bridge {
    void apply(SparseArray<Object> params);
}
