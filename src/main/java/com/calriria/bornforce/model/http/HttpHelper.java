/*
 * Gives the rest of the app one object through which to reach six injected API interfaces, grouped
 * under common, add, contact, mine, task and work headings. Every public method other than the
 * constructor passes its arguments, in the same order, to a single method on one of these
 * interfaces and returns the resulting RxJava Observable unchanged. No state is shared between
 * calls beyond the six references set in the constructor, so calls can be made in any order.
 * Subscribing, threading and error handling are all left to the caller and the interfaces.
 */
package com.calriria.bornforce.model.http;

import com.calriria.bornforce.model.bean.RespBaseBean;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.CustomerDetailResp;
import com.calriria.bornforce.model.bean.add.CustomerInfoBean;
import com.calriria.bornforce.model.bean.add.CustomerInfoSummary;
import com.calriria.bornforce.model.bean.add.FollowOrderBean;
import com.calriria.bornforce.model.bean.add.GraveSimpleBean;
import com.calriria.bornforce.model.bean.add.PreOrderDetailBean;
import com.calriria.bornforce.model.bean.add.RelativeGraveBean;
import com.calriria.bornforce.model.bean.common.AppInfo;
import com.calriria.bornforce.model.bean.common.Array2Resp;
import com.calriria.bornforce.model.bean.common.ArrayResp;
import com.calriria.bornforce.model.bean.common.DataDictResp;
import com.calriria.bornforce.model.bean.common.LoginResp;
import com.calriria.bornforce.model.bean.common.NotificationBean;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.common.RegisterResp;
import com.calriria.bornforce.model.bean.common.SpecialObjectResp;
import com.calriria.bornforce.model.bean.common.UserInfoBean;
import com.calriria.bornforce.model.bean.contact.ContactSummaryResp;
import com.calriria.bornforce.model.bean.contact.DeptEmployeeListResp;
import com.calriria.bornforce.model.bean.contact.DeptEmployeeResp;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;
import com.calriria.bornforce.model.bean.task.TaskBean;
import com.calriria.bornforce.model.bean.task.TaskDetailBean;
import com.calriria.bornforce.model.bean.task.TaskFlowNextBean;
import com.calriria.bornforce.model.bean.work.ApproveCountBean;
import com.calriria.bornforce.model.bean.work.ApproveDetailBean;
import com.calriria.bornforce.model.bean.work.ApproveListApplyBean;
import com.calriria.bornforce.model.bean.work.ApproveListApprovalBean;
import com.calriria.bornforce.model.bean.work.ApproveListCopyBean;
import com.calriria.bornforce.model.bean.work.BuryProgressBean;
import com.calriria.bornforce.model.bean.work.CusFollowRecordBean;
import com.calriria.bornforce.model.bean.work.CusPreOrderBean;
import com.calriria.bornforce.model.bean.work.CusRecentFollowBean;
import com.calriria.bornforce.model.bean.work.CustomerPoolBean;
import com.calriria.bornforce.model.bean.work.DeceasedBean;
import com.calriria.bornforce.model.bean.work.DepartInfoBean;
import com.calriria.bornforce.model.bean.work.DepositBean;
import com.calriria.bornforce.model.bean.work.DepositDetailBean;
import com.calriria.bornforce.model.bean.work.DetailsOfDataStatisticsBean;
import com.calriria.bornforce.model.bean.work.FollowRecordBean;
import com.calriria.bornforce.model.bean.work.GraveBean;
import com.calriria.bornforce.model.bean.work.GraveDetailWrapperBean;
import com.calriria.bornforce.model.bean.work.GraveGraphicalBean;
import com.calriria.bornforce.model.bean.work.GraveRemindBean;
import com.calriria.bornforce.model.bean.work.GraveStoneBean;
import com.calriria.bornforce.model.bean.work.ParkDetailBean;
import com.calriria.bornforce.model.bean.work.ParkWrapperBean;
import com.calriria.bornforce.model.bean.work.PreOrderBean;
import com.calriria.bornforce.model.bean.work.SubParkWrapperBean;
import com.calriria.bornforce.model.bean.work.TendingRecordBean;
import com.calriria.bornforce.model.http.api.AddItemApi;
import com.calriria.bornforce.model.http.api.CommonApi;
import com.calriria.bornforce.model.http.api.ContactApi;
import com.calriria.bornforce.model.http.api.MineApi;
import com.calriria.bornforce.model.http.api.TaskApi;
import com.calriria.bornforce.model.http.api.WorkApi;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class HttpHelper {

    /**
     * These six references are assigned only in the constructor and never reassigned; each
     * delegate below reads exactly one of them.
     */
    private TaskApi mTaskApi;
    private WorkApi mWorkApi;
    /**
     * Besides the profile calls, the mine API also backs getMyTask, which returns the same task
     * list type as getTaskList on the task API.
     */
    private MineApi mMineApi;
    /**
     * The common API serves the common section and also the search and lookup calls at the end of
     * the work section.
     */
    private CommonApi mCommonApi;
    private ContactApi mContactApi;
    /**
     * The add API backs creating and editing customers, family members, follow orders, pre-orders,
     * tasks and approval requests.
     */
    private AddItemApi mAddItemApi;

    @Inject
    public HttpHelper(TaskApi taskApi, WorkApi workApi, MineApi mineApi, CommonApi commonApi, ContactApi contactApi,
                      AddItemApi addItemApi) {
        mTaskApi = taskApi;
        mWorkApi = workApi;
        mMineApi = mineApi;
        mCommonApi = commonApi;
        mContactApi = contactApi;
        mAddItemApi = addItemApi;
    }

    //=============================================common========================================================
    public Observable<SpecialObjectResp<LoginResp>> login(String username, String password, String clientId) {
        // Forwards the credentials plus a client id. The login payload comes back inside
        // SpecialObjectResp, the same wrapper that register and company use.
        return mCommonApi.login(username, password, clientId);
    }

    public Observable<RespBaseBean> loginOut() {
        return mCommonApi.loginOut();
    }

    /**
     * The int type is forwarded untouched, and the payload is a plain String.
     */
    public Observable<ObjectResp<String>> getCaptcha(String phone, int type) {
        return mCommonApi.getCaptcha(phone, type);
    }

    public Observable<ArrayResp<DataDictResp>> getDateDict() {
        return mCommonApi.getDateDict();
    }

    public Observable<RespBaseBean> qrCodeLogin(String token, int state) {
        return mCommonApi.qrCodeLogin(token, state);
    }

    /**
     * All seven strings are forwarded by position, so callers must keep this exact order.
     * confirmPassword is passed alongside password and is never compared with it here.
     */
    public Observable<SpecialObjectResp<RegisterResp>> register(String mobile,
                                                                String password,
                                                                String confirmPassword,
                                                                String captcha,
                                                                String name,
                                                                String companyId,
                                                                String companyName) {
        return mCommonApi.register(mobile, password, confirmPassword, captcha, name, companyId, companyName);
    }

    /**
     * Looks up by company name and reuses the RegisterResp payload type from register.
     */
    public Observable<SpecialObjectResp<RegisterResp>> company(String companyName) {
        return mCommonApi.company(companyName);
    }

    public Observable<RespBaseBean> checkMobile(String mobile) {
        return mCommonApi.checkMobile(mobile);
    }

    /**
     * Here the captcha comes first, unlike register, where mobile leads. Nothing is validated
     * before forwarding.
     */
    public Observable<RespBaseBean> findBackPassword(String captcha, String mobile, String password, String confirmPassword) {
        return mCommonApi.findBackPassword(captcha, mobile, password, confirmPassword);
    }

    public Observable<ObjectResp<AppInfo>> getAppInfo(String appCode, String platform) {
        return mCommonApi.getAppInfo(appCode, platform);
    }

    /**
     * Paged by a page number alone, with no page size, unlike most list calls in the work section,
     * which also take rowPage.
     */
    public Observable<ArrayResp<NotificationBean>> getNotificationList(int type, int page) {
        return mCommonApi.getNotificationList(type, page);
    }

    public Observable<RespBaseBean> chooseCompany(int id, int type) {
        return mCommonApi.chooseCompany(id, type);
    }

    //=============================================add========================================================
    public Observable<ObjectResp<Integer>> addPreOrder(String name,
                                                       String phone,
                                                       String companyId,
                                                       String customerId,
                                                       long time,
                                                       String desc) {
        // time is a long passed as is, and the response carries an Integer payload.
        return mAddItemApi.addPreOrder(name, phone, companyId, customerId, time, desc);
    }

    public Observable<ObjectResp<Integer>> addCustomer(String name,
                                                       String phone,
                                                       String address,
                                                       String birthday,
                                                       Integer sex,
                                                       long sourceId) {
        // sex is a boxed Integer, so null can reach the API here. addFamilyInfo and editFamilyInfo
        // instead take a primitive int.
        return mAddItemApi.addCustomer(name, phone, address, birthday, sex, sourceId);
    }

    /**
     * Takes sex before telPhone, while editFamilyInfo takes telPhone before sex. Because one is an
     * int and the other a String, a swapped call fails to compile rather than sending wrong
     * values.
     */
    public Observable<RespBaseBean> addFamilyInfo(long id, String relationship, String name, int sex, String telPhone) {
        return mAddItemApi.addFamilyInfo(id, relationship, name, sex, telPhone);
    }

    public Observable<RespBaseBean> editFamilyInfo(long id, String relationship, String name, String telPhone, int sex) {
        return mAddItemApi.editFamilyInfo(id, relationship, name, telPhone, sex);
    }

    /**
     * Field values travel in a map that is passed through untouched, so the caller's keys must
     * match what the API method expects. This layer adds and checks no keys, and the same holds
     * for every Map-taking method below.
     */
    public Observable<RespBaseBean> editCustomer(Map<String, Object> params) {
        return mAddItemApi.editCustomer(params);
    }

    /**
     * Returns an Integer payload. getFollowOrder below reads a follow order back by an int id.
     */
    public Observable<ObjectResp<Integer>> addFollowOrder(Map<String, Object> params) {
        return mAddItemApi.addFollowOrder(params);
    }

    public Observable<SpecialObjectResp<FollowOrderBean>> getFollowOrder(int id) {
        return mAddItemApi.getFollowOrder(id);
    }

    public Observable<ObjectResp<CustomerInfoSummary>> getCustomerSummary(int customerId) {
        return mAddItemApi.getCustomerSummary(customerId);
    }

    public Observable<ObjectResp<CustomerDetailResp>> getCustomerDetail(int id) {
        return mAddItemApi.getCustomerDetail(id);
    }

    /**
     * Returns only the base response with no payload, unlike the approval-request methods that
     * follow.
     */
    public Observable<RespBaseBean> addTask(Map<String, Object> params) {
        return mAddItemApi.addTask(params);
    }

    /**
     * The result uses Array2Resp rather than ArrayResp, as do getGraveStoneList and
     * getDepartInfoList.
     */
    public Observable<Array2Resp<RelativeGraveBean>> getGraveListByNo(String keyword) {
        return mAddItemApi.getGraveListByNo(keyword);
    }

    /**
     * This method and the seven after it share one shape: a parameter map goes in and an
     * AddApproveResultBean comes out, each through its own method on the add API.
     */
    public Observable<ObjectResp<AddApproveResultBean>> addReimbursement(Map<String, Object> params) {
        return mAddItemApi.addReimbursement(params);
    }

    public Observable<ObjectResp<AddApproveResultBean>> addPayment(Map<String, Object> params) {
        return mAddItemApi.addPayment(params);
    }

    public Observable<ObjectResp<AddApproveResultBean>> addContract(Map<String, Object> params) {
        return mAddItemApi.addContract(params);
    }

    public Observable<ObjectResp<AddApproveResultBean>> addGoOut(Map<String, Object> params) {
        return mAddItemApi.addGoOut(params);
    }

    public Observable<ObjectResp<AddApproveResultBean>> addBusinessTravel(Map<String, Object> params) {
        return mAddItemApi.addBusinessTravel(params);
    }

    public Observable<ObjectResp<AddApproveResultBean>> addLeave(Map<String, Object> params) {
        return mAddItemApi.addLeave(params);
    }

    public Observable<ObjectResp<AddApproveResultBean>> addUseCar(Map<String, Object> params) {
        return mAddItemApi.addUseCar(params);
    }

    public Observable<ObjectResp<AddApproveResultBean>> addCommonApprove(Map<String, Object> params) {
        return mAddItemApi.addCommonApprove(params);
    }

    //=============================================contact========================================================
    public Observable<ContactSummaryResp> getContactSummary(String searchName) {
        // Returns ContactSummaryResp directly rather than inside ObjectResp. getEmployeeList does
        // the same with DeptEmployeeResp.
        return mContactApi.getContactSummary(searchName);
    }

    /**
     * Takes a long department id and the lastStaffId string exactly as given, with no page number.
     */
    public Observable<DeptEmployeeResp> getEmployeeList(long departmentId, String lastStaffId) {
        return mContactApi.getEmployeeList(departmentId, lastStaffId);
    }

    public Observable<ObjectResp<EmployeeBean>> getEmployeeDetail(long employeeId) {
        return mContactApi.getEmployeeDetail(employeeId);
    }

    /**
     * Takes the ids as one String and forwards it untouched; no splitting or joining happens here.
     */
    public Observable<RespBaseBean> deleteEmployee(String employeeIds) {
        return mContactApi.deleteEmployee(employeeIds);
    }

    /**
     * Takes the employee id as a String, while getEmployeeDetail takes a long.
     */
    public Observable<RespBaseBean> resetEmployeePassword(String employeeId) {
        return mContactApi.resetEmployeePassword(employeeId);
    }

    /**
     * Both ints are forwarded as is, and no range is checked on isEnabled.
     */
    public Observable<RespBaseBean> forbidLogin(int staffId, int isEnabled) {
        return mContactApi.forbidLogin(staffId, isEnabled);
    }

    //=============================================mine========================================================
    public Observable<ObjectResp<UserInfoBean>> getUserInfo() {
        return mMineApi.getUserInfo();
    }

    public Observable<RespBaseBean> changeEmail(String email) {
        return mMineApi.changeEmail(email);
    }

    public Observable<RespBaseBean> validatePwd(String oldPwd) {
        return mMineApi.validatePwd(oldPwd);
    }

    /**
     * Takes only the new password. Nothing here ties it to an earlier validatePwd call, so any
     * required order is up to the caller.
     */
    public Observable<RespBaseBean> resetPwd(String password) {
        return mMineApi.resetPwd(password);
    }

    /**
     * The response wraps a String payload.
     */
    public Observable<ObjectResp<String>> changeHead(String headUrl) {
        return mMineApi.changeHead(headUrl);
    }

    public Observable<ArrayResp<TaskBean>> getMyTask(int page, int pageSize, String date, String type) {
        // Uses the mine API but returns the same ArrayResp of TaskBean as getTaskList. Here page
        // and pageSize come first, followed by date and type.
        return mMineApi.getMyTask(page, pageSize, date, type);
    }

    //=============================================task========================================================
    public Observable<ArrayResp<TaskBean>> getTaskList(String date1, String date2, String taskState, int page, int pageSize) {
        // Page and pageSize come last here, after the two dates and the state, which reverses
        // getMyTask's order.
        return mTaskApi.getTaskList(date1, date2, taskState, page, pageSize);
    }

    /**
     * Requires both a task id and a process id, both as Strings.
     */
    public Observable<ObjectResp<TaskDetailBean>> getTaskDetail(String taskId, String processId) {
        return mTaskApi.getTaskDetail(taskId, processId);
    }

    public Observable<ObjectResp<TaskFlowNextBean>> getTaskNextInfo(String processInstanceId) {
        return mTaskApi.getTaskNextInfo(processInstanceId);
    }

    /**
     * Returns a raw ObjectResp with no type argument, as do the other task actions below, so no
     * payload type is fixed at this layer.
     */
    public Observable<ObjectResp> nextApproval(String flowId, String auditorIds, String description) {
        return mTaskApi.nextApproval(flowId, auditorIds, description);
    }

    public Observable<ObjectResp> cancelTask(String processDefinitionId, String taskId, String reason) {
        return mTaskApi.cancelTask(processDefinitionId, taskId, reason);
    }

    public Observable<ObjectResp> finishTask(Map<String, Object> params) {
        return mTaskApi.finishTask(params);
    }

    public Observable<ObjectResp> addUrgent(String flowId, String description) {
        return mTaskApi.addUrgent(flowId, description);
    }

    /**
     * Four Strings are forwarded in the order name, processInstanceId, assignee, taskId. Because
     * all four share one type, a misordered call still compiles.
     */
    public Observable<ObjectResp> assign(String name, String processInstanceId, String assignee, String taskId) {
        return mTaskApi.assign(name, processInstanceId, assignee, taskId);
    }

    //===============================================work======================================================
    public Observable<ObjectResp<DepositBean>> getDepositList(String options, String name, int identity, int page) {
        // The list arrives inside ObjectResp of DepositBean rather than ArrayResp. options, name,
        // identity and page are forwarded in that order.
        return mWorkApi.getDepositList(options, name, identity, page);
    }

    /**
     * Paged by page and rowPage, with graveIdentity forwarded last.
     */
    public Observable<Array2Resp<GraveStoneBean>> getGraveStoneList(int page, int rowPage, int graveIdentity) {
        return mWorkApi.getGraveStoneList(page, rowPage, graveIdentity);
    }

    /**
     * Takes no arguments. getSubParkWrapper and getParkDetail then each take an int park id.
     */
    public Observable<ObjectResp<ParkWrapperBean>> getParkList() {
        return mWorkApi.getParkList();
    }

    public Observable<ObjectResp<SubParkWrapperBean>> getSubParkWrapper(int parkId) {
        return mWorkApi.getSubParkWrapper(parkId);
    }

    /**
     * date is a String passed through; no format is enforced here.
     */
    public Observable<ObjectResp<ParkDetailBean>> getParkDetail(int id, String date) {
        return mWorkApi.getParkDetail(id, date);
    }

    public Observable<ObjectResp<GraveGraphicalBean>> getGraveGraphicalData(int parkId, String startTime) {
        return mWorkApi.getGraveGraphicalData(parkId, startTime);
    }

    /**
     * parkId is an int here, while getGraveDetail below takes its id as a String.
     */
    public Observable<ArrayResp<GraveBean>> getGraveList(int parkId, String options, int page, int rowPage) {
        return mWorkApi.getGraveList(parkId, options, page, rowPage);
    }

    public Observable<ObjectResp<GraveDetailWrapperBean>> getGraveDetail(String id) {
        return mWorkApi.getGraveDetail(id);
    }

    /**
     * Sends the reason and the int isLocked value in one call; nothing here checks that the two
     * agree.
     */
    public Observable<ObjectResp> lock(int graveId, String lockReason, int isLocked) {
        return mWorkApi.lock(graveId, lockReason, isLocked);
    }

    /**
     * Takes graveId as a String, while lock takes an int graveId, so pass the form each signature
     * declares.
     */
    public Observable<ObjectResp<BuryProgressBean>> getBuryProgress(String graveId, int page, int rowPage) {
        return mWorkApi.getBuryProgress(graveId, page, rowPage);
    }

    public Observable<ObjectResp> addBuryProgress(Map<String, Object> params) {
        return mWorkApi.addBuryProgress(params);
    }

    /**
     * Deletes by an int buryId, while addBuryProgress takes a parameter map.
     */
    public Observable<ObjectResp> delBuryProgress(int buryId) {
        return mWorkApi.delBuryProgress(buryId);
    }

    public Observable<ObjectResp<TendingRecordBean>> getTendingRecord(String graveId, int page, int rowPage) {
        return mWorkApi.getTendingRecord(graveId, page, rowPage);
    }

    /**
     * Returns ArrayResp. type is forwarded last, after the page and rowPage pair.
     */
    public Observable<ArrayResp<CustomerPoolBean>> getCustomerPoolList(String options, int page, int rowPage, int type) {
        return mWorkApi.getCustomerPoolList(options, page, rowPage, type);
    }

    public Observable<ObjectResp> apply(int customerId) {
        return mWorkApi.apply(customerId);
    }

    public Observable<ArrayResp<FollowRecordBean>> getFollowRecordList(int page, int rowPage, int customerId) {
        return mWorkApi.getFollowRecordList(page, rowPage, customerId);
    }

    /**
     * recentCount is forwarded unchanged, with no bounds imposed at this layer.
     */
    public Observable<ObjectResp<CusRecentFollowBean>> getCusRecentFollow(int customerId, int recentCount) {
        return mWorkApi.getCusRecentFollow(customerId, recentCount);
    }

    public Observable<ArrayResp<CusPreOrderBean>> getCusPreOrder(int customerId, int page) {
        return mWorkApi.getCusPreOrder(customerId, page);
    }

    /**
     * The page size parameter is named rowCount here rather than rowPage, and customerId comes
     * last.
     */
    public Observable<ArrayResp<CustomerInfoBean>> getCustomer(int page, int rowCount, int customerId) {
        return mWorkApi.getCustomer(page, rowCount, customerId);
    }

    public Observable<ObjectResp<PreOrderDetailBean>> getPreOrderDetail(int preOrderId) {
        return mWorkApi.getPreOrderDetail(preOrderId);
    }

    /**
     * orderTime is a String here, while addPreOrder takes its time as a long.
     */
    public Observable<ObjectResp> changePreOrder(int preOrderId, String customerName, String phone, String orderTime) {
        return mWorkApi.changePreOrder(preOrderId, customerName, phone, orderTime);
    }

    /**
     * Unlike the other work actions, which return a raw ObjectResp, this one returns ObjectResp of
     * Integer.
     */
    public Observable<ObjectResp<Integer>> comeSure(Map<String, Object> params) {
        return mWorkApi.comeSure(params);
    }

    public Observable<ObjectResp> releaseToCusPool(int customerId) {
        return mWorkApi.releaseToCusPool(customerId);
    }

    /**
     * Compared with getFollowRecordList, customerId moves from last to first and the element type
     * is CusFollowRecordBean instead of FollowRecordBean.
     */
    public Observable<ArrayResp<CusFollowRecordBean>> getCusFollowRecord(int customerId, int page, int rowPage) {
        return mWorkApi.getCusFollowRecord(customerId, page, rowPage);
    }

    public Observable<Array2Resp<DepartInfoBean>> getDepartInfoList(int companyId, String searchName, int status, int flag) {
        return mWorkApi.getDepartInfoList(companyId, searchName, status, flag);
    }

    /**
     * Two date strings are followed by two int states, all forwarded in that order.
     */
    public Observable<ObjectResp<PreOrderBean>> getPerOrderByDate(String selectMonth, String nowDate, int state, int talkState) {
        return mWorkApi.getPerOrderByDate(selectMonth, nowDate, state, talkState);
    }

    public Observable<ObjectResp<GraveRemindBean>> getGraveRemind(int delayDays) {
        return mWorkApi.getGraveRemind(delayDays);
    }

    public Observable<ObjectResp<DepositDetailBean>> getDepositDetail(int id) {
        return mWorkApi.getDepositDetail(id);
    }

    /**
     * Takes no arguments; the counts come back as one ApproveCountBean.
     */
    public Observable<ObjectResp<ApproveCountBean>> getApproveCount() {
        return mWorkApi.getApproveCount();
    }

    public Observable<ObjectResp<ApproveListApplyBean>> getMyApplyList(String options, String type, int page, int rowPage) {
        return mWorkApi.getMyApplyList(options, type, page, rowPage);
    }

    public Observable<ObjectResp<ApproveListCopyBean>> getMyCopyList(String options, String replies, int page, int rowPage) {
        return mWorkApi.getMyCopyList(options, replies, page, rowPage);
    }

    public Observable<ObjectResp<ApproveListApprovalBean>> getMyApprovalList(String options, String sponsor, String title, int page, int rowPage) {
        return mWorkApi.getMyApprovalList(options, sponsor, title, page, rowPage);
    }

    /**
     * Loads an ApproveDetailBean by record id. getApproveDetailByFlowId loads the same type by
     * flow id.
     */
    public Observable<ObjectResp<ApproveDetailBean>> getApproveDetail(String id) {
        return mWorkApi.getApproveDetail(id);
    }

    public Observable<ObjectResp<ApproveDetailBean>> getApproveDetailByFlowId(String flowId) {
        return mWorkApi.getApproveDetailByFlowId(flowId);
    }

    /**
     * params is a single String here, not a map as in the add calls, and leaveText is forwarded
     * beside it.
     */
    public Observable<ObjectResp> approval(String params, String leaveText) {
        return mWorkApi.approval(params, leaveText);
    }

    public Observable<ObjectResp> revoke(String flowId) {
        return mWorkApi.revoke(flowId);
    }

    public Observable<ObjectResp<DetailsOfDataStatisticsBean>> getDetailsOfDataStatistics() {
        return mWorkApi.getDetailsOfDataStatistics();
    }

    /**
     * From here to the end of the class, calls go to the common API even though they sit under the
     * work heading. These four searches share the shape pageCondition, page, rowPage.
     */
    public Observable<ArrayResp<GraveBean>> getGraveSearchList(String pageCondition, int page, int rowPage) {
        return mCommonApi.getGraveSearchList(pageCondition, page, rowPage);
    }

    public Observable<ArrayResp<CustomerInfoBean>> getCustomerSearchList(String pageCondition, int page, int rowPage) {
        return mCommonApi.getCustomerSearchList(pageCondition, page, rowPage);
    }

    public Observable<ArrayResp<EmployeeBean>> getStaffSearchList(String pageCondition, int page, int rowPage) {
        return mCommonApi.getStaffSearchList(pageCondition, page, rowPage);
    }

    public Observable<ArrayResp<DeceasedBean>> getDeceasedSearchList(String pageCondition, int page, int rowPage) {
        return mCommonApi.getDeceasedSearchList(pageCondition, page, rowPage);
    }

    /**
     * Looks up a single grave by its code String and returns a GraveSimpleBean.
     */
    public Observable<ObjectResp<GraveSimpleBean>> getGraveByCode(String graveCode) {
        return mCommonApi.getGraveByCode(graveCode);
    }

    /**
     * departmentId is a boxed Integer, so null is passed through to the API unchanged.
     */
    public Observable<ObjectResp<DeptEmployeeListResp>> getDeptEmployeeList(Integer departmentId, String keyword, int status) {
        return mCommonApi.getDeptEmployeeList(departmentId, keyword, status);
    }
}
