/*
 * Gson-bound model for one ashes deposit record: rack number and position, room, layer and column,
 * owner and customer, order and deposit numbers, and start and end dates.
 */
package com.calriria.bornforce.model.bean.work;

import com.google.gson.annotations.SerializedName;

public class DepositDetailBean {

    /**
     * ashesRackNo : szbw000043
     * ashesRackPositio : 675
     * customersName : 塞尔斯服侍经历
     * depositEndTime : 2021-01-04
     * id : 45
     * renewDuration : 10
     * roomName : 东方厅
     * storageColumn : 56
     * storageLayer : 第1层
     * tombOwersName : sdf
     */

    private String ashesRackNo;
    /**
     * Binds to the key ashesRackPositio exactly as spelled, as customerNmae does below.
     */
    private String ashesRackPositio;
    private String depositEndTime;
    /**
     * id and customerId are ints: a missing key leaves 0, and a non-numeric string value makes
     * Gson fail the parse.
     */
    private int id;
    /**
     * renewDuration, storageColumn, storageLayer and the dates stay Strings. Gson also accepts a
     * JSON number here and keeps its text, so numbers must be parsed before any arithmetic.
     */
    private String renewDuration;
    private String roomName;
    private String storageColumn;
    private String storageLayer;
    /**
     * Reads the key tombOwersName and also accepts tombOwnersName. When both appear, the later one
     * in the JSON wins, and serializing writes only tombOwersName.
     */
    @SerializedName(value = "tombOwersName", alternate = {"tombOwnersName"})
    private String tombOwnersName;

    private String orderNo;
    private String depositNo;
    private String customerNmae;
    private int customerId;
    /**
     * depositStartTime pairs with depositEndTime; both are text, and neither is checked to come
     * before the other.
     */
    private String depositStartTime;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getDepositNo() {
        return depositNo;
    }

    public void setDepositNo(String depositNo) {
        this.depositNo = depositNo;
    }

    public String getCustomerNmae() {
        return customerNmae;
    }

    public void setCustomerNmae(String customerNmae) {
        this.customerNmae = customerNmae;
    }

    public String getStorageColumn() {
        return storageColumn;
    }

    public void setStorageColumn(String storageColumn) {
        this.storageColumn = storageColumn;
    }

    public String getTombOwnersName() {
        return tombOwnersName;
    }

    public void setTombOwnersName(String tombOwnersName) {
        this.tombOwnersName = tombOwnersName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getAshesRackPositio() {
        return ashesRackPositio;
    }

    public void setAshesRackPositio(String ashesRackPositio) {
        this.ashesRackPositio = ashesRackPositio;
    }

    public String getDepositEndTime() {
        return depositEndTime;
    }

    public void setDepositEndTime(String depositEndTime) {
        this.depositEndTime = depositEndTime;
    }

    public String getAshesRackNo() {
        return ashesRackNo;
    }

    public void setAshesRackNo(String ashesRackNo) {
        this.ashesRackNo = ashesRackNo;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getRenewDuration() {
        return renewDuration;
    }

    public void setRenewDuration(String renewDuration) {
        this.renewDuration = renewDuration;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDepositStartTime() {
        return depositStartTime;
    }

    public void setDepositStartTime(String depositStartTime) {
        this.depositStartTime = depositStartTime;
    }

    public String getStorageLayer() {
        return storageLayer;
    }

    public void setStorageLayer(String storageLayer) {
        this.storageLayer = storageLayer;
    }
}
