// Stand-in for Play services' com.google.android.gms.appset.AppSetIdInfo (not served): the app set id info type.
package com.google.android.gms.appset;

/**
 * This stub has no getId or getScope, unlike the library's class.
 */
public class AppSetIdInfo {
}
