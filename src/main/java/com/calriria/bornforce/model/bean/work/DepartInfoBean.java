/*
 * Holds the same twelve person fields as DeceasedBean, without its address, customerId and
 * tombOwnersId, as plain properties with getters and setters.
 */
package com.calriria.bornforce.model.bean.work;

/**
 * 逝者信息
 */
public class DepartInfoBean {


    /**
     * An int that reads 0 until set; the meaning of each value comes from the server and is not
     * checked here.
     */
    private int gender;

    /**
     * birthDay, burialDay and deadDay are text as received. Nothing here parses them, so ordering
     * or comparing dates needs parsing first.
     */
    private String birthDay;
    private String burialDay;
    /**
     * Kept as a String, so leading zeros and letters in the number survive.
     */
    private String cardNo;
    private String company;
    private String deadDay;
    private String nativePlace;
    private String politicalOutlook;
    private String tombOccupantName;
    /**
     * Only stored; this class neither generates nor decodes it.
     */
    private String tombsQrCode;
    /**
     * voucher and voucherImage are plain strings. Null means unset, while an empty string is a
     * separate value that callers may also need to treat as absent.
     */
    private String voucher;
    private String voucherImage;

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getDeadDay() {
        return deadDay;
    }

    public void setDeadDay(String deadDay) {
        this.deadDay = deadDay;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public String getTombOccupantName() {
        return tombOccupantName;
    }

    public void setTombOccupantName(String tombOccupantName) {
        this.tombOccupantName = tombOccupantName;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTombsQrCode() {
        return tombsQrCode;
    }

    public void setTombsQrCode(String tombsQrCode) {
        this.tombsQrCode = tombsQrCode;
    }

    public String getPoliticalOutlook() {
        return politicalOutlook;
    }

    public void setPoliticalOutlook(String politicalOutlook) {
        this.politicalOutlook = politicalOutlook;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getVoucherImage() {
        return voucherImage;
    }

    public void setVoucherImage(String voucherImage) {
        this.voucherImage = voucherImage;
    }

    public String getBurialDay() {
        return burialDay;
    }

    public void setBurialDay(String burialDay) {
        this.burialDay = burialDay;
    }
}
