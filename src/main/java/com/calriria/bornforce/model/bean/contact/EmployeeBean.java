/*
 * Holds one employee's profile and two flags, and implements Serializable so instances can pass
 * through Java serialization. Unlike UserInfoBean, gender is an int here; isForbidLogin and
 * enterpriseHead are int flags where only the value 1 is given a meaning.
 */
package com.calriria.bornforce.model.bean.contact;

import java.io.Serializable;

/**
 * 员工
 */
public class EmployeeBean implements Serializable {
    /**
     * long, like AdminInfo's employeeId, so ids from the two types can be compared directly.
     */
    private long employeeId;
    private String employeeName;
    private String headImage;
    private String mobile;
    private String deptName;
    private String email;
    private int gender;//性别的字典code
    /**
     * Only 1 is documented for these flags; an unset field holds 0, and other ints are not ruled
     * out by the type.
     */
    private int isForbidLogin;//1：禁止登录
    private int enterpriseHead;//1：企业负责人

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

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getIsForbidLogin() {
        return isForbidLogin;
    }

    public void setIsForbidLogin(int isForbidLogin) {
        this.isForbidLogin = isForbidLogin;
    }

    public int getEnterpriseHead() {
        return enterpriseHead;
    }

    public void setEnterpriseHead(int enterpriseHead) {
        this.enterpriseHead = enterpriseHead;
    }
}
