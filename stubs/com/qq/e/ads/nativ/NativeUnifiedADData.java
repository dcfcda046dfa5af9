// Stand-in for the GDT ad SDK (an ad service that can not be had here): one native ad's data.
package com.qq.e.ads.nativ;

public class NativeUnifiedADData {
}
