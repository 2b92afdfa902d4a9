/*
 * Holds one family member of a customer: id, name, card number, mobile and relation code, with
 * plain getters and setters. familyId is a long and relation an int, so both read as 0 when unset.
 */
package com.calriria.bornforce.model.bean.add;

/**
 * 客户的家庭成员
 */
public class FamilyInfoBean {
    private long familyId;
    private String familyName;
    /**
     * Text, so leading zeros or letters in the card number are kept.
     */
    private String cardNo;
    private String mobile;
    private int relation;//关系的字典code

    public long getFamilyId() {
        return familyId;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }
}
