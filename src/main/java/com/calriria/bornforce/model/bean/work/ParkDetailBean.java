/*
 * Four plain counts for one secondary park: the total number of graves plus the vendibility, due
 * and lock figures named in the field notes.
 */
package com.calriria.bornforce.model.bean.work;

/**
 * 二级园区的墓位统计
 */
public class ParkDetailBean {
    /**
     * All four are ints that start at 0. Nothing here checks that the three sub-counts stay within
     * count.
     */
    private int count;//墓位数
    private int vendibility;//可售
    private int due;//到期
    private int lock;//锁定

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getVendibility() {
        return vendibility;
    }

    public void setVendibility(int vendibility) {
        this.vendibility = vendibility;
    }

    public int getDue() {
        return due;
    }

    public void setDue(int due) {
        this.due = due;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }
}
