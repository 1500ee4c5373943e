/*
 * Keeps the player's profile as plain string fields and hands each one out through a getter that
 * routes it through StringUtils.orEmpty, so callers compare and display values without null
 * checks. The date of birth is the one field that can be replaced after the object exists.
 * isComplete builds on the getters, not the raw fields, so a missing field counts the same as an
 * empty one in its check.
 */
package com.evtario.sportpesa.authmodule.data.models;

import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;

/**
 * The player's profile as the profile call answers it. Every getter answers "" for a field the
 * server left out, so the screens can compare and show the values as they are.
 */
public class UserProfile {

    /**
     * The getters keep these field names, including the lowercase letter after "get", as in
     * getfName, getmName and getlName.
     */
    private String fName;
    private String mName;
    private String lName;
    private String title;
    private String dob;
    private String email;
    /**
     * email and mail are separate fields with separate getters; isComplete looks only at email, so
     * a profile with just mail filled is not complete.
     */
    private String mail;
    private String phone;
    /**
     * phone, phone1 and phone2 are kept apart as given; none of them is part of isComplete.
     */
    private String phone1;
    private String phone2;
    private String idNumber;
    private String username;
    private String nationality;
    private String residenceCountry;
    private String country;
    private String province;
    private String county;
    private String subCounty;
    private String city;
    private String address;
    private String streetName;
    private String streetNumber;
    private String addressBlock;
    private String postalAddress;
    private String postalCode;
    private String occupation;
    private String lang;
    private String status;
    private String freeJackpot;

    public String getfName() {
        return StringUtils.orEmpty(fName);
    }

    public String getmName() {
        return StringUtils.orEmpty(mName);
    }

    public String getlName() {
        return StringUtils.orEmpty(lName);
    }

    public String getTitle() {
        return StringUtils.orEmpty(title);
    }

    public String getDob() {
        return StringUtils.orEmpty(dob);
    }

    public String getEmail() {
        return StringUtils.orEmpty(email);
    }

    public String getMail() {
        return StringUtils.orEmpty(mail);
    }

    public String getPhone() {
        return StringUtils.orEmpty(phone);
    }

    public String getPhone1() {
        return StringUtils.orEmpty(phone1);
    }

    public String getPhone2() {
        return StringUtils.orEmpty(phone2);
    }

    public String getIdNumber() {
        return StringUtils.orEmpty(idNumber);
    }

    public String getUsername() {
        return StringUtils.orEmpty(username);
    }

    public String getNationality() {
        return StringUtils.orEmpty(nationality);
    }

    public String getResidenceCountry() {
        return StringUtils.orEmpty(residenceCountry);
    }

    public String getCountry() {
        return StringUtils.orEmpty(country);
    }

    public String getProvince() {
        return StringUtils.orEmpty(province);
    }

    public String getCounty() {
        return StringUtils.orEmpty(county);
    }

    public String getSubCounty() {
        return StringUtils.orEmpty(subCounty);
    }

    public String getCity() {
        return StringUtils.orEmpty(city);
    }

    public String getAddress() {
        return StringUtils.orEmpty(address);
    }

    public String getStreetName() {
        return StringUtils.orEmpty(streetName);
    }

    public String getStreetNumber() {
        return StringUtils.orEmpty(streetNumber);
    }

    public String getAddressBlock() {
        return StringUtils.orEmpty(addressBlock);
    }

    public String getPostalAddress() {
        return StringUtils.orEmpty(postalAddress);
    }

    public String getPostalCode() {
        return StringUtils.orEmpty(postalCode);
    }

    public String getOccupation() {
        return StringUtils.orEmpty(occupation);
    }

    public String getLang() {
        return StringUtils.orEmpty(lang);
    }

    public String getStatus() {
        return StringUtils.orEmpty(status);
    }

    public String getFreeJackpot() {
        return StringUtils.orEmpty(freeJackpot);
    }

    /**
     * This is the only setter: every other field keeps the value it was built with. A null date
     * passed here still reads back through getDob as the orEmpty result.
     */
    public void setDob(String dob) {
        this.dob = dob;
    }

    /**
     * The profile is complete: the rule VerifyIdentityPresenter applies (names, title other than
     * "NaN", date of birth, e-mail, ID number, nationality and the address all filled).
     */
    public boolean isComplete() {
        // The checks are joined with &&, so the first missing field decides the result and the
        // rest are not evaluated. The title test is case-insensitive: a title of "nan" or "NaN"
        // makes the result false whatever else is filled. The middle name, phones, postal fields,
        // county, street fields, occupation, language and status are not required.
        return PrimitiveTypeUtils.isStringOk(getIdNumber())
                && PrimitiveTypeUtils.isStringOk(getTitle()) && !getTitle().equalsIgnoreCase("NaN")
                && PrimitiveTypeUtils.isStringOk(getNationality())
                && PrimitiveTypeUtils.isStringOk(getProvince())
                && PrimitiveTypeUtils.isStringOk(getAddress())
                && PrimitiveTypeUtils.isStringOk(getResidenceCountry())
                && PrimitiveTypeUtils.isStringOk(getCity())
                && PrimitiveTypeUtils.isStringOk(getDob())
                && PrimitiveTypeUtils.isStringOk(getEmail())
                && PrimitiveTypeUtils.isStringOk(getfName())
                && PrimitiveTypeUtils.isStringOk(getlName());
    }
}
