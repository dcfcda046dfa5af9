// Stand-in for the GDT ad SDK (an ad service that can not be had here): a loaded interstitial.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
