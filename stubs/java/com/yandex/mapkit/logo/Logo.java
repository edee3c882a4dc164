// Stand-in for Yandex MapKit: logo.Logo (the stand-in draws no logo).
package com.yandex.mapkit.logo;

public final class Logo {
    public void setAlignment(Alignment alignment) {
    }
}
