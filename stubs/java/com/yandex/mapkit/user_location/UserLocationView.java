// Stand-in for Yandex MapKit: user_location.UserLocationView.
package com.yandex.mapkit.user_location;

public class UserLocationView {
}
