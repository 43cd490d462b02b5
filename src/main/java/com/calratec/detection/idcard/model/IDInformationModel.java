/*
 * Collects the text fields read from an identity document, one String per field, together with the
 * card type they came from. A reader can create it empty or with just the card type and fill
 * fields through the setters as each is read. It can instead pass everything to the full
 * constructor at once. The setters store the value as given, so an empty string and null stay
 * distinct, and calling a setter twice keeps the last value.
 */
package com.calratec.detection.idcard.model;

/**
 * The fields read from an identity document; a field that was not read stays null.
 */
public class IDInformationModel {
    private String tckn;
    private String name;
    private String surname;
    /**
     * birthYear and birthDate are independent fields; setting one neither derives nor changes the
     * other.
     */
    private String birthYear;
    private String birthDate;
    private String gender;
    private String nationality;
    private String docNumber;
    private String expireDate;
    private String motherName;
    private String fatherName;
    private String issuingAuthority;
    private String passportNo;
    private String serialNo;
    private String issueDate;
    private CardType cardType;

    /**
     * Leaves every field null, including cardType, which the other two constructors set.
     */
    public IDInformationModel() {
    }

    public IDInformationModel(CardType cardType) {
        this.cardType = cardType;
    }

    /**
     * Arguments are positional and all but the last are Strings, so two swapped values compile
     * silently. Keep the order tckn, name, surname, birthYear, birthDate, gender, nationality,
     * docNumber, expireDate, motherName, fatherName, issuingAuthority, passportNo, serialNo,
     * issueDate.
     */
    public IDInformationModel(String tckn, String name, String surname, String birthYear, String birthDate, String gender, String nationality, String docNumber, String expireDate, String motherName, String fatherName, String issuingAuthority, String passportNo, String serialNo, String issueDate, CardType cardType) {
        this.tckn = tckn;
        this.name = name;
        this.surname = surname;
        this.birthYear = birthYear;
        this.birthDate = birthDate;
        this.gender = gender;
        this.nationality = nationality;
        this.docNumber = docNumber;
        this.expireDate = expireDate;
        this.motherName = motherName;
        this.fatherName = fatherName;
        this.issuingAuthority = issuingAuthority;
        this.passportNo = passportNo;
        this.serialNo = serialNo;
        this.issueDate = issueDate;
        this.cardType = cardType;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public void setTckn(String tckn) {
        this.tckn = tckn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }
}
