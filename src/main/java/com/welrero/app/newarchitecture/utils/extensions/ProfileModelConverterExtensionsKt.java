/*
 * Maps a TalreNiaProfileInfoUI and its nested UI objects into the raw and response models,
 * building a fresh target object for every source. toProfileResponse maps a whole profile and
 * hands each nested part to a helper: phone, positions, military status, education, certificates,
 * work experience, disability category and percentage, and account confirmations.
 * toProfileResponse does not call toCandidateDriverLicenseList, toCandidateCertificate or
 * toCandidateWorkingExperience. The methods share no state. Null is replaced rather than passed
 * on: strings become empty, numbers 0, flags false and lists empty, with exceptions noted at each
 * method.
 */
package com.welrero.app.newarchitecture.utils.extensions;

import com.welrero.app.model.raw.AccountConfirmationResponse;
import com.welrero.app.model.raw.TalreNiaCertificate;
import com.welrero.app.model.raw.TalreNiaEducation;
import com.welrero.app.model.raw.TalreNiaMilitary;
import com.welrero.app.model.raw.CandidateDriverLicence;
import com.welrero.app.model.raw.CandidatePositionInfo;
import com.welrero.app.model.raw.DisabledCategory;
import com.welrero.app.model.raw.DisabledPercentage;
import com.welrero.app.model.raw.Experience;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.model.response.TalreNiaProfileResponse;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI;

import java.util.ArrayList;
import java.util.List;

public final class ProfileModelConverterExtensionsKt {
    /**
     * Returns a new list with one entry per input element, so its size equals the input size. A
     * null element still yields an entry whose type and date are both empty strings. A null list
     * gives an empty list, never null. Only toProfileResponse calls this.
     */
    private static final List<AccountConfirmationResponse> toCandidateAccountConfirmationList(List<TalreNiaProfileInfoUI.AccountConfirmationUI> accountConfirmationUIList) {
        String str;
        ArrayList<AccountConfirmationResponse> destination = new ArrayList<>();
        if (accountConfirmationUIList != null) {
            for (TalreNiaProfileInfoUI.AccountConfirmationUI accountConfirmationUI : accountConfirmationUIList) {
                AccountConfirmationResponse accountConfirmationResponse = new AccountConfirmationResponse();
                // str2 starts as the empty default for the type and is then overwritten by the
                // date, so the type must be set before the date. It is redeclared each iteration,
                // so one element's date never becomes the next element's default.
                String str2 = "";
                // The short-circuit skips the getter when the element is null; either way str ends
                // up non-null.
                if (accountConfirmationUI == null || (str = accountConfirmationUI.getAccountConfirmationType()) == null) {
                    str = str2;
                }
                accountConfirmationResponse.setAccountConfirmationType(str);
                if (accountConfirmationUI != null) {
                    String confirmationDate = accountConfirmationUI.getConfirmationDate();
                    if (confirmationDate != null) {
                        str2 = confirmationDate;
                    }
                }
                accountConfirmationResponse.setConfirmationDate(str2);
                destination.add(accountConfirmationResponse);
            }
        }
        return destination;
    }

    /**
     * Never returns null: a null input yields an object with candidateId 0, militaryStatusId 0 and
     * an empty status text, so toProfileResponse always stores a populated military status.
     */
    public static final TalreNiaMilitary toTalreNiaMilitary(TalreNiaProfileInfoUI.TalreNiaMilitaryUI talreNiaMilitaryUI) {
        String str;
        TalreNiaMilitary destination = new TalreNiaMilitary();
        destination.candidateId = talreNiaMilitaryUI != null ? talreNiaMilitaryUI.getCandidateId() : 0;
        destination.militaryStatusId = talreNiaMilitaryUI != null ? talreNiaMilitaryUI.getMilitaryStatusId() : 0;
        if (talreNiaMilitaryUI == null || (str = talreNiaMilitaryUI.getMilitaryStatusText()) == null) {
            str = "";
        }
        destination.militaryStatusText = str;
        return destination;
    }

    /**
     * Same null policy as the military mapping: a null input gives id 0 and text "", and a present
     * input with null text keeps its own id with "".
     */
    public static final DisabledPercentage toTalreNiaDisabledPercentage(TalreNiaProfileInfoUI.DisabledPercentageUI disabledPercentageUI) {
        String str;
        DisabledPercentage destination = new DisabledPercentage();
        destination.setId(disabledPercentageUI != null ? disabledPercentageUI.getId() : 0);
        if (disabledPercentageUI == null || (str = disabledPercentageUI.getText()) == null) {
            str = "";
        }
        destination.setText(str);
        return destination;
    }

    /**
     * Mirrors toTalreNiaDisabledPercentage for the category type; a null input still returns an
     * object with id 0 and empty text.
     */
    public static final DisabledCategory toTalreNiaDisabledCategory(TalreNiaProfileInfoUI.DisabledCategoryUI disabledCategoryUI) {
        String str;
        DisabledCategory destination = new DisabledCategory();
        destination.setId(disabledCategoryUI != null ? disabledCategoryUI.getId() : 0);
        if (disabledCategoryUI == null || (str = disabledCategoryUI.getText()) == null) {
            str = "";
        }
        destination.setText(str);
        return destination;
    }

    /**
     * Copies five fields, defaulting each missing string to "" and each id to 0 when the whole
     * input is null; a null input returns an object holding all defaults rather than null.
     */
    public static final TalreNiaEducation toTalreNiaEducation(TalreNiaProfileInfoUI.TalreNiaEducationUI talreNiaEducationUI) {
        String str;
        TalreNiaEducation destination = new TalreNiaEducation();
        String str2 = "";
        // str is reused for three fields; each if either assigns a non-null getter result or
        // resets it to "", so no value carries over from the previous field.
        if (talreNiaEducationUI == null || (str = talreNiaEducationUI.getCandidateEducationId()) == null) {
            str = str2;
        }
        destination.setCandidateEducationId(str);
        destination.setEducationLevelId(talreNiaEducationUI != null ? talreNiaEducationUI.getEducationLevelId() : 0);
        if (talreNiaEducationUI == null || (str = talreNiaEducationUI.getEducationLevelText()) == null) {
            str = str2;
        }
        destination.setEducationLevelText(str);
        destination.setEducationStatusId(talreNiaEducationUI != null ? talreNiaEducationUI.getEducationStatusId() : 0);
        if (talreNiaEducationUI == null || (str = talreNiaEducationUI.getEducationStatusText()) == null) {
            str = str2;
        }
        destination.setEducationStatusText(str);
        // The education text goes last because it overwrites str2, the shared empty default; any
        // field defaulted to str2 after this point would receive that text instead of "".
        if (talreNiaEducationUI != null) {
            String candidateEducationText = talreNiaEducationUI.getCandidateEducationText();
            if (candidateEducationText != null) {
                str2 = candidateEducationText;
            }
        }
        destination.setCandidateEducationText(str2);
        return destination;
    }

    /**
     * Builds one certificate per input element, null elements included. Unlike
     * toCandidateCertificate, a null element still has every field forced to 0 or "". A null list
     * gives an empty list.
     */
    public static final List<TalreNiaCertificate> toTalreNiaCertificateList(List<TalreNiaProfileInfoUI.TalreNiaCertificateUI> talreNiaCertificateUIList) {
        String str;
        String str2;
        String str3;
        ArrayList<TalreNiaCertificate> destination = new ArrayList<>();
        if (talreNiaCertificateUIList != null) {
            for (TalreNiaProfileInfoUI.TalreNiaCertificateUI talreNiaCertificateUI : talreNiaCertificateUIList) {
                TalreNiaCertificate certificate = new TalreNiaCertificate();
                // The id arrives as a nullable Integer, so it is unboxed only after the null
                // check; for example, a certificate whose id is null is stored with id 0.
                Integer candidateCertificateId = talreNiaCertificateUI != null ? talreNiaCertificateUI.getCandidateCertificateId() : null;
                certificate.setCandidateCertificateId(candidateCertificateId != null ? candidateCertificateId.intValue() : 0);
                certificate.setCandidateId(talreNiaCertificateUI != null ? talreNiaCertificateUI.getCandidateId() : 0);
                String str4 = "";
                if (talreNiaCertificateUI == null || (str3 = talreNiaCertificateUI.getCertificateName()) == null) {
                    str3 = str4;
                }
                certificate.setCertificateName(str3);
                if (talreNiaCertificateUI == null || (str2 = talreNiaCertificateUI.getCertificateInstitutionName()) == null) {
                    str2 = str4;
                }
                certificate.setCertificateInstitutionName(str2);
                if (talreNiaCertificateUI == null || (str = talreNiaCertificateUI.getCertificateIssueDate()) == null) {
                    str = str4;
                }
                certificate.setCertificateIssueDate(str);
                // Description is handled last because it replaces str4, the shared empty default
                // used by the three string fields above.
                if (talreNiaCertificateUI != null) {
                    String description = talreNiaCertificateUI.getDescription();
                    if (description != null) {
                        str4 = description;
                    }
                }
                certificate.setDescription(str4);
                destination.add(certificate);
            }
        }
        return destination;
    }

    /**
     * Unlike the list version, a null input leaves every field at whatever the
     * TalreNiaCertificate constructor sets. Nothing is forced to 0 or empty.
     */
    public static final TalreNiaCertificate toCandidateCertificate(TalreNiaProfileInfoUI.TalreNiaCertificateUI talreNiaCertificateUI) {
        String str;
        String str2;
        String str3;
        String str4 = "";
        TalreNiaCertificate destination = new TalreNiaCertificate();
        if (talreNiaCertificateUI != null) {
            Integer candidateCertificateId = talreNiaCertificateUI.getCandidateCertificateId();
            // Within a present certificate, a null id still becomes 0, matching the list version.
            destination.setCandidateCertificateId(candidateCertificateId != null ? candidateCertificateId.intValue() : 0);
            destination.setCandidateId(talreNiaCertificateUI.getCandidateId());
            // Strings are defaulted inline here and str4 is never reassigned, so the order of
            // these setters does not matter, unlike the list version where the description must
            // come last.
            destination.setCertificateName((str3 = talreNiaCertificateUI.getCertificateName()) == null ? str4 : str3);
            destination.setCertificateIssueDate((str2 = talreNiaCertificateUI.getCertificateIssueDate()) == null ? str4 : str2);
            destination.setCertificateInstitutionName((str = talreNiaCertificateUI.getCertificateInstitutionName()) == null ? str4 : str);
            String description = talreNiaCertificateUI.getDescription();
            destination.setDescription(description != null ? description : str4);
        }
        return destination;
    }

    /**
     * Maps each licence with its text defaulting to "" and its type id to 0. Null elements still
     * produce an entry, and a null list gives an empty list.
     */
    public static final List<CandidateDriverLicence> toCandidateDriverLicenseList(List<TalreNiaProfileInfoUI.DriverLicenseUI> driverLicenseUIList) {
        String str;
        ArrayList<CandidateDriverLicence> destination = new ArrayList<>();
        if (driverLicenseUIList != null) {
            for (TalreNiaProfileInfoUI.DriverLicenseUI driverLicenseUI : driverLicenseUIList) {
                // Both fields start at their declared defaults and are overwritten right below.
                CandidateDriverLicence candidateDriverLicence = new CandidateDriverLicence();
                if (driverLicenseUI == null || (str = driverLicenseUI.getText()) == null) {
                    str = "";
                }
                candidateDriverLicence.setText(str);
                // The type id stays a boxed Integer; a null from the getter or a null element is
                // replaced by 0 before the setter.
                Integer driverLicenseTypeId = driverLicenseUI != null ? driverLicenseUI.getDriverLicenseTypeId() : null;
                if (driverLicenseTypeId == null) {
                    driverLicenseTypeId = 0;
                }
                candidateDriverLicence.setDriverLicenseTypeId(driverLicenseTypeId);
                destination.add(candidateDriverLicence);
            }
        }
        return destination;
    }

    /**
     * Produces one entry per input element, with positionId 0 and an empty name for a null
     * element. A null list yields an empty list, which toProfileResponse stores as the position
     * list.
     */
    public static final List<CandidatePositionInfo> toCandidatePositionInfoList(List<TalreNiaProfileInfoUI.CandidatePositionInfoUI> candidatePositionInfoUIList) {
        String str;
        ArrayList<CandidatePositionInfo> destination = new ArrayList<>();
        if (candidatePositionInfoUIList != null) {
            for (TalreNiaProfileInfoUI.CandidatePositionInfoUI candidatePositionInfoUI : candidatePositionInfoUIList) {
                CandidatePositionInfo candidatePositionInfo = new CandidatePositionInfo();
                candidatePositionInfo.setPositionId(candidatePositionInfoUI != null ? candidatePositionInfoUI.getPositionId() : 0);
                candidatePositionInfo.setPositionName((candidatePositionInfoUI == null || (str = candidatePositionInfoUI.getPositionName()) == null) ? "" : str);
                destination.add(candidatePositionInfo);
            }
        }
        return destination;
    }

    /**
     * Single-item variant: a null input skips every setter, leaving Experience's constructor
     * defaults. The list version instead forces positionId 0 and workingExperienceId -1 for a null
     * element.
     */
    public static final Experience toCandidateWorkingExperience(TalreNiaProfileInfoUI.ExperienceUI experienceUI) {
        String str;
        String str2;
        String str3;
        String str4;
        String str5 = "";
        Experience destination = new Experience();
        if (experienceUI != null) {
            destination.setPositionId(experienceUI.getPositionId());
            destination.setWorkingExperienceId(experienceUI.getWorkingExperienceId());
            destination.setPositionName((str4 = experienceUI.getPositionName()) == null ? str5 : str4);
            destination.setBeginDate((str3 = experienceUI.getBeginDate()) == null ? str5 : str3);
            destination.setEndDate((str2 = experienceUI.getEndDate()) == null ? str5 : str2);
            destination.setStillWorking(experienceUI.isStillWorking());
            destination.setCompanyName((str = experienceUI.getCompanyName()) == null ? str5 : str);
            // Duration goes last because it overwrites str5, the shared empty default used by the
            // string fields above.
            String durationText = experienceUI.getDurationText();
            if (durationText != null) {
                str5 = durationText;
            }
            destination.setDurationText(str5);
        }
        return destination;
    }

    /**
     * Produces one Experience per element, null elements included, and an empty list for null
     * input; toProfileResponse uses this for the working experience list.
     */
    public static final List<Experience> toCandidateWorkingExperienceList(List<TalreNiaProfileInfoUI.ExperienceUI> experienceUIList) {
        String str;
        String str2;
        String str3;
        String str4;
        ArrayList<Experience> destination = new ArrayList<>();
        if (experienceUIList != null) {
            for (TalreNiaProfileInfoUI.ExperienceUI experienceUI : experienceUIList) {
                Experience experience = new Experience();
                String str5 = "";
                experience.setPositionId(experienceUI != null ? experienceUI.getPositionId() : 0);
                // A null element gets workingExperienceId -1 while its positionId gets 0, so the
                // two ids do not share a default.
                experience.setWorkingExperienceId(experienceUI != null ? experienceUI.getWorkingExperienceId() : -1);
                if (experienceUI == null || (str4 = experienceUI.getPositionName()) == null) {
                    str4 = str5;
                }
                experience.setPositionName(str4);
                if (experienceUI == null || (str3 = experienceUI.getBeginDate()) == null) {
                    str3 = str5;
                }
                experience.setBeginDate(str3);
                if (experienceUI == null || (str2 = experienceUI.getEndDate()) == null) {
                    str2 = str5;
                }
                experience.setEndDate(str2);
                // A null element is marked as not still working.
                experience.setStillWorking(experienceUI != null ? experienceUI.isStillWorking() : false);
                if (experienceUI == null || (str = experienceUI.getCompanyName()) == null) {
                    str = str5;
                }
                experience.setCompanyName(str);
                // str5 is redeclared each iteration, so overwriting it with the duration affects
                // only this element; this must stay the last use of str5.
                if (experienceUI != null) {
                    String durationText = experienceUI.getDurationText();
                    if (durationText != null) {
                        str5 = durationText;
                    }
                }
                experience.setDurationText(str5);
                destination.add(experience);
            }
        }
        return destination;
    }

    /**
     * Builds the full profile response field by field. A null profile still returns a complete
     * object: strings are "", numbers 0, flags false, lists empty, and each nested object is built
     * by its helper from null. Callers therefore never get a null nested model or list from this
     * method.
     */
    public static final TalreNiaProfileResponse toProfileResponse(TalreNiaProfileInfoUI talreNiaProfileInfoUI) {
        String str;
        String str2;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        String str9;
        String str10;
        String str11;
        String str12;
        String str13;
        String str14;
        String str15;
        String str16;
        String str17;
        String str18;
        String str19;
        TalreNiaProfileResponse profileResponse = new TalreNiaProfileResponse();
        // str20 is the shared empty default for every string field and is overwritten with the
        // identity number near the end, so any string set after that point must not fall back to
        // str20.
        String str20 = "";
        profileResponse.setName((talreNiaProfileInfoUI == null || (str = talreNiaProfileInfoUI.getName()) == null) ? str20 : str);
        profileResponse.setSurname((talreNiaProfileInfoUI == null || (str2 = talreNiaProfileInfoUI.getSurname()) == null) ? str20 : str2);
        // Passing null to toPhone yields a Phone with three empty strings, not a null phone.
        profileResponse.setPhone(toPhone(talreNiaProfileInfoUI != null ? talreNiaProfileInfoUI.getPhone() : null));
        profileResponse.setCandidatePositionList(toCandidatePositionInfoList(talreNiaProfileInfoUI != null ? talreNiaProfileInfoUI.getCandidatePositionList() : null));
        profileResponse.setCountryCode((talreNiaProfileInfoUI == null || (str4 = talreNiaProfileInfoUI.getCountryCode()) == null) ? str20 : str4);
        profileResponse.setCountryName((talreNiaProfileInfoUI == null || (str5 = talreNiaProfileInfoUI.getCountryName()) == null) ? str20 : str5);
        profileResponse.setCityName((talreNiaProfileInfoUI == null || (str6 = talreNiaProfileInfoUI.getCityName()) == null) ? str20 : str6);
        profileResponse.setTownName((talreNiaProfileInfoUI == null || (str7 = talreNiaProfileInfoUI.getTownName()) == null) ? str20 : str7);
        profileResponse.setAddress((talreNiaProfileInfoUI == null || (str8 = talreNiaProfileInfoUI.getAddress()) == null) ? str20 : str8);
        profileResponse.setShortAddress((talreNiaProfileInfoUI == null || (str9 = talreNiaProfileInfoUI.getShortAddress()) == null) ? str20 : str9);
        // Numeric fields fall back to 0 only when the whole profile is null; otherwise the
        // getter's value is copied as is.
        profileResponse.setPostalCode(talreNiaProfileInfoUI != null ? talreNiaProfileInfoUI.getPostalCode() : 0);
        // Age comes from getAgeAsInt; a null profile gives 0.
        profileResponse.setAge(talreNiaProfileInfoUI != null ? talreNiaProfileInfoUI.getAgeAsInt() : 0);
        // hasLatitude and hasLongitude are public fields assigned directly, unlike the rest. With
        // a null profile both are false and the coordinates below are 0.0.
        profileResponse.hasLatitude = talreNiaProfileInfoUI != null ? talreNiaProfileInfoUI.getHasLatitude() : false;
        profileResponse.hasLongitude = talreNiaProfileInfoUI != null ? talreNiaProfileInfoUI.getHasLongitude() : false;
        profileResponse.setLatitude(talreNiaProfileInfoUI != null ? talreNiaProfileInfoUI.getLatitude() : 0.0d);
        profileResponse.setLongitude(talreNiaProfileInfoUI != null ? talreNiaProfileInfoUI.getLongitude() : 0.0d);
        profileResponse.setImageUrl((talreNiaProfileInfoUI == null || (str10 = talreNiaProfileInfoUI.getImageUrl()) == null) ? str20 : str10);
        profileResponse.setLargeImageUrl((talreNiaProfileInfoUI == null || (str11 = talreNiaProfileInfoUI.getLargeImageUrl()) == null) ? str20 : str11);
        profileResponse.setSummary((talreNiaProfileInfoUI == null || (str12 = talreNiaProfileInfoUI.getSummary()) == null) ? str20 : str12);
        profileResponse.setEmailAddress((talreNiaProfileInfoUI == null || (str13 = talreNiaProfileInfoUI.getEmailAddress()) == null) ? str20 : str13);
        profileResponse.setHasChat(talreNiaProfileInfoUI != null ? talreNiaProfileInfoUI.getHasChat() : false);
        profileResponse.setCandidateMilitaryStatus(toTalreNiaMilitary(talreNiaProfileInfoUI != null ? talreNiaProfileInfoUI.getCandidateMilitaryStatus() : null));
        profileResponse.setCandidateEducation(toTalreNiaEducation(talreNiaProfileInfoUI != null ? talreNiaProfileInfoUI.getCandidateEducation() : null));
        profileResponse.setCandidateCertificateList(toTalreNiaCertificateList(talreNiaProfileInfoUI != null ? talreNiaProfileInfoUI.getCandidateCertificateList() : null));
        profileResponse.setCandidateWorkingExperienceList(toCandidateWorkingExperienceList(talreNiaProfileInfoUI != null ? talreNiaProfileInfoUI.getCandidateWorkingExperienceList() : null));
        profileResponse.setGenderType((talreNiaProfileInfoUI == null || (str14 = talreNiaProfileInfoUI.getGenderType()) == null) ? str20 : str14);
        profileResponse.setGenderTypeText((talreNiaProfileInfoUI == null || (str15 = talreNiaProfileInfoUI.getGenderTypeText()) == null) ? str20 : str15);
        profileResponse.setDisabledType((talreNiaProfileInfoUI == null || (str16 = talreNiaProfileInfoUI.getDisabledType()) == null) ? str20 : str16);
        profileResponse.setDisabledCategoryResponse(toTalreNiaDisabledCategory(talreNiaProfileInfoUI != null ? talreNiaProfileInfoUI.getDisabledCategory() : null));
        profileResponse.setDisabledPercentageResponse(toTalreNiaDisabledPercentage(talreNiaProfileInfoUI != null ? talreNiaProfileInfoUI.getDisabledPercentage() : null));
        // Confirmation entries go through the private list mapper, which keeps null elements as
        // entries with empty strings.
        profileResponse.setConfirmationList(toCandidateAccountConfirmationList(talreNiaProfileInfoUI != null ? talreNiaProfileInfoUI.getConfirmationList() : null));
        profileResponse.setCandidateAccountId(talreNiaProfileInfoUI != null ? talreNiaProfileInfoUI.getCandidateAccountId() : 0);
        profileResponse.setBirthDate((talreNiaProfileInfoUI == null || (str17 = talreNiaProfileInfoUI.getBirthDate()) == null) ? str20 : str17);
        profileResponse.setBirthDateUiFormatted((talreNiaProfileInfoUI == null || (str18 = talreNiaProfileInfoUI.getBirthDayUiFormatted()) == null) ? str20 : str18);
        // Negated form of the usual pattern: str20 is replaced only when both the profile and its
        // identity number are non-null; otherwise the number is stored as "".
        if (!(talreNiaProfileInfoUI == null || (str19 = talreNiaProfileInfoUI.getTcIdentityNumber()) == null)) {
            str20 = str19;
        }
        profileResponse.setTcIdentityNumber(str20);
        // These three flags arrive as nullable Boolean wrappers. The null check before
        // booleanValue avoids a NullPointerException, and a missing value becomes false.
        Boolean identityNumberVerified = talreNiaProfileInfoUI != null ? talreNiaProfileInfoUI.isIdentityNumberVerified() : null;
        profileResponse.setIdentityNumberVerified(identityNumberVerified != null ? identityNumberVerified.booleanValue() : false);
        Boolean affectedByEarthquake = talreNiaProfileInfoUI != null ? talreNiaProfileInfoUI.isAffectedByEarthquake() : null;
        profileResponse.setAffectedByEarthquake(affectedByEarthquake != null ? affectedByEarthquake.booleanValue() : false);
        Boolean volunteer = talreNiaProfileInfoUI != null ? talreNiaProfileInfoUI.isVolunteer() : null;
        profileResponse.setVolunteer(volunteer != null ? volunteer.booleanValue() : false);
        return profileResponse;
    }

    /**
     * A null input gives a Phone with an empty calling code, area code and number. A present phone
     * keeps each non-null part and blanks only the null ones.
     */
    public static final Phone toPhone(TalreNiaProfileInfoUI.PhoneUI phoneUI) {
        String str;
        String str2;
        String str3;
        Phone destination = new Phone();
        String str4 = "";
        if (phoneUI == null || (str = phoneUI.getCountryCallingCode()) == null) {
            str = str4;
        }
        destination.setCountryCallingCode(str);
        if (phoneUI == null || (str2 = phoneUI.getAreaCode()) == null) {
            str2 = str4;
        }
        destination.setAreaCode(str2);
        // Positive form of the default check: str4 takes the number only when both phone and
        // number are non-null. This must stay last because it overwrites the shared empty default.
        if (phoneUI != null && (str3 = phoneUI.getNumber()) != null) {
            str4 = str3;
        }
        destination.setNumber(str4);
        return destination;
    }
}
