/*
 * Three independent approval counters, for my applications, my approvals and items copied to me;
 * each is an int that reads 0 until set.
 */
package com.calriria.bornforce.model.bean.work;

/**
 * 审批计数
 */

public class ApproveCountBean {

    /**
     * myApplyCount : 1
     * myApprovalCount : 2
     * myCCCount : 3
     */

    private int myApplyCount;
    private int myApprovalCount;
    /**
     * Named myCCCount with a double capital C; the accessors keep that spelling as getMyCCCount
     * and setMyCCCount.
     */
    private int myCCCount;

    public int getMyApprovalCount() {
        return myApprovalCount;
    }

    public void setMyApprovalCount(int myApprovalCount) {
        this.myApprovalCount = myApprovalCount;
    }

    public int getMyApplyCount() {
        return myApplyCount;
    }

    public void setMyApplyCount(int myApplyCount) {
        this.myApplyCount = myApplyCount;
    }

    public int getMyCCCount() {
        return myCCCount;
    }

    public void setMyCCCount(int myCCCount) {
        this.myCCCount = myCCCount;
    }
}
