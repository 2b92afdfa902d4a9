/*
 * Describes one grave by park name, grave number, type code and address, together with its list of
 * maintenance entries. Each MaintenanceListBean holds a task number, the bewrite text, a creation
 * time and its image addresses joined in one string.
 */
package com.calriria.bornforce.model.bean.work;

import java.util.List;

/**
 * 维护记录
 */
public class TendingRecordBean {
    private String parkName;
    private String graveNo;
    /**
     * An int code stored as given; the meaning of each value is not set out here.
     */
    private int graveType;
    private String address;
    /**
     * Null until setMaintenanceList is called.
     */
    private List<MaintenanceListBean> maintenanceList;

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getGraveNo() {
        return graveNo;
    }

    public void setGraveNo(String graveNo) {
        this.graveNo = graveNo;
    }

    public int getGraveType() {
        return graveType;
    }

    public void setGraveType(int graveType) {
        this.graveType = graveType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<MaintenanceListBean> getMaintenanceList() {
        return maintenanceList;
    }

    public void setMaintenanceList(List<MaintenanceListBean> maintenanceList) {
        this.maintenanceList = maintenanceList;
    }

    public static class MaintenanceListBean {
        private String taskNo;
        private String bewrite;
        private String createTime;
        /**
         * Callers split this on commas to get separate addresses. For example, two images give one
         * comma and two parts.
         */
        private String imageURL;//图片地址，逗号分隔

        public String getTaskNo() {
            return taskNo;
        }

        public void setTaskNo(String taskNo) {
            this.taskNo = taskNo;
        }

        public String getBewrite() {
            return bewrite;
        }

        public void setBewrite(String bewrite) {
            this.bewrite = bewrite;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getImageURL() {
            return imageURL;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }
    }
}
