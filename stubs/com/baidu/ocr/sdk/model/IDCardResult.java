/*
 * Stand-in for Baidu's OCR SDK (com.baidu.ocr.sdk.model.IDCardResult), which no registry serves:
 * the fields read from an identity card. The getters are those the app's identity card record
 * (IdCardBeanData: name, gender, nation, address, birthday, number; issuer and validity on the
 * back) is filled from.
 */
package com.baidu.ocr.sdk.model;

import java.util.Map;

public class IDCardResult {

    private final String idCardSide;
    private final Map<String, String> fields;

    public IDCardResult(String idCardSide, Map<String, String> fields) {
        this.idCardSide = idCardSide;
        this.fields = fields;
    }

    private Word word(String key) {
        String value = fields.get(key);
        return value == null ? null : new Word(value);
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public Word getName() {
        return word("name");
    }

    public Word getGender() {
        return word("gender");
    }

    public Word getEthnic() {
        return word("ethnic");
    }

    public Word getAddress() {
        return word("address");
    }

    public Word getBirthday() {
        return word("birthday");
    }

    public Word getIdNumber() {
        return word("idNumber");
    }

    public Word getIssueAuthority() {
        return word("issueAuthority");
    }

    public Word getSignDate() {
        return word("signDate");
    }

    public Word getExpiryDate() {
        return word("expiryDate");
    }

    @Override
    public String toString() {
        return "IDCardResult{idCardSide=" + idCardSide + ", " + fields + "}";
    }
}
