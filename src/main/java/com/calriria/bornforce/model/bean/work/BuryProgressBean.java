/*
 * Holds burial progress for one task: task ids, park and grave identifiers, an address, a list of
 * progress records, and a list of burial entries. The burial entry type,
 * GraveDetailWrapperBean.BurialListBean, resolves from this same package without an import, so a
 * change to that class changes what this bean carries. Progress records use a nested static class
 * defined here. Every field is plain, with getters and setters that store values, including list
 * references, as given.
 */
package com.calriria.bornforce.model.bean.work;

import java.util.List;

/**
 * 下葬进度
 */
public class BuryProgressBean {
    /**
     * taskId is an int here, while TaskFeedBackReq takes taskId as a String, so passing it on
     * needs a conversion; taskNo is a separate string.
     */
    private int taskId;
    private String taskNo;
    private String parkName;
    private String graveNo;
    /**
     * An unset bean holds 0, which is neither 1 nor 2 and so falls into the other bucket of the
     * comment.
     */
    private int graveType;//1单人 2双人 其他多人
    private String address;
    private List<RecordListBean> recordList;
    private List<GraveDetailWrapperBean.BurialListBean> burialList;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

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

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    public List<GraveDetailWrapperBean.BurialListBean> getBurialList() {
        return burialList;
    }

    public void setBurialList(List<GraveDetailWrapperBean.BurialListBean> burialList) {
        this.burialList = burialList;
    }

    /**
     * 进度记录
     */
    public static class RecordListBean {
        private int burialId;
        private String bewrite;
        private String createTime;
        private String voiceFilePath;
        /**
         * Split on commas to get separate images, as with imageAddr in TaskDetailBean, whereas
         * voiceFilePath holds a single path.
         */
        private String imageURL;//图片地址，逗号分隔

        public int getBurialId() {
            return burialId;
        }

        public void setBurialId(int burialId) {
            this.burialId = burialId;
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

        public String getVoiceFilePath() {
            return voiceFilePath;
        }

        public void setVoiceFilePath(String voiceFilePath) {
            this.voiceFilePath = voiceFilePath;
        }

        public String getImageURL() {
            return imageURL;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }
    }
}
