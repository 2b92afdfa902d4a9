/*
 * Holds one row of an approval list: ids, type and state codes, the applicant's name and image,
 * the creation time, and a short summary array. It carries only summary data. The full request is
 * held in ApproveDetailBean, which shares permissionId, permissionType and the same state codes.
 */
package com.calriria.bornforce.model.bean.work;

/**
 * 审批列表项
 */
public class ApproveListBean {
    private int permissionId;
    /**
     * Identifies one flow step and matches the int field of the same name on
     * ApproveDetailBean.PermissionFlowMapListBean; it is 0 when unset.
     */
    private int permissionFlowId;
    private int permissionType;//1请假 2出差 3外出 4报销 5付款 6合同 7用车 8通用
    private int state;//审批状态，与筛选的code一致：2审批中 3审核成功 4审核失败 5已撤销
    private String realName;
    private String headImage;
    private String createTime;
    /**
     * The array is stored and returned by reference, and the setter accepts any length or null, so
     * readers must check its length before taking three items.
     */
    private String[] permissionBrief;//列表上显示的三项摘要，按类型排列

    public int getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(int permissionId) {
        this.permissionId = permissionId;
    }

    public int getPermissionFlowId() {
        return permissionFlowId;
    }

    public void setPermissionFlowId(int permissionFlowId) {
        this.permissionFlowId = permissionFlowId;
    }

    public int getPermissionType() {
        return permissionType;
    }

    public void setPermissionType(int permissionType) {
        this.permissionType = permissionType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String[] getPermissionBrief() {
        return permissionBrief;
    }

    public void setPermissionBrief(String[] permissionBrief) {
        this.permissionBrief = permissionBrief;
    }
}
