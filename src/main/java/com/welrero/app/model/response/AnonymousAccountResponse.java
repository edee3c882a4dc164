/*
 * Parceler-annotated account summary holding a status, a Phone, a type and a multi-account flag.
 * Its fields are public, so AnonymousAccountResponse$$Parcelable reads and writes them directly;
 * the getters and setters give the same access. Adding a field means adding it at the same
 * position in both write and read there.
 */
package com.welrero.app.model.response;

import com.welrero.app.model.raw.Phone;

import org.parceler.Parcel;

@Parcel
public class AnonymousAccountResponse {
    public int accountStatus;
    public Phone phone;
    public int accountType;
    public boolean hasMultiAccount;

    public int getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public Phone getPhone() {
        return phone;
    }

    public void setPhone(Phone phone) {
        this.phone = phone;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public boolean isHasMultiAccount() {
        return hasMultiAccount;
    }

    public void setHasMultiAccount(boolean hasMultiAccount) {
        this.hasMultiAccount = hasMultiAccount;
    }
}
