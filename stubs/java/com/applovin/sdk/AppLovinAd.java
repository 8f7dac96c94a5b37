// Stand-in for AppLovin's AppLovinAd: one ad.
package com.applovin.sdk;

public class AppLovinAd {
}
