/*
 * Wraps one row for the multi-type adapters: an item type, NORMAL or ADD, that picks the row
 * layout, plus a payload bean chosen by the constructor used and an optional name. Each
 * constructor fills only its own bean and leaves the other bean fields null, so callers must read
 * back the getter that matches the constructor. ADD items built with the type-only constructor
 * carry no payload.
 */
package com.calriria.bornforce.ui.task.adapter.multipleItem;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calriria.bornforce.model.bean.contact.AdminInfo;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.model.bean.task.TaskDetailBean;
import com.calriria.bornforce.model.bean.work.ReimbursementDetailBean;
import com.calriria.bornforce.model.bean.work.UseCarDetailBean;

public class LastAddMultipleItem implements MultiItemEntity {
    /**
     * These are the values returned by getItemType; the adapters register their NORMAL and ADD
     * layouts under these two keys.
     */
    public static final int NORMAL = 1;
    public static final int ADD = 2;
    /**
     * The type is fixed at construction and has no setter, so an item cannot switch between NORMAL
     * and ADD.
     */
    private int itemType;
    private TaskDetailBean.TaskParticipantsListBean mParticipantsBean;
    private EmployeeBean mEmployeeBean;
    private AdminInfo adminInfo;
    private ReimbursementDetailBean mReimbursementDetailBean;
    private UseCarDetailBean mUseCarDetailBean;
    /**
     * Optional label set by the name constructors or setName; it is null otherwise.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LastAddMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public LastAddMultipleItem(int itemType, TaskDetailBean.TaskParticipantsListBean mParticipantsBean) {
        this.itemType = itemType;
        this.mParticipantsBean = mParticipantsBean;
    }

    public TaskDetailBean.TaskParticipantsListBean getmParticipantsBean() {
        return mParticipantsBean;
    }

    public LastAddMultipleItem(int itemType, String name, EmployeeBean mEmployeeBean) {
        this.itemType = itemType;
        this.name = name;
        this.mEmployeeBean = mEmployeeBean;
    }

    public LastAddMultipleItem(int itemType, EmployeeBean mEmployeeBean) {
        this.itemType = itemType;
        this.mEmployeeBean = mEmployeeBean;
    }

    public LastAddMultipleItem(int itemType, String name, AdminInfo adminInfo) {
        this.itemType = itemType;
        this.name = name;
        this.adminInfo = adminInfo;
    }

    public LastAddMultipleItem(int itemType, AdminInfo adminInfo) {
        this.itemType = itemType;
        this.adminInfo = adminInfo;
    }

    public AdminInfo getAdminInfo() {
        return adminInfo;
    }

    /**
     * Unlike the other beans, adminInfo can be replaced after construction.
     */
    public void setAdminInfo(AdminInfo adminInfo) {
        this.adminInfo = adminInfo;
    }

    public EmployeeBean getEmployeeBean() {
        return mEmployeeBean;
    }

    public LastAddMultipleItem(int itemType, ReimbursementDetailBean mReimbursementDetailBean) {
        this.itemType = itemType;
        this.mReimbursementDetailBean = mReimbursementDetailBean;
    }

    public ReimbursementDetailBean getReimbursementDetailBean() {
        return mReimbursementDetailBean;
    }

    public LastAddMultipleItem(int itemType, UseCarDetailBean mUseCarDetailBean) {
        this.itemType = itemType;
        this.mUseCarDetailBean = mUseCarDetailBean;
    }

    public UseCarDetailBean getUseCarDetailBean() {
        return mUseCarDetailBean;
    }
}
