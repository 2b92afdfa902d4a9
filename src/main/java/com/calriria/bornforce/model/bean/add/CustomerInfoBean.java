/*
 * Holds one customer's details: identity, contact data, intention and budget, salesperson, state
 * and several dictionary-coded attributes. Coded fields are ints, so an unset one reads as 0,
 * while mobile, cardNo and budget stay strings so their text is kept exactly. It is a plain
 * getter-and-setter bean with no checks.
 */
package com.calriria.bornforce.model.bean.add;

/**
 * 客户信息
 * source、gender、cardType、relation 是数据字典的code
 */
public class CustomerInfoBean {
    /**
     * Primitive int, so an unset id reads as 0 rather than null and cannot be told apart from a
     * real 0.
     */
    private int customerId;
    private String customerName;
    private String mobile;
    private String intention;
    private String budget;
    private String salesName;
    /**
     * Only 1 and 2 are named; the default 0 of an unset field matches neither state.
     */
    private int state;//1：潜在客户；2：成交客户
    /**
     * source, gender, cardType and relation each hold a dictionary code as an int, while
     * CodeValuePair carries codes as strings, so lookups need a conversion between the two.
     */
    private int source;
    private int gender;
    private int cardType;
    /**
     * Kept as text so leading zeros and letters in a card number survive.
     */
    private String cardNo;
    private int relation;
    private String email;
    private String company;
    private String address;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIntention() {
        return intention;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
