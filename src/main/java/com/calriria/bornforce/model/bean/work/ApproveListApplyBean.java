/*
 * Pairs a count with a list of ApproveListBean approval records. The two are set independently,
 * and nothing here ties count to permissionList.size(). Code that needs the number of loaded rows
 * should read the list, and code that needs the reported total should read count.
 * ApproveListCopyBean has the same shape, with its list under a different field name.
 */
package com.calriria.bornforce.model.bean.work;

import java.util.List;

/**
 * 审批记录
 */

public class ApproveListApplyBean {


    /**
     * count : 10
     * permissionList : [{"approvalRemarks":"联系方式错误","approvalStatus":"9","approvalTime":"2019-08-26 22:21:43","approvalType":10,"businessId":90,"employeeName":"销售员C","forkId":39,"permissionRemark":"true","permissionTime":"2019-08-26 20:33:24","uuid":"5d640bf4595deb0fb0b9cb07"},{"approvalRemarks":"同意","approvalStatus":"3","approvalTime":"2019-08-26 18:48:55","approvalType":10,"businessId":89,"employeeName":"销售员C","forkId":38,"permissionRemark":"true","permissionTime":"2019-08-26 18:46:43","uuid":"5d6406c3595deb0af33925bf"},{"approvalRemarks":"同意","approvalStatus":"3","approvalTime":"2019-08-26 18:22:59","approvalType":10,"businessId":88,"employeeName":"销售员C","forkId":37,"permissionRemark":"true","permissionTime":"2019-08-26 16:18:17","uuid":"5d63fb7f595deb0af2c86b9e"},{"approvalRemarks":"同意","approvalStatus":"3","approvalTime":"2019-08-26 16:27:34","approvalType":10,"businessId":87,"employeeName":"销售员C","forkId":36,"permissionRemark":"true","permissionTime":"2019-08-26 15:56:24","uuid":"5d63f698595deb0af26b4373"},{"approvalStatus":"1","approvalTime":"2019-08-26 03:51:11","approvalType":10,"businessId":86,"employeeName":"销售员C","forkId":35,"permissionRemark":"true","permissionTime":"2019-08-26 15:42:26","uuid":"5d63f360595deb0ac31c9434"},{"approvalRemarks":"同意","approvalStatus":"3","approvalTime":"2019-08-26 03:51:11","approvalType":10,"businessId":85,"employeeName":"销售员C","forkId":34,"permissionRemark":"true","permissionTime":"2019-08-25 19:08:50","uuid":"5d637522595deb0666ff2b0d"},{"approvalStatus":"1","approvalTime":"2019-08-26 03:51:11","approvalType":9,"businessId":65,"employeeName":"销售员C","forkId":32,"permissionRemark":"true","permissionTime":"2019-08-21 21:21:43","uuid":"5d5db8878b5875559a56e8fb"},{"approvalRemarks":"同意","approvalStatus":"3","approvalTime":"2019-08-26 03:51:11","approvalType":9,"businessId":60,"employeeName":"销售员C","forkId":20,"permissionRemark":"true","permissionTime":"2019-08-18 01:57:29","uuid":"5d58ecf98b58750e536a41e9"},{"approvalRemarks":"同意","approvalStatus":"2","approvalTime":"2019-08-21 12:32:22","approvalType":9,"businessId":56,"employeeName":"销售员C","forkId":8,"permissionRemark":"true","permissionTime":"2019-08-17 12:29:18","uuid":"5d5818268b5875c452fa46d8"},{"approvalRemarks":"同意","approvalStatus":"2","approvalTime":"2019-08-21 12:33:43","approvalType":9,"businessId":13,"employeeName":"销售员C","forkId":1,"permissionRemark":"true","permissionTime":"2019-08-07 15:02:54","uuid":"5d4a640e8b5875573bcf9212"}]
     */

    private int count;
    /**
     * Null until set rather than an empty list, so callers must check before iterating.
     * getPermissionList returns this stored reference itself, so adding to or removing from the
     * returned list changes this bean's contents.
     */
    private List<ApproveListBean> permissionList;

    public int getCount() {
        return count;
    }

    /**
     * Accepts any int, including negatives or values larger than the list; it is stored without a
     * check.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public List<ApproveListBean> getPermissionList() {
        return permissionList;
    }

    /**
     * Stores the caller's list reference as it is. Passing null clears the records, and a separate
     * setCount call is needed to keep the two values in step where they should agree.
     */
    public void setPermissionList(List<ApproveListBean> permissionList) {
        this.permissionList = permissionList;
    }
}
