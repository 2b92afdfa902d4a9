/*
 * Holds the admin's id, name, head image and mobile. It implements Serializable so it can pass
 * through Java serialization, and repeats four EmployeeBean fields without sharing a type with it.
 */
package com.calriria.bornforce.model.bean.contact;

import java.io.Serializable;

/**
 * 管理员
 */
public class AdminInfo implements Serializable {
    /**
     * long id, 0 when unset.
     */
    private long employeeId;
    private String employeeName;
    private String headImage;
    private String mobile;

    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
