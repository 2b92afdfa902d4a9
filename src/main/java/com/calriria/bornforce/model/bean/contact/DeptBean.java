/*
 * Holds one department as listed: a long id, a name and a head count.
 */
package com.calriria.bornforce.model.bean.contact;

/**
 * 部门
 */
public class DeptBean {
    private long deptId;
    private String deptName;
    /**
     * Int count, 0 when unset; it is a stored value, not derived from any employee list here.
     */
    private int numbers;//部门人数

    public long getDeptId() {
        return deptId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getNumbers() {
        return numbers;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }
}
