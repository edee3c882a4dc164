/*
 * Models a phone number as three strings: country calling code, area code and local number. It
 * formats them in several ways for display or storage. getInstance lazily creates one static
 * shared Phone, separate from objects made with new or parsePhoneString. parsePhoneString splits a
 * string at fixed positions, and the Parcelable methods copy the three strings in order.
 */
package com.welrero.app.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.ScreenView;

@ScreenView
public class Phone implements Parcelable {

    private String countryCallingCode = "";
    private String areaCode = "";
    private String number = "";
    private static Phone phone;

    public Phone() {
    }

    /**
     * The first call creates the shared instance and later calls return that same object, so
     * setters used on it are seen by every holder.
     */
    public static Phone getInstance() {
        if (phone == null)
            phone = new Phone();

        return phone;
    }

    public String getCountryCallingCode() {
        return countryCallingCode;
    }

    public void setCountryCallingCode(String countryCallingCode) {
        this.countryCallingCode = countryCallingCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Reads from the argument, not from this. A null argument gives an empty string.
     */
    public String getPhoneString(Phone phone) {
        if (phone != null) {
            return phone.getCountryCallingCode() + phone.getAreaCode() + phone.getNumber();
        }
        return "";
    }

    public String getPhoneStringWithSpace(Phone phone) {
        if (phone != null) {
            // For area "532" and number "1234567", the result is "(532) 123 45 67".
            return "(" + phone.getAreaCode() + ") " + getNumberWithSpace(phone.getNumber());
        }
        return "";
    }

    /**
     * Splits the first seven characters into groups of 3, 2 and 2, so "1234567" becomes "123 45
     * 67". Characters after the seventh are left out. A null or shorter input yields just two
     * spaces.
     */
    private String getNumberWithSpace(String number) {
        String number1 = "";
        String number2 = "";
        String number3 = "";
        if (number != null && number.length() >= 7) {
            number1 = number.substring(0, 3);
            number2 = number.substring(3, 5);
            number3 = number.substring(5, 7);
        }

        return number1 + " " + number2 + " " + number3;
    }

    public String getFullPhone() {
        return getCountryCallingCode() + getAreaCode() + getNumber();
    }

    public String getPhoneWithoutCountryCode() {
        return getAreaCode() + " " + getNumberWithSpace(getNumber());
    }

    public String getPhoneWithoutCallingCode() {
        return getAreaCode() + getNumber();
    }

    public static Phone parsePhoneString(String phoneString) {
        // The length is checked before a leading "+" is removed, so "+" plus nine digits passes.
        // At least nine characters remain afterwards, which keeps the substring ends 2 and 5 in
        // range.
        if (phoneString == null || phoneString.length() < 10) {
            throw new IllegalArgumentException("Geçersiz telefon numarası formatı");
        }

        if (phoneString.startsWith("+")) {
            phoneString = phoneString.substring(1);
        }

        // Split into 2-digit calling code, 3-digit area code and the rest
        Phone phone = new Phone();
        // Example: "+441234567890" loses its "+" and splits into calling code "44", area code
        // "123" and number "4567890". The characters are not checked to be digits.
        phone.setCountryCallingCode(phoneString.substring(0, 2));
        phone.setAreaCode(phoneString.substring(2, 5));
        phone.setNumber(phoneString.substring(5));

        return phone;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.countryCallingCode);
        dest.writeString(this.areaCode);
        dest.writeString(this.number);
    }

    protected Phone(Parcel in) {
        this.countryCallingCode = in.readString();
        this.areaCode = in.readString();
        this.number = in.readString();
    }

    public static final Parcelable.Creator<Phone> CREATOR = new Parcelable.Creator<Phone>() {
        @Override
        public Phone createFromParcel(Parcel source) {
            return new Phone(source);
        }

        @Override
        public Phone[] newArray(int size) {
            return new Phone[size];
        }
    };
}
