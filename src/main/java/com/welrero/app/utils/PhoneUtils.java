/*
 * Validates, splits and formats phone numbers typed as 14 characters, such as (532) 123-4567.
 * checkPhone enforces that length, the smash methods cut the text into a Phone with an area code
 * and a number, and the getters join a Phone back into display text. The country calling code is
 * always +90.
 */
package com.welrero.app.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.welrero.app.R;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.newarchitecture.core.TalreNiaApp;

public final class PhoneUtils {
    private PhoneUtils() {
    }

    /**
     * Empty text gets the required-field error and any length other than 14 gets the wrong-number
     * error; both return false.
     */
    public static boolean checkPhone(EditText editText, TextInputLayout layout) {
        if (editText.length() != 14 && editText.length() > 0) {
            layout.setError(editText.getContext().getString(R.string.activation_wrong_phone_number));
            layout.setErrorEnabled(true);
            return false;
        } else if (editText.length() == 0) {
            layout.setError(editText.getContext().getString(R.string.register_required_filed));
            layout.setErrorEnabled(true);
            return false;
        } else {
            return true;
        }
    }

    private static String getCountryCallingCode() {
        TelephonyManager mTelephonyMgr = (TelephonyManager) TalreNiaApp.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = "+90";
        // the network country is read, but the calling code is always "+90"
        mTelephonyMgr.getNetworkCountryIso().hashCode();
        return countryCode;
    }

    public static String getNumberWithoutCallingCode(Phone phone) {
        String phoneNumber = "-";
        if (phone != null && !TextUtils.isEmpty(phone.getNumber()) && !TextUtils.isEmpty(phone.getAreaCode())) {
            String numberWithoutAreaCode = phone.getNumber();
            // The number must have at least 7 characters, or substring throws. Area code 532 and
            // number 1234567 give 532 123 45 67.
            numberWithoutAreaCode = numberWithoutAreaCode.substring(0, 3) + " " + numberWithoutAreaCode.substring(3, 5) + " " + numberWithoutAreaCode.substring(5, 7);
            phoneNumber = phone.getAreaCode() + " " + numberWithoutAreaCode;
        }
        return phoneNumber;
    }

    /**
     * Area code 532 and number 1234567 give (532) 123-4567. A number under 4 characters or a null
     * phone gives an empty string.
     */
    public static String getPhoneStringFromCopiedJobPhone(Phone phone) {
        String phoneNumberWithAreaCode = "";
        if (phone != null && phone.getNumber() != null) {
            if (phone.getNumber().length() < 4) {
                return "";
            }
            StringBuilder builder = new StringBuilder(phone.getNumber());
            builder.insert(3, '-');
            phoneNumberWithAreaCode = "(" + phone.getAreaCode() + ") " + builder;
        }
        return phoneNumberWithAreaCode;
    }

    /**
     * Strips parentheses, dashes and spaces: (532) 123-4567 becomes 5321234567.
     */
    public static String getRawPhoneNumber(String phoneNumber) {
        return phoneNumber.replace("(", "").replace(")", "").replaceAll("-", " ").replaceAll(" ", "");
    }

    /**
     * Takes the first four characters and drops the parenthesis: (532) 123-4567 gives 532.
     */
    private static String returnAreaCode(String phone) {
        if (phone != null && !TextUtils.isEmpty(phone) && phone.length() > 3) {
            return phone.substring(0, 4).replace("(", "");
        } else {
            return "";
        }
    }

    /**
     * Characters 4 to 13 of (532) 123-4567 are ) 123-4567, which is cleaned to 1234567. Text
     * shorter than 14 characters gives an empty number.
     */
    private static String returnNumber(String phone) {
        if (phone != null && !TextUtils.isEmpty(phone) && phone.length() > 13) {
            return phone.substring(4, 14).replace(" ", "").replace("-", "").replace(")", "");
        } else {
            return "";
        }
    }

    /**
     * A text of - counts as no phone, like empty text, and yields a Phone with no fields set.
     */
    public static Phone smashContactPhone(EditText editText) {
        Phone phone = new Phone();
        if (!TextUtils.isEmpty(editText.getText()) && !editText.getText().toString().equalsIgnoreCase("-")) {
            phone.setCountryCallingCode(getCountryCallingCode());
            phone.setAreaCode(returnAreaCode(editText.getText().toString()));
            phone.setNumber(returnNumber(editText.getText().toString()));
        }
        return phone;
    }

    /**
     * Unlike smashContactPhone, a - is split like any other text.
     */
    public static Phone smashPhone(EditText editText) {
        Phone phone = new Phone();
        if (!TextUtils.isEmpty(editText.getText())) {
            phone.setCountryCallingCode(getCountryCallingCode());
            phone.setAreaCode(returnAreaCode(editText.getText().toString()));
            phone.setNumber(returnNumber(editText.getText().toString()));
        }
        return phone;
    }

    public static Phone smashContactPhone(String phoneNumber) {
        Phone phone = new Phone();
        if (!TextUtils.isEmpty(phoneNumber) && !phoneNumber.equalsIgnoreCase("-")) {
            phone.setCountryCallingCode(getCountryCallingCode());
            phone.setAreaCode(returnAreaCode(phoneNumber));
            phone.setNumber(returnNumber(phoneNumber));
        }
        return phone;
    }
}
