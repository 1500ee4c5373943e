package details;

/**
 * The contact section of the Isle of Man form: the mobile prefix
 * ("+44") and number, the e-mail, the home address, the referral code and the state.
 */
public final class ContactDetails {

    public String prefix;
    public String phone;
    public String email;
    public String homeAddress;
    public String referralCode;
    public String state;

    public ContactDetails() {
    }

    public ContactDetails(String prefix, String phone, String email, String homeAddress, String referralCode,
                          String state) {
        this.prefix = prefix;
        this.phone = phone;
        this.email = email;
        this.homeAddress = homeAddress;
        this.referralCode = referralCode;
        this.state = state;
    }

    public String prefix() {
        return prefix;
    }

    public String phone() {
        return phone;
    }

    public String email() {
        return email;
    }

    public String homeAddress() {
        return homeAddress;
    }

    /** The number with its prefix, as the service registers it ("+44" and "7624123456" give "+447624123456"). */
    public String fullPhone() {
        return (prefix == null ? "" : prefix) + (phone == null ? "" : phone);
    }
}
