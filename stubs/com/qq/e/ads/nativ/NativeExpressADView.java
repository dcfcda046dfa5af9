// Stand-in for the GDT ad SDK (an ad service that can not be had here): one native express ad.
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
