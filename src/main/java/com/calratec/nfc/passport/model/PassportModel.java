/*
 * Bundles everything a passport read returns in final fields assigned once by the single
 * constructor. The fields cannot be reassigned, but the Date and Bitmap objects they refer to are
 * the ones the caller passed in.
 */
package com.calratec.nfc.passport.model;

import android.graphics.Bitmap;

import java.util.Date;

/**
 * What a passport read returns: the holder's MRZ data, the face image, the raw data groups and
 * EF.SOD in Base64, and the Active Authentication challenge with the chip's signature when one was
 * asked for.
 */
public class PassportModel {
    private final String personalNumber;
    private final String firstName;
    private final String lastName;
    private final Date dateOfBirth;
    private final Date dateOfExpiry;
    private final Bitmap face;
    private final String dg11File;
    private final String dg12File;
    private final String dg1File;
    private final String dg2File;
    private final String sodFile;
    private final String dg14File;
    private final String dg15File;
    private final String documentNumber;
    private final String documentType;
    private final String gender;
    private final String issuingState;
    private final String nationality;
    private final String challenge;
    private final String aaSignature;

    /**
     * Nineteen of the twenty parameters are positional Strings or Dates, so swapped arguments
     * compile silently. The files come as dg11, dg12, dg1, dg2, sod, dg14, dg15, not in data-group
     * order.
     */
    public PassportModel(String personalNumber, String firstName, String lastName, Date dateOfBirth, Date dateOfExpiry, Bitmap face, String dg11File, String dg12File, String dg1File, String dg2File, String sodFile, String dg14File, String dg15File, String documentNumber, String documentType, String gender, String issuingState, String nationality, String challenge, String aaSignature) {
        this.personalNumber = personalNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.dateOfExpiry = dateOfExpiry;
        this.face = face;
        this.dg11File = dg11File;
        this.dg12File = dg12File;
        this.dg1File = dg1File;
        this.dg2File = dg2File;
        this.sodFile = sodFile;
        this.dg14File = dg14File;
        this.dg15File = dg15File;
        this.documentNumber = documentNumber;
        this.documentType = documentType;
        this.gender = gender;
        this.issuingState = issuingState;
        this.nationality = nationality;
        this.challenge = challenge;
        this.aaSignature = aaSignature;
    }
}
