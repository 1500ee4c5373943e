package details;

/**
 * The personal section of the Isle of Man form: country of
 * residence, name, surname, date of birth (dd/MM/yyyy), the minimum age the date was checked
 * against and the identification number.
 */
public final class PersonalDetails {

    public String country;
    public String name;
    public String surname;
    public String dateOfBirth;
    public Integer minAge;
    public String identificationNumber;

    public PersonalDetails() {
    }

    public PersonalDetails(String country, String name, String surname, String dateOfBirth, Integer minAge,
                           String identificationNumber) {
        this.country = country;
        this.name = name;
        this.surname = surname;
        this.dateOfBirth = dateOfBirth;
        this.minAge = minAge;
        this.identificationNumber = identificationNumber;
    }

    /** Every value of the section is filled in. */
    public boolean isComplete() {
        return filled(country) && filled(name) && filled(surname) && filled(dateOfBirth) && filled(identificationNumber);
    }

    private static boolean filled(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
