/*
 * Gathers the step-2 personal data and the step-1 account values into one immutable object, set
 * only through its constructor. There are no getters, no validation and no setters, so whatever is
 * passed in is exactly what the object carries.
 */
package com.evtario.sportpesa.authmodule.data.params;

/**
 * Body of the Isle of Man personal details (registration step 2): the personal data together with
 * the account of step 1, the marketing opt-in (1 or 0), a referral and the document id.
 */
public class PersonalDetailsRegIoM {

    private String fName;
    private String lName;
    private String dob;
    private String nationality;
    private String address;
    private String city;
    private String region;
    private String postalCode;
    private String usr;
    /**
     * usr and username are separate values, and both are carried alongside the password and
     * language of step 1.
     */
    private String username;
    private String pwd;
    private String lang;
    private String phone;
    private String mail;
    /**
     * marketing is an int, not a boolean: the opt-in arrives as 1 or 0.
     */
    private int marketing;
    private String referral;
    private String documentId;

    /**
     * All 17 arguments are stored as given, with no checks or defaults. Sixteen of them are
     * Strings in a fixed order, so two swapped text arguments, such as city and region, still
     * compile and end up in the wrong fields.
     */
    public PersonalDetailsRegIoM(String fName, String lName, String dob, String nationality,
                                 String address, String city, String region, String postalCode,
                                 String usr, String username, String pwd, String lang, String phone,
                                 String mail, int marketing, String referral, String documentId) {
        this.fName = fName;
        this.lName = lName;
        this.dob = dob;
        this.nationality = nationality;
        this.address = address;
        this.city = city;
        this.region = region;
        this.postalCode = postalCode;
        this.usr = usr;
        this.username = username;
        this.pwd = pwd;
        this.lang = lang;
        this.phone = phone;
        this.mail = mail;
        this.marketing = marketing;
        this.referral = referral;
        this.documentId = documentId;
    }
}
