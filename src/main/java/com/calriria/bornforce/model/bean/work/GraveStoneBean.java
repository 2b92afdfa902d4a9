/*
 * Holds one grave's record together with its inscription id and inscription state, location
 * fields, park and customer names, grave state and a page link. Every field is a plain private
 * value with a getter and setter and no checks.
 */
package com.calriria.bornforce.model.bean.work;

public class GraveStoneBean {
    /**
     * graveState : 墓位状态：
     * 1：待出售
     * 2：预装[2和3是一样的]
     * 3：预定
     * 4：已出售
     * 5：已下葬
     * <p>
     * 企业墓位状态：
     * 10：未下单
     * 11：已下单
     * 12：企业认领
     * 13：已绑定
     * htmlUrl : 墓穴详情页链接地址
     */

    private String constructionNo;
    private String acupointNumber;
    /**
     * This key is named graveId, while GraveBean and GraveDetailBean call their int key id, so
     * mapping between these beans must match the names by hand.
     */
    private int graveId;
    private String address;
    private int inscriptionState;//碑文状态
    private int inscriptionId;//碑文ID
    private String parkName;
    private String customerName;
    /**
     * A raw int with no range check: the codes in the comment above, including the separate
     * enterprise range, are not enforced. An unset value reads as 0, which matches none of those
     * codes.
     */
    private int graveState;
    private String htmlUrl;

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public int getInscriptionState() {
        return inscriptionState;
    }

    public void setInscriptionState(int inscriptionState) {
        this.inscriptionState = inscriptionState;
    }

    public int getInscriptionId() {
        return inscriptionId;
    }

    public void setInscriptionId(int inscriptionId) {
        this.inscriptionId = inscriptionId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getGraveState() {
        return graveState;
    }

    public void setGraveState(int graveState) {
        this.graveState = graveState;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getConstructionNo() {
        return constructionNo;
    }

    public void setConstructionNo(String constructionNo) {
        this.constructionNo = constructionNo;
    }

    public int getGraveId() {
        return graveId;
    }

    public void setGraveId(int graveId) {
        this.graveId = graveId;
    }

    public String getAcupointNumber() {
        return acupointNumber;
    }

    public void setAcupointNumber(String acupointNumber) {
        this.acupointNumber = acupointNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
