// Stand-in for the Insider SDK: Constants (the action and extra name of an in-app test push).
package com.pelteno.insider;

public class Constants {
    public static final String TEST_INAPP = "insider_test_inapp";
}
