// Stand-in for a class of the Yandex Mobile Ads mediation layer (obfuscated name as called): a mediated network adapter.
package com.monetization.ads.mediation.base;

public class a_2 {
}
