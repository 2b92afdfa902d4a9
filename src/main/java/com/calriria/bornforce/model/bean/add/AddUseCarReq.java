/*
 * Holds a vehicle-use request: reason, departure and return addresses, start and end times, the
 * vehicles wanted, attached pictures, approvers and copied accounts, plus BaseAddApproveReq
 * fields. Vehicles are held two ways, as two parallel comma-separated strings and as a list of
 * ApproveDetailBean.VehicleMapBean.VehicleTypeListBean items, and the class never derives one form
 * from the other.
 */
package com.calriria.bornforce.model.bean.add;

import com.calriria.bornforce.model.bean.common.BaseAddApproveReq;
import com.calriria.bornforce.model.bean.work.ApproveDetailBean;

import java.util.List;

/**
 * 用车申请
 */
public class AddUseCarReq extends BaseAddApproveReq {
    private String reason;
    private String startAddress;
    private String returnAddress;
    private String startTime;
    private String endTime;
    /**
     * Position matters: the second entry here pairs with the second entry of vehicleNumbers, so
     * removing or reordering an entry in one string without the other shifts every later pair.
     * Nothing here checks that both hold the same count.
     */
    private String vehicleType;//逗号分隔，与vehicleNumbers按行对应
    private String vehicleNumbers;//逗号分隔，与vehicleType按行对应
    /**
     * Reuses the nested type from ApproveDetailBean, so a change to that type changes what this
     * request carries.
     */
    private List<ApproveDetailBean.VehicleMapBean.VehicleTypeListBean> vehicleTypeList;//再次提交时回填的用车明细
    private List<String> pictureAddress;
    private String approvalIds;//审批人ID，逗号分隔
    private String ccAccountIds;//抄送人ID，逗号分隔

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getReturnAddress() {
        return returnAddress;
    }

    public void setReturnAddress(String returnAddress) {
        this.returnAddress = returnAddress;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleNumbers() {
        return vehicleNumbers;
    }

    public void setVehicleNumbers(String vehicleNumbers) {
        this.vehicleNumbers = vehicleNumbers;
    }

    public List<ApproveDetailBean.VehicleMapBean.VehicleTypeListBean> getVehicleTypeList() {
        return vehicleTypeList;
    }

    public void setVehicleTypeList(List<ApproveDetailBean.VehicleMapBean.VehicleTypeListBean> vehicleTypeList) {
        this.vehicleTypeList = vehicleTypeList;
    }

    public List<String> getPictureAddress() {
        return pictureAddress;
    }

    public void setPictureAddress(List<String> pictureAddress) {
        this.pictureAddress = pictureAddress;
    }

    public String getApprovalIds() {
        return approvalIds;
    }

    public void setApprovalIds(String approvalIds) {
        this.approvalIds = approvalIds;
    }

    public String getCcAccountIds() {
        return ccAccountIds;
    }

    public void setCcAccountIds(String ccAccountIds) {
        this.ccAccountIds = ccAccountIds;
    }
}
