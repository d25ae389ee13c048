// Stand-in for Google Mobile Ads' AdRequest: a plain stand-in; a request that is never served.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
