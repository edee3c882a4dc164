// Stand-in for Play services ads: LoadAdError.
package com.google.android.gms.ads;

public final class LoadAdError {
    LoadAdError() {
    }
}
