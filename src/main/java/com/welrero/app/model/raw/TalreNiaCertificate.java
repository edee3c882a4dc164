/*
 * Holds one certificate record: an id for the certificate entry, a candidate id, and strings for
 * the institution, the name, the issue date, its UI-formatted form and a description. Getters and
 * setters cover every field except certificateIssueDateUiFormatted.
 */
package com.welrero.app.model.raw;

import org.parceler.Parcel;

/**
 * The fields are package-private so TalreNiaCertificate$$Parcelable can assign them directly.
 * Changing a field's name or type must be matched there.
 */
@Parcel
public class TalreNiaCertificate {
    /**
     * The int ids default to 0 when never set, and that 0 is parceled like any other value.
     */
    int candidateCertificateId;
    int candidateId;
    String certificateInstitutionName;
    String certificateIssueDate;
    /**
     * This field has no getter or setter. Because it is package-private, only code in this
     * package, such as the wrapper, can read or set it.
     */
    String certificateIssueDateUiFormatted;
    String certificateName;
    String description;

    public int getCandidateCertificateId() {
        return this.candidateCertificateId;
    }

    public int getCandidateId() {
        return this.candidateId;
    }

    public String getCertificateInstitutionName() {
        return this.certificateInstitutionName;
    }

    public String getCertificateIssueDate() {
        return this.certificateIssueDate;
    }

    public String getCertificateName() {
        return this.certificateName;
    }

    public String getDescription() {
        return this.description;
    }

    public void setCandidateCertificateId(int candidateCertificateId) {
        this.candidateCertificateId = candidateCertificateId;
    }

    public void setCandidateId(int candidateId) {
        this.candidateId = candidateId;
    }

    public void setCertificateInstitutionName(String certificateInstitutionName) {
        this.certificateInstitutionName = certificateInstitutionName;
    }

    public void setCertificateIssueDate(String certificateIssueDate) {
        this.certificateIssueDate = certificateIssueDate;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
