// Stand-in for Google Mobile Ads' AdView: a plain stand-in, an empty container; no ad is ever
// filled, so it stays empty (0 high when wrapping its content).
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adSize: AdSize? = null
    var adUnitId: String? = null

    fun loadAd(adRequest: AdRequest) {}

    fun destroy() {}
}
