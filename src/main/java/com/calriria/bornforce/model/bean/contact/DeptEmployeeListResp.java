/*
 * Holds one level of the organisation tree: the sub-departments, the employees and the admin of a
 * department, each of which may be null or empty on its own.
 */
package com.calriria.bornforce.model.bean.contact;

import java.util.List;

/**
 * 部门下的子部门、员工和管理员
 */
public class DeptEmployeeListResp {
    private List<DeptBean> deptList;
    private List<EmployeeBean> employeeList;
    /**
     * A single object, not a list, so one admin is held per response.
     */
    private AdminInfo adminInfo;

    public List<DeptBean> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<DeptBean> deptList) {
        this.deptList = deptList;
    }

    public List<EmployeeBean> getEmployeeList() {
        return employeeList;
    }

    public void setEmployeeList(List<EmployeeBean> employeeList) {
        this.employeeList = employeeList;
    }

    public AdminInfo getAdminInfo() {
        return adminInfo;
    }

    public void setAdminInfo(AdminInfo adminInfo) {
        this.adminInfo = adminInfo;
    }
}
