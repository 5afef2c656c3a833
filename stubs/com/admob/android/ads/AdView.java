/* Stand-in for the AdMob ad SDK (an ad service is not rebuilt): it fetches no ad. */
package com.admob.android.ads;

public class AdView {
}
