/*
 * Gives the rest of the app one object through which to reach server requests, stored settings and
 * the in-memory data dictionary. Every method is a single delegation. Network calls go to
 * HttpHelper and come back as RxJava Observables of response wrappers. Tokens, login details,
 * flags and the dictionary text go to PreferencesHelper, and the parsed dictionary goes to
 * SystemEnum's static members. No method here transforms, caches or validates its arguments or
 * results, so any rule about ids, dates or map keys is enforced by the helpers or the server.
 */
package com.calriria.bornforce.model;

import com.calriria.bornforce.app.SystemEnum;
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
import com.calriria.bornforce.model.bean.common.CodeValuePair;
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
import com.calriria.bornforce.model.db.DBHelper;
import com.calriria.bornforce.model.http.HttpHelper;
import com.calriria.bornforce.model.prefs.PreferencesHelper;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 管理数据的多个源：本地Sqlit数据库 和 远程网络
 */
public class DataManager {

    /**
     * Target of every method that returns an Observable; DataManager adds no retry, scheduling or
     * error mapping on top of what this helper returns.
     */
    private HttpHelper mHttpHelper;
    private DBHelper mDBHelper;
    /**
     * Backs every synchronous getter and setter here for tokens, login details, the dictionary
     * text and its version, and the first-open and push flags.
     */
    private PreferencesHelper mPreferencesHelper;

    /**
     * Stores the helpers as given without null checks, so a null argument only shows up as a
     * NullPointerException on the first method that uses that helper.
     */
    public DataManager(HttpHelper httpHelper, DBHelper dbHelper, PreferencesHelper preferencesHelper) {
        mHttpHelper = httpHelper;
        mDBHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
    }

    /**
     * This method does not persist anything from the response; keeping credentials for auto-login
     * is a separate call to recordLoginInfo.
     */
    public Observable<SpecialObjectResp<LoginResp>> login(String loginName, String password, String deviceSysCode) {
        return mHttpHelper.login(loginName, password, deviceSysCode);
    }

    /**
     * Only makes the server request; the locally stored token and login details are untouched
     * until clearToken or clearLoginInfo is called separately.
     */
    public Observable<RespBaseBean> loginOut() {
        return mHttpHelper.loginOut();
    }


    /**
     * checkCodeType is passed through unchanged; its meaning is fixed by HttpHelper and the
     * server, not here.
     */
    public Observable<ObjectResp<String>> getCaptcha(String mobile, int checkCodeType) {
        return mHttpHelper.getCaptcha(mobile, checkCodeType);
    }

    /**
     * Fetches the dictionary from the server; to use it, a caller stores the text with
     * saveDataDict, the version with setDateDictVersion and the parsed list with
     * saveDataDictToRam, since DataManager links none of these steps.
     */
    public Observable<ArrayResp<DataDictResp>> getDateDict() {
        return mHttpHelper.getDateDict();
    }

    /**
     * Both the scanned key and loginFrom are forwarded unchanged; the Observable yields only the
     * base response, with no payload.
     */
    public Observable<RespBaseBean> qrCodeLogin(String key, int loginFrom) {
        return mHttpHelper.qrCodeLogin(key, loginFrom);
    }


    /**
     * password and confirmPosssword are both sent as given; no equality check happens here, so a
     * mismatch is caught only by the caller beforehand or by the server.
     */
    public Observable<SpecialObjectResp<RegisterResp>> register(String mobile
            , String checkCode, String password, String confirmPosssword, String companyName, String invitationCode, String deviceSysCode) {
        return mHttpHelper.register(mobile, checkCode, password, confirmPosssword, companyName, invitationCode, deviceSysCode);
    }

    public Observable<SpecialObjectResp<RegisterResp>> company(String companyId) {
        return mHttpHelper.company(companyId);
    }

    public Observable<RespBaseBean> checkMobile(String mobile) {
        return mHttpHelper.checkMobile(mobile);
    }

    /**
     * Like register, sends both password fields without comparing them.
     */
    public Observable<RespBaseBean> findBackPassword(String mobile, String checkCode, String newPassword, String confirmPassword) {
        return mHttpHelper.findBackPassword(mobile, checkCode, newPassword, confirmPassword);
    }


    public Observable<ObjectResp<AppInfo>> getAppInfo(String appName, String appVersion) {
        return mHttpHelper.getAppInfo(appName, appVersion);
    }


    /**
     * Token and image domain are saved together in one call, so updating one means passing both.
     */
    public void saveUploadToken(String token, String imgDomain) {
        mPreferencesHelper.saveUploadToken(token, imgDomain);
    }

    public String getToken() {
        return mPreferencesHelper.getToken();
    }

    public String getRefreshToken() {
        return mPreferencesHelper.getRefreshToken();
    }

    /**
     * Stores the pair in preferences; getLoginName and getLoginPassword read stored login values
     * back, and clearLoginInfo is the matching reset.
     */
    public void recordLoginInfo(String account, String password) {
        mPreferencesHelper.recordLoginInfo(account, password);
    }

    public boolean isAutoLogin() {
        return mPreferencesHelper.isAutoLogin();
    }

    public String getLoginName() {
        return mPreferencesHelper.getLoginName();
    }

    /**
     * Reads through PreferencesHelper.getLoginPwd; the public name differs from the helper's.
     */
    public String getLoginPassword() {
        return mPreferencesHelper.getLoginPwd();
    }

    public void clearLoginInfo() {
        mPreferencesHelper.clearLoginInfo();
    }

    /**
     * The version is stored apart from the text kept by saveDataDict; comparing it with a newer
     * server version is left to the caller, as nothing here does it.
     */
    public void setDateDictVersion(int versionId) {
        mPreferencesHelper.setDateDictVersion(versionId);
    }

    /**
     * Spelled DataDict while its setter is setDateDictVersion; both reach the matching helper
     * pair, so searches by one spelling miss the other.
     */
    public int getDataDictVersion() {
        return mPreferencesHelper.getDataDictVersion();
    }

    public boolean isFirstOpenApp() {
        return mPreferencesHelper.isFirstOpenApp();
    }

    public void setFirstOpenApp(boolean firstOpen) {
        mPreferencesHelper.setFirstOpenApp(firstOpen);
    }

    /**
     * Persists the dictionary as a single String; parsing it back into DataDictResp objects is not
     * done here.
     */
    public void saveDataDict(String dataDictStr) {
        mPreferencesHelper.saveDataDict(dataDictStr);
    }

    public String getDataDict() {
        return mPreferencesHelper.getDataDict();
    }

    /**
     * Unlike saveDataDict this writes nothing to preferences: it hands the list to SystemEnum's
     * static setter, so the result is shared by every DataManager instance rather than held in a
     * field.
     */
    public void saveDataDictToRam(List<DataDictResp> dataDictList) {
        SystemEnum.setSystemEnum(dataDictList);
    }

    /**
     * Resolves through the static SystemEnum.EnumType.getEnum keyed by type.getValue(), not
     * through any helper, so the result depends on SystemEnum's static state, which
     * saveDataDictToRam is the only method here to set.
     */
    public List<CodeValuePair> getSystemEnumByType(SystemEnum.EnumType type) {
        return SystemEnum.EnumType.getEnum(type.getValue());
    }

    public Observable<ArrayResp<NotificationBean>> getNotificationList(int pageIndex, int pageSize) {
        return mHttpHelper.getNotificationList(pageIndex, pageSize);
    }

    public Observable<RespBaseBean> chooseCompany(int companyId, int isHeader) {
        return mHttpHelper.chooseCompany(companyId, isHeader);
    }

    public boolean isAcceptPush() {
        return mPreferencesHelper.isAcceptPush();
    }

    public void setAcceptPush(boolean acceptPush) {
        mPreferencesHelper.setAcceptPush(acceptPush);
    }

    public Observable<ObjectResp<UserInfoBean>> getUserInfo() {
        return mHttpHelper.getUserInfo();
    }

    public Observable<RespBaseBean> changeEmail(String email) {
        return mHttpHelper.changeEmail(email);
    }

    /**
     * validatePwd sends the old password on its own, while resetPwd carries only the new one; the
     * two are separate requests with no link between them here.
     */
    public Observable<RespBaseBean> validatePwd(String originalPwd) {
        return mHttpHelper.validatePwd(originalPwd);
    }

    public Observable<RespBaseBean> resetPwd(String newPwd) {
        return mHttpHelper.resetPwd(newPwd);
    }

    public Observable<ObjectResp<String>> changeHead(String imgUrl) {
        return mHttpHelper.changeHead(imgUrl);
    }

    /**
     * Unlike getTaskList, no page size is passed, and type comes before the paging index.
     */
    public Observable<ArrayResp<TaskBean>> getMyTask(int type, int pageIndex, String startDate, String endDate) {
        return mHttpHelper.getMyTask(type, pageIndex, startDate, endDate);
    }

    /**
     * source is a boxed Integer and may be passed as null, while cemeteryId is a primitive long;
     * the response payload is an Integer.
     */
    public Observable<ObjectResp<Integer>> addCustomer(String customerName, String phone, String graveStone, String address, Integer source, long cemeteryId) {
        return mHttpHelper.addCustomer(customerName, phone, graveStone, address, source, cemeteryId);
    }

    /**
     * The map is handed on as the same object, so its keys must already match what HttpHelper
     * sends; nothing here checks or copies them, and the same holds for every Map parameter below.
     */
    public Observable<RespBaseBean> editCustomer(Map<String, Object> map) {
        return mHttpHelper.editCustomer(map);
    }

    public Observable<RespBaseBean> addFamilyInfo(long customerId, String name, String relation, int gender, String phone) {
        return mHttpHelper.addFamilyInfo(customerId, name, relation, gender, phone);
    }

    /**
     * Parameter order differs from addFamilyInfo: here phone comes before gender, while
     * addFamilyInfo takes gender before phone; since the types differ, a swap fails to compile
     * rather than mixing values.
     */
    public Observable<RespBaseBean> editFamilyInfo(long customerId, String name, String relation, String phone, int gender) {
        return mHttpHelper.editFamilyInfo(customerId, name, relation, phone, gender);
    }

    public Observable<ObjectResp<Integer>> addFollowOrder(Map<String, Object> map) {
        return mHttpHelper.addFollowOrder(map);
    }

    /**
     * Takes an int customerId while addFamilyInfo takes a long, so ids passed between these calls
     * need a conversion at the caller.
     */
    public Observable<SpecialObjectResp<FollowOrderBean>> getFollowOrder(int customerId) {
        return mHttpHelper.getFollowOrder(customerId);
    }

    public Observable<ObjectResp<CustomerInfoSummary>> getCustomerSummary(int customerId) {
        return mHttpHelper.getCustomerSummary(customerId);
    }

    /**
     * preTime is a String passed unparsed, so its format is whatever HttpHelper and the server
     * accept.
     */
    public Observable<ObjectResp<Integer>> addPreOrder(String graveName, String customerName, String phone, String remark, long cemeteryId, String preTime) {
        return mHttpHelper.addPreOrder(graveName, customerName, phone, remark, cemeteryId, preTime);
    }

    public Observable<ObjectResp<CustomerDetailResp>> getCustomerDetail(int customerId) {
        return mHttpHelper.getCustomerDetail(customerId);
    }

    public Observable<RespBaseBean> addTask(Map<String, Object> params) {
        return mHttpHelper.addTask(params);
    }

    public Observable<Array2Resp<RelativeGraveBean>> getGraveListByNo(String graveNo) {
        return mHttpHelper.getGraveListByNo(graveNo);
    }

    /**
     * Each add method from here through addCommonApprove takes a parameter map and returns an
     * AddApproveResultBean; they differ only in which HttpHelper method they reach.
     */
    public Observable<ObjectResp<AddApproveResultBean>> addReimbursement(Map<String, Object> params) {
        return mHttpHelper.addReimbursement(params);
    }

    public Observable<ObjectResp<AddApproveResultBean>> addPayment(Map<String, Object> params) {
        return mHttpHelper.addPayment(params);
    }

    public Observable<ObjectResp<AddApproveResultBean>> addContract(Map<String, Object> params) {
        return mHttpHelper.addContract(params);
    }

    public Observable<ObjectResp<AddApproveResultBean>> addGoOut(Map<String, Object> params) {
        return mHttpHelper.addGoOut(params);
    }

    public Observable<ObjectResp<AddApproveResultBean>> addBusinessTravel(Map<String, Object> params) {
        return mHttpHelper.addBusinessTravel(params);
    }

    public Observable<ObjectResp<AddApproveResultBean>> addLeave(Map<String, Object> params) {
        return mHttpHelper.addLeave(params);
    }

    public Observable<ObjectResp<AddApproveResultBean>> addUseCar(Map<String, Object> params) {
        return mHttpHelper.addUseCar(params);
    }

    public Observable<ObjectResp<AddApproveResultBean>> addCommonApprove(Map<String, Object> map) {
        return mHttpHelper.addCommonApprove(map);
    }

    /**
     * Returns the response type directly rather than inside ObjectResp or ArrayResp, as
     * getEmployeeList does too, unlike most calls here.
     */
    public Observable<ContactSummaryResp> getContactSummary(String keyword) {
        return mHttpHelper.getContactSummary(keyword);
    }

    public Observable<DeptEmployeeResp> getEmployeeList(long parentDeptId, String deptName) {
        return mHttpHelper.getEmployeeList(parentDeptId, deptName);
    }

    public Observable<ObjectResp<EmployeeBean>> getEmployeeDetail(long employeeId) {
        return mHttpHelper.getEmployeeDetail(employeeId);
    }

    /**
     * Employee ids are Strings here and in resetEmployeePassword but an int in forbidLogin and a
     * long in getEmployeeDetail, so callers convert per call.
     */
    public Observable<RespBaseBean> deleteEmployee(String employeeId) {
        return mHttpHelper.deleteEmployee(employeeId);
    }

    public Observable<RespBaseBean> resetEmployeePassword(String employeeId) {
        return mHttpHelper.resetEmployeePassword(employeeId);
    }

    public Observable<RespBaseBean> forbidLogin(int employeeId, int accountStatus) {
        return mHttpHelper.forbidLogin(employeeId, accountStatus);
    }

    /**
     * status and both dates are Strings passed unparsed; the paging pair comes last, unlike
     * getMyTask.
     */
    public Observable<ArrayResp<TaskBean>> getTaskList(String status, String startDate, String endDate, int pageIndex, int pageSize) {
        return mHttpHelper.getTaskList(status, startDate, endDate, pageIndex, pageSize);
    }

    /**
     * A separate call from clearLoginInfo; each clears only what its own helper method covers.
     */
    public void clearToken() {
        mPreferencesHelper.clearToken();
    }

    public Observable<ObjectResp<TaskDetailBean>> getTaskDetail(String flowId, String id) {
        return mHttpHelper.getTaskDetail(flowId, id);
    }

    public Observable<ObjectResp<TaskFlowNextBean>> getTaskNextInfo(String type) {
        return mHttpHelper.getTaskNextInfo(type);
    }

    /**
     * The raw ObjectResp leaves the payload type open, so a caller reading its data must cast; the
     * same holds for the other raw ObjectResp returns below.
     */
    public Observable<ObjectResp> nextApproval(String opinion, String id, String themeSortId) {
        return mHttpHelper.nextApproval(opinion, id, themeSortId);
    }

    public Observable<ObjectResp> cancelTask(String remark, String id, String userId) {
        return mHttpHelper.cancelTask(remark, id, userId);
    }

    public Observable<ObjectResp> finishTask(Map<String, Object> map) {
        return mHttpHelper.finishTask(map);
    }

    public Observable<ObjectResp> addUrgent(String remark, String id) {
        return mHttpHelper.addUrgent(remark, id);
    }

    public Observable<ObjectResp> assign(String remark, String id, String userId, String handleUserIds) {
        return mHttpHelper.assign(remark, id, userId, handleUserIds);
    }

    /**
     * Although it is a list query, the payload is a single DepositBean inside ObjectResp rather
     * than an ArrayResp.
     */
    public Observable<ObjectResp<DepositBean>> getDepositList(String keyword, String startDate, int pageIndex, int pageSize) {
        return mHttpHelper.getDepositList(keyword, startDate, pageIndex, pageSize);
    }

    /**
     * Returns Array2Resp, a different list wrapper from ArrayResp, as do getGraveListByNo and
     * getDepartInfoList.
     */
    public Observable<Array2Resp<GraveStoneBean>> getGraveStoneList(int graveId, int pageIndex, int pageSize) {
        return mHttpHelper.getGraveStoneList(graveId, pageIndex, pageSize);
    }

    public Observable<ObjectResp<ParkWrapperBean>> getParkList() {
        return mHttpHelper.getParkList();
    }

    public Observable<ObjectResp<SubParkWrapperBean>> getSubParkWrapper(int parkId) {
        return mHttpHelper.getSubParkWrapper(parkId);
    }

    public Observable<ObjectResp<ParkDetailBean>> getParkDetail(int parkId, String keyword) {
        return mHttpHelper.getParkDetail(parkId, keyword);
    }

    public Observable<ObjectResp<GraveGraphicalBean>> getGraveGraphicalData(int parkId, String graveNo) {
        return mHttpHelper.getGraveGraphicalData(parkId, graveNo);
    }

    public Observable<ArrayResp<GraveBean>> getGraveList(int parkId, String graveNo, int pageIndex, int pageSize) {
        return mHttpHelper.getGraveList(parkId, graveNo, pageIndex, pageSize);
    }

    /**
     * The grave id is a String here but an int in lock and getGraveStoneList.
     */
    public Observable<ObjectResp<GraveDetailWrapperBean>> getGraveDetail(String graveId) {
        return mHttpHelper.getGraveDetail(graveId);
    }

    public Observable<ObjectResp> lock(int graveId, String lockRemark, int cemeteryId) {
        return mHttpHelper.lock(graveId, lockRemark, cemeteryId);
    }

    /**
     * id is a String while delBuryProgress takes an int progressId.
     */
    public Observable<ObjectResp<BuryProgressBean>> getBuryProgress(String id, int pageIndex, int pageSize) {
        return mHttpHelper.getBuryProgress(id, pageIndex, pageSize);
    }

    public Observable<ObjectResp> addBuryProgress(Map<String, Object> map) {
        return mHttpHelper.addBuryProgress(map);
    }

    public Observable<ObjectResp> delBuryProgress(int progressId) {
        return mHttpHelper.delBuryProgress(progressId);
    }

    public Observable<ObjectResp<TendingRecordBean>> getTendingRecord(String id, int pageIndex, int pageSize) {
        return mHttpHelper.getTendingRecord(id, pageIndex, pageSize);
    }

    public Observable<ArrayResp<CustomerPoolBean>> getCustomerPoolList(String customerName, int orderBy, int pageIndex, int pageSize) {
        return mHttpHelper.getCustomerPoolList(customerName, orderBy, pageIndex, pageSize);
    }

    public Observable<ObjectResp> apply(int customerId) {
        return mHttpHelper.apply(customerId);
    }

    /**
     * Takes customerId first, whereas getCusFollowRecord takes it last; all three parameters are
     * ints, so a wrong order compiles and sends the wrong values.
     */
    public Observable<ArrayResp<FollowRecordBean>> getFollowRecordList(int customerId, int pageIndex, int pageSize) {
        return mHttpHelper.getFollowRecordList(customerId, pageIndex, pageSize);
    }

    public Observable<ObjectResp<CusRecentFollowBean>> getCusRecentFollow(int type, int customerId) {
        return mHttpHelper.getCusRecentFollow(type, customerId);
    }

    /**
     * Takes only the paging pair: the appointment list is not filtered by customer.
     */
    public Observable<ArrayResp<CusPreOrderBean>> getCusPreOrder(int pageIndex, int pageSize) {
        return mHttpHelper.getCusPreOrder(pageIndex, pageSize);
    }

    /**
     * type comes after the paging pair here; with three ints an ordering slip is not caught by the
     * compiler.
     */
    public Observable<ArrayResp<CustomerInfoBean>> getCustomer(int pageIndex, int pageSize, int type) {
        return mHttpHelper.getCustomer(pageIndex, pageSize, type);
    }

    public Observable<ObjectResp<PreOrderDetailBean>> getPreOrderDetail(int customerId) {
        return mHttpHelper.getPreOrderDetail(customerId);
    }

    public Observable<ObjectResp> changePreOrder(int customerId, String newTime, String remark2, String remark3) {
        return mHttpHelper.changePreOrder(customerId, newTime, remark2, remark3);
    }

    public Observable<ObjectResp<Integer>> comeSure(Map<String, Object> map) {
        return mHttpHelper.comeSure(map);
    }

    public Observable<ObjectResp> releaseToCusPool(int customerId) {
        return mHttpHelper.releaseToCusPool(customerId);
    }

    /**
     * customerId is last here, the reverse of getFollowRecordList.
     */
    public Observable<ArrayResp<CusFollowRecordBean>> getCusFollowRecord(int pageIndex, int pageSize, int customerId) {
        return mHttpHelper.getCusFollowRecord(pageIndex, pageSize, customerId);
    }

    public Observable<Array2Resp<DepartInfoBean>> getDepartInfoList(int id, String orgName, int pageIndex, int pageSize) {
        return mHttpHelper.getDepartInfoList(id, orgName, pageIndex, pageSize);
    }

    public Observable<ObjectResp<PreOrderBean>> getPerOrderByDate(String startDate, String endDate, int pageIndex, int pageSize) {
        return mHttpHelper.getPerOrderByDate(startDate, endDate, pageIndex, pageSize);
    }

    public Observable<ObjectResp<GraveRemindBean>> getGraveRemind(int id) {
        return mHttpHelper.getGraveRemind(id);
    }

    public Observable<ObjectResp<DepositDetailBean>> getDepositDetail(int id) {
        return mHttpHelper.getDepositDetail(id);
    }

    public Observable<ObjectResp<ApproveCountBean>> getApproveCount() {
        return mHttpHelper.getApproveCount();
    }

    public Observable<ObjectResp<ApproveListApplyBean>> getMyApplyList(String startDate, String endDate, int pageIndex, int pageSize) {
        return mHttpHelper.getMyApplyList(startDate, endDate, pageIndex, pageSize);
    }

    public Observable<ObjectResp<ApproveListCopyBean>> getMyCopyList(String startDate, String endDate, int pageIndex, int pageSize) {
        return mHttpHelper.getMyCopyList(startDate, endDate, pageIndex, pageSize);
    }

    /**
     * Argument order is endDate, remark, startDate, unlike the startDate-first order of
     * getMyApplyList and getMyCopyList; all three are Strings, so swapping them compiles.
     */
    public Observable<ObjectResp<ApproveListApprovalBean>> getMyApprovalList(String endDate, String remark, String startDate, int pageIndex, int pageSize) {
        return mHttpHelper.getMyApprovalList(endDate, remark, startDate, pageIndex, pageSize);
    }

    public Observable<ObjectResp<ApproveDetailBean>> getApproveDetail(String id) {
        return mHttpHelper.getApproveDetail(id);
    }

    /**
     * Same response type as getApproveDetail, but the String goes to a different HttpHelper
     * method.
     */
    public Observable<ObjectResp<ApproveDetailBean>> getApproveDetailByFlowId(String id) {
        return mHttpHelper.getApproveDetailByFlowId(id);
    }

    public Observable<ObjectResp> approval(String id, String remark) {
        return mHttpHelper.approval(id, remark);
    }

    public Observable<ObjectResp> revoke(String approveId) {
        return mHttpHelper.revoke(approveId);
    }

    public Observable<ObjectResp<DetailsOfDataStatisticsBean>> getDetailsOfDataStatistics() {
        return mHttpHelper.getDetailsOfDataStatistics();
    }

    public Observable<ArrayResp<GraveBean>> getGraveSearchList(String graveNo, int pageIndex, int pageSize) {
        return mHttpHelper.getGraveSearchList(graveNo, pageIndex, pageSize);
    }

    public Observable<ArrayResp<CustomerInfoBean>> getCustomerSearchList(String customerNo, int pageIndex, int pageSize) {
        return mHttpHelper.getCustomerSearchList(customerNo, pageIndex, pageSize);
    }

    public Observable<ArrayResp<EmployeeBean>> getStaffSearchList(String userName, int pageIndex, int pageSize) {
        return mHttpHelper.getStaffSearchList(userName, pageIndex, pageSize);
    }

    public Observable<ArrayResp<DeceasedBean>> getDeceasedSearchList(String buryName, int pageIndex, int pageSize) {
        return mHttpHelper.getDeceasedSearchList(buryName, pageIndex, pageSize);
    }

    public Observable<ObjectResp<GraveSimpleBean>> getGraveByCode(String graveCode) {
        return mHttpHelper.getGraveByCode(graveCode);
    }

    /**
     * deptId is a boxed Integer and may be null; only pageIndex is passed, with no page size, so
     * the page length is set by HttpHelper or the server.
     */
    public Observable<ObjectResp<DeptEmployeeListResp>> getDeptEmployeeList(Integer deptId, String keyword, int pageIndex) {
        return mHttpHelper.getDeptEmployeeList(deptId, keyword, pageIndex);
    }
}
