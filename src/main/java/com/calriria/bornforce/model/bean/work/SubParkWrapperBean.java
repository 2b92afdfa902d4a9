/*
 * Holds a set of time and count figures alongside a list of sub-park id/name pairs. All four ints
 * default to 0 and the list defaults to null, and nothing is checked or derived.
 */
package com.calriria.bornforce.model.bean.work;

import java.util.List;

public class SubParkWrapperBean {

    private int due;//(int, 可选): 有效时间，0以上:大于回访、送达时限 ,
    private int count;//(int, 可选): 联系人数量 ,
    /**
     * This value can be negative, as the note says, so a default of 0 cannot be told apart from a
     * real reading of 0.
     */
    private int lock;//(int, 可选): 己锁死时间，负数:小于售楼部锁死时间 ,
    private int vendibility;
    private List<SubParkListBean> subParkList;

    public int getDue() {
        return due;
    }

    public void setDue(int due) {
        this.due = due;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public int getVendibility() {
        return vendibility;
    }

    public void setVendibility(int vendibility) {
        this.vendibility = vendibility;
    }

    public List<SubParkListBean> getSubParkList() {
        return subParkList;
    }

    public void setSubParkList(List<SubParkListBean> subParkList) {
        this.subParkList = subParkList;
    }

    /**
     * Pairs a numeric subParkId with a text subParkName, whereas GraveBean stores subParkName as
     * an int.
     */
    public static class SubParkListBean {
        private int subParkId;

        private String subParkName;

        public String getSubParkName() {
            return subParkName;
        }

        public void setSubParkName(String subParkName) {
            this.subParkName = subParkName;
        }


        public int getSubParkId() {
            return subParkId;
        }

        public void setSubParkId(int subParkId) {
            this.subParkId = subParkId;
        }
    }
}
