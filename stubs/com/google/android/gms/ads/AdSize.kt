// Stand-in for Google Mobile Ads' AdSize: a plain stand-in naming the requested ad size.
package com.google.android.gms.ads

class AdSize private constructor() {
    companion object {
        @JvmField
        val MEDIUM_RECTANGLE = AdSize()
    }
}
