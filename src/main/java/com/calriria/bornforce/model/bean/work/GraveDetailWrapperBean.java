/*
 * Groups the data shown for one grave's detail view: a GraveDetailBean with the grave's
 * attributes, a SalesDetailBean with sales figures, a list of BurialListBean entries and a page
 * link string. The outer class only stores references to these parts and neither builds nor checks
 * them, so each part, the list and htmlUrl stay null until their setters run. The nested classes
 * are static, so each can be created without an outer instance, and they share no state with it or
 * with each other.
 */
package com.calriria.bornforce.model.bean.work;

import java.util.List;

public class GraveDetailWrapperBean {

    private GraveDetailBean graveDetail;
    /**
     * A single object, not a list, and null until setSalesDetail is called.
     */
    private SalesDetailBean salesDetail;
    /**
     * The setter keeps the reference it is given and the getter returns that same list, so changes
     * a caller makes to it are seen here too.
     */
    private List<BurialListBean> burialList;
    private String htmlUrl;   //墓位详情页网址

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public GraveDetailBean getGraveDetail() {
        return graveDetail;
    }

    public void setGraveDetail(GraveDetailBean graveDetail) {
        this.graveDetail = graveDetail;
    }

    public SalesDetailBean getSalesDetail() {
        return salesDetail;
    }

    public void setSalesDetail(SalesDetailBean salesDetail) {
        this.salesDetail = salesDetail;
    }

    public List<BurialListBean> getBurialList() {
        return burialList;
    }

    public void setBurialList(List<BurialListBean> burialList) {
        this.burialList = burialList;
    }

    /**
     * Attributes of one grave in a flat holder. Several fields share names with GraveBean but
     * differ in type: graveStyle and subParkName are Strings here but ints there, and orientation
     * is an int here but a String there, so mapping between the two needs explicit conversion. The
     * price and amount fields are text and must be parsed before any arithmetic.
     */
    public static class GraveDetailBean {

        private String graveQrCode;// 图片连接
        private String price;// 出售价格
        private String parkName;// 公墓名称
        private String address;// 详细地址
        private int graveState;// 墓位状态
        private int id;// 墓位ID
        private String picture;// 墓位图片连接
        private String graveStyle;// 墓位样子
        private String subParkName;// 二级公墓名称
        private String areaSize;// 墓位面积
        private String totalAmount;// 需要收款金额
        private String graveTitle;// 墓位名称
        private int material;// 墓位材质
        private String graveNo;// 墓位编号
        /**
         * Like id, this defaults to 0 when never set, and code reading it cannot tell that apart
         * from a real value of 0.
         */
        private int customerId;// 逝者联系人客户ID
        private String offorestedArea;// 生态面积百分比
        private String  tombsQrCode;// 墓园二维码链接
        private int graveType;// 墓区类型
        private int orientation;// 朝向

        public String getTombsQrCode() {
            return tombsQrCode;
        }

        public void setTombsQrCode(String tombsQrCode) {
            this.tombsQrCode = tombsQrCode;
        }

        public int getGraveType() {
            return graveType;
        }

        public void setGraveType(int graveType) {
            this.graveType = graveType;
        }

        public int getOrientation() {
            return orientation;
        }

        public void setOrientation(int orientation) {
            this.orientation = orientation;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getGraveTitle() {
            return graveTitle;
        }

        public void setGraveTitle(String graveTitle) {
            this.graveTitle = graveTitle;
        }

        public String getGraveStyle() {
            return graveStyle;
        }

        public void setGraveStyle(String graveStyle) {
            this.graveStyle = graveStyle;
        }


        public int getMaterial() {
            return material;
        }

        public void setMaterial(int material) {
            this.material = material;
        }

        public int getGraveState() {
            return graveState;
        }

        public void setGraveState(int graveState) {
            this.graveState = graveState;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGraveQrCode() {
            return graveQrCode;
        }

        public void setGraveQrCode(String graveQrCode) {
            this.graveQrCode = graveQrCode;
        }


        public String getOfforestedArea() {
            return offorestedArea;
        }

        public void setOfforestedArea(String offorestedArea) {
            this.offorestedArea = offorestedArea;
        }

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSubParkName() {
            return subParkName;
        }

        public void setSubParkName(String subParkName) {
            this.subParkName = subParkName;
        }

        public String getAreaSize() {
            return areaSize;
        }

        public void setAreaSize(String areaSize) {
            this.areaSize = areaSize;
        }

        public String getGraveNo() {
            return graveNo;
        }

        public void setGraveNo(String graveNo) {
            this.graveNo = graveNo;
        }
    }

    /**
     * Three sales values with no logic: latent and recent are ints defaulting to 0, while recently
     * is a String defaulting to null. The names recent and recently differ only by a suffix, so
     * check the type when wiring either one.
     */
    public static class SalesDetailBean {

        private int latent;
        private String recently;
        private int recent;

        public int getLatent() {
            return latent;
        }

        public void setLatent(int latent) {
            this.latent = latent;
        }

        public String getRecently() {
            return recently;
        }

        public void setRecently(String recently) {
            this.recently = recently;
        }

        public int getRecent() {
            return recent;
        }

        public void setRecent(int recent) {
            this.recent = recent;
        }
    }

    /**
     * One burial event for the grave, holding its time as text, the occupant's name and a state
     * code.
     */
    public static class BurialListBean {

        /*
         * state:
         * 1：预约
         * 2：封存
         * 3：解封
         * 4：下葬
         * 5：挖掘
         * 6：合葬
         * 100：已下葬
         */

        private String burialTime;
        private String tombOccupantName;
        /**
         * Holds one of the codes listed above. setState can later replace it without any check,
         * for example moving an entry from 1 to 100.
         */
        private int state;

        /**
         * This is the only constructor, so every instance must be created with a state and there
         * is no no-arg constructor. The value is stored without a range check, so codes outside
         * the listed set are kept as given.
         */
        public BurialListBean(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getTombOccupantName() {
            return tombOccupantName;
        }

        public void setTombOccupantName(String tombOccupantName) {
            this.tombOccupantName = tombOccupantName;
        }

        public String getBurialTime() {
            return burialTime;
        }

        public void setBurialTime(String burialTime) {
            this.burialTime = burialTime;
        }
    }
}
