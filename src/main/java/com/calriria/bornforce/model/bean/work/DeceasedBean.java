/*
 * Holds one person record with the same twelve fields as DepartInfoBean plus address, customerId
 * and tombOwnersId. Every field is a plain property with a getter and setter. No method here
 * converts between the two classes, so any copy from one to the other has to list the fields.
 */
package com.calriria.bornforce.model.bean.work;

public class DeceasedBean {

    /**
     * address : 少时诵诗书
     * birthDay : 1941-07-18
     * burialDay : 19911929
     * cardNo : 1234567890
     * company :
     * customerId : 121
     * deadDay : 2018-07-18
     * gender : 2
     * nativePlace : 湖南
     * politicalOutlook : 热爱祖国，服务人民，热爱人民，不畏恶势力，顶天立地，威武不能屈，虔诚服务于对党和社会主义的崇拜敬仰
     * tombOccupantName : 毛主席
     * tombOwnersId : 13
     * tombsQrCode :
     * voucher :
     * voucherImage :
     */
    private int gender;
    /**
     * gender and customerId are ints, so an unset value reads 0 and cannot be told apart from a
     * real 0.
     */
    private int customerId;

    private String address;
    /**
     * The four date fields are kept as text exactly as received. Nothing here parses or checks
     * their format, so any date arithmetic needs parsing first and must handle malformed values.
     */
    private String birthDay;
    private String burialDay;
    /**
     * Kept as a String, so leading zeros and any letters in the number survive.
     */
    private String cardNo;
    private String company;
    private String deadDay;
    private String nativePlace;
    private String politicalOutlook;
    private String tombOccupantName;
    /**
     * tombsQrCode, voucher and voucherImage may arrive empty, so treat both null and an empty
     * string as no value.
     */
    private String tombsQrCode;
    private String voucher;
    private String voucherImage;

    /**
     * An int id that reads 0 until set; it and customerId are the only references to other records
     * in this class.
     */
    private int tombOwnersId;

    public int getTombOwnersId() {
        return tombOwnersId;
    }

    public void setTombOwnersId(int tombOwnersId) {
        this.tombOwnersId = tombOwnersId;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }


    public String getTombsQrCode() {
        return tombsQrCode;
    }

    public void setTombsQrCode(String tombsQrCode) {
        this.tombsQrCode = tombsQrCode;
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

    public String getDeadDay() {
        return deadDay;
    }

    public void setDeadDay(String deadDay) {
        this.deadDay = deadDay;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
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

    public String getPoliticalOutlook() {
        return politicalOutlook;
    }

    public void setPoliticalOutlook(String politicalOutlook) {
        this.politicalOutlook = politicalOutlook;
    }

    public String getBurialDay() {
        return burialDay;
    }

    public void setBurialDay(String burialDay) {
        this.burialDay = burialDay;
    }
}
