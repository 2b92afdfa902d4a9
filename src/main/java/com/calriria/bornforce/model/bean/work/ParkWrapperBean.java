/*
 * Carries a cemetery name and the same four grave counts that ParkDetailBean uses, plus the list
 * of parks under the cemetery. Each ParkListBean gives a park's id, name, image and how many
 * secondary parks it holds.
 */
package com.calriria.bornforce.model.bean.work;

import java.util.List;

/**
 * 园区列表和墓位统计
 */
public class ParkWrapperBean {
    private String cemeteryName;
    /**
     * These totals are stored as received, not computed from parkList, so they need not match any
     * sum over its entries.
     */
    private int count;//墓位数
    private int vendibility;//可售
    private int due;//到期
    private int lock;//锁定
    /**
     * Null until setParkList is called.
     */
    private List<ParkListBean> parkList;

    public String getCemeteryName() {
        return cemeteryName;
    }

    public void setCemeteryName(String cemeteryName) {
        this.cemeteryName = cemeteryName;
    }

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

    public List<ParkListBean> getParkList() {
        return parkList;
    }

    public void setParkList(List<ParkListBean> parkList) {
        this.parkList = parkList;
    }

    public static class ParkListBean {
        private int parkId;
        private String parkName;
        /**
         * Image reference kept as a string; nothing here loads or checks it.
         */
        private String parkImage;
        /**
         * Only a count; the secondary parks themselves are not part of this bean.
         */
        private int subPark;//二级园区数量

        public int getParkId() {
            return parkId;
        }

        public void setParkId(int parkId) {
            this.parkId = parkId;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public String getParkImage() {
            return parkImage;
        }

        public void setParkImage(String parkImage) {
            this.parkImage = parkImage;
        }

        public int getSubPark() {
            return subPark;
        }

        public void setSubPark(int subPark) {
            this.subPark = subPark;
        }
    }
}
