// Stand-in for the CSJ ad SDK: how a slot is loaded.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
