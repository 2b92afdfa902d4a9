/*
 * Holds one deposit screen's data as two independent lists. One list holds rooms, each with an id
 * and a name, and the other holds deposit records. No record here stores a room id, so nothing in
 * this bean links a DepositListBean to a RoomListBean. Both lists are null until their setters are
 * called.
 */
package com.calriria.bornforce.model.bean.work;

import java.util.List;

/**
 * 寄存：寄存室和寄存列表
 */
public class DepositBean {
    /**
     * Null until setRoomList is called, so callers must check it before iterating. The same holds
     * for depositList.
     */
    private List<RoomListBean> roomList;
    private List<DepositListBean> depositList;

    public List<RoomListBean> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<RoomListBean> roomList) {
        this.roomList = roomList;
    }

    public List<DepositListBean> getDepositList() {
        return depositList;
    }

    public void setDepositList(List<DepositListBean> depositList) {
        this.depositList = depositList;
    }

    /**
     * One room: a numeric id plus its name.
     */
    public static class RoomListBean {
        private int roomId;
        private String roomName;

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }
    }

    /**
     * One stored record. Every field except id is a string, so layer, column and rack values are
     * neither checked nor converted here.
     */
    public static class DepositListBean {
        /**
         * Record id, 0 when unset.
         */
        private int id;
        private String depositNo;
        private String storageLayer;
        private String storageColumn;
        private String ashesRackNo;
        /**
         * The field and its accessors use the spelling ashesRackPositio. Any code that maps data
         * onto this bean by name must use that exact spelling.
         */
        private String ashesRackPositio;
        private String tombOwnersName;
        /**
         * The end time is a plain string, so comparing or sorting records by it depends on the
         * format it arrives in.
         */
        private String depositEndTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDepositNo() {
            return depositNo;
        }

        public void setDepositNo(String depositNo) {
            this.depositNo = depositNo;
        }

        public String getStorageLayer() {
            return storageLayer;
        }

        public void setStorageLayer(String storageLayer) {
            this.storageLayer = storageLayer;
        }

        public String getStorageColumn() {
            return storageColumn;
        }

        public void setStorageColumn(String storageColumn) {
            this.storageColumn = storageColumn;
        }

        public String getAshesRackNo() {
            return ashesRackNo;
        }

        public void setAshesRackNo(String ashesRackNo) {
            this.ashesRackNo = ashesRackNo;
        }

        public String getAshesRackPositio() {
            return ashesRackPositio;
        }

        public void setAshesRackPositio(String ashesRackPositio) {
            this.ashesRackPositio = ashesRackPositio;
        }

        public String getTombOwnersName() {
            return tombOwnersName;
        }

        public void setTombOwnersName(String tombOwnersName) {
            this.tombOwnersName = tombOwnersName;
        }

        public String getDepositEndTime() {
            return depositEndTime;
        }

        public void setDepositEndTime(String depositEndTime) {
            this.depositEndTime = depositEndTime;
        }
    }
}
