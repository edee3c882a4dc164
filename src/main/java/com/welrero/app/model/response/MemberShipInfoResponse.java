/*
 * Parceler model holding four int counters. They are package-private so the generated wrapper in
 * this package can read and set them directly, and its read builds instances through the no-arg
 * constructor.
 */
package com.welrero.app.model.response;

import org.parceler.Parcel;

@Parcel
public class MemberShipInfoResponse {
    int companyId, membershipDurationDay, publishDurationDay, jobCount;

    public MemberShipInfoResponse() {
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getJobCount() {
        return jobCount;
    }

    public int getMembershipDurationDay() {
        return membershipDurationDay;
    }

    public int getPublishDurationDay() {
        return publishDurationDay;
    }
}
