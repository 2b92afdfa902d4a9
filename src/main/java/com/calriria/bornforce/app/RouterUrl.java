/*
 * Lists every route path in the app as string constants, for ARouter to map each path to a screen.
 * ARouter requires each path to start with a slash and have at least two segments; the first
 * segment is taken as the route group. Lookup matches the whole path exactly, so a path that
 * extends another, such as /common/register/success, is a separate route. Changing a value here
 * alone leaves any screen still registered under the old path unreachable by this constant.
 */
package com.calriria.bornforce.app;

/**
 * All fields are compile-time constants, so they can also serve as annotation arguments.
 */
public class RouterUrl {

    /**
     * 登录
     */
    public final static String Common_Login = "/common/login";
    /**
     * This and the other Common routes fall in the common group.
     */
    public final static String Common_Relation_Customer = "/common/relationCustomer";

    /**
     * Extends /common/register by one segment, yet it resolves only to its own screen.
     */
    public final static String Common_Register_Success = "/common/register/success";

    public final static String Common_Company = "/common/company";

    public final static String Common_Search = "/common/search";

    public final static String Common_Forget_Password = "/common/forget/pwd";


    /**
     * Group and person selection screens both sit under /common/select.
     */
    public final static String Common_Select_Group = "/common/select/group";

    public final static String Common_Web = "/common/web";

    public final static String Common_Select_Person = "/common/select/person";

    /**
     * Distinct from /common/login and /common/register; each of the three needs its own exact
     * match.
     */
    public final static String Common_Login_Register = "/common/login/register";

    public final static String Common_Register = "/common/register";


    public final static String Common_Intro = "/common/intro";


    public final static String Common_Notification = "/common/notification";


    /**
     * The main screen path, in the same common group as login.
     */
    public final static String Common_Main = "/common/main";

    public final static String Common_Company_Choose = "/common/companyChoose";

    public final static String Common_Scan = "/common/scan";

    public final static String Common_Accessory = "/common/accessory";

    /**
     * 一级界面
     */
    public final static String Navigation_Contact = "/navigation/contact";
    /**
     * The four top-level tabs share the navigation group.
     */
    public final static String Navigation_Mine = "/navigation/mine";
    public final static String Navigation_Task = "/navigation/task";
    public final static String Navigation_Work = "/navigation/work";


    /**
     * 工作界面
     */

    public final static String Work_Customer = "/work/customer";
    /**
     * Work entry points all sit in the work group, one path per menu area.
     */
    public final static String Work_PreOrder = "/work/preOrder";
    public final static String Work_FollowRecord = "/work/followRecord";
    public final static String Work_Deposit = "/work/deposit";
    public final static String Work_Grave = "/work/grave";
    public final static String Work_GraveStone = "/work/graveStone";
    /**
     * Uses an underscore inside the last segment where most other paths use camel case, so the
     * exact spelling matters.
     */
    public final static String Work_Data_Statistics = "/work/data_statistics";
    public final static String Work_Approve = "/work/approve";
    public final static String Work_ApproveManage = "/work/approveManage";


    /**
     * 客户
     */
    public final static String Customer_Type = "/customer/type";


    /**
     * The info screen and its modify screen are separate routes sharing a prefix.
     */
    public final static String Customer_Info = "/customer/info";
    public final static String Customer_Info_Modify = "/customer/info/modify";

    public final static String Customer_Detail = "/customer/detail";
    public final static String Customer_Family_Modify = "/customer/family/modify";

    /**
     * Two manager list variants, told apart only by the last segment.
     */
    public final static String Customer_ManagerList_Type1 = "/customer/managerList/type1";
    public final static String Customer_ManagerList_Type2 = "/customer/managerList/type2";

    public final static String Customer_Preorder = "/customer/preOrder";

    /**
     * Lives in the preOrder group under /preOrder/detail, not the customer group its constant name
     * begins with.
     */
    public final static String Customer_Visit_Record = "/preOrder/detail/customerVisit";

    /**
     * Customer detail sub-screens extend /customer/detail.
     */
    public final static String CustomerDetail_DepartInfo = "/customer/detail/departInfo";

    public final static String CustomerDetail_followRecord = "/customer/detail/followRecord";

    public final static String Customer_RecentFollow = "/customer/recentFollow";

    /**
     * The customer pool entry is in the customer group, while its list and detail screens below
     * use the cusPool and poolList groups.
     */
    public final static String Customer_CusPool = "/customer/cusPool";


    /**
     * 客户池
     */

    public final static String CusPool_poolList = "/cusPool/poolList";
    /**
     * Its group is poolList, taken from the first segment.
     */
    public final static String PoolList_PoolDetail = "/poolList/poolDetail";

    /**
     * 跟单记录
     */

    public final static String FollowRecord_FollowRecordTab = "/followRecord/followRecordTab";
    /**
     * Detail sits in the followOrder group, while the tab screen above is in followRecord.
     */
    public final static String FollowOrder_Detail = "/followOrder/detail";


    /**
     * 任务界面
     */
    public final static String TaskList_TaskDetail = "/taskList/taskDetail";
    /**
     * Feedback is grouped under taskDetail, separate from the taskList group of the detail screen.
     */
    public final static String TaskDetail_FeedBack = "/taskDetail/feedback";

    public final static String Task_TaskList = "/task/taskList";


    /**
     * 墓穴管理
     */
    public final static String Grave_AllPark = "/grave/allPark";
    /**
     * Grave list, graphical view and area screens share the grave group; the park screen reached
     * from an area uses graveArea.
     */
    public final static String Grave_GraveList = "/grave/graveList";
    public final static String Grave_GraveGraphical = "/grave/graveGraphical";
    public final static String Grave_GraveArea = "/grave/graveArea";


    public final static String GraveArea_GravePark = "/graveArea/gravePark";


    /**
     * Grave detail gets its own graveList group.
     */
    public final static String GraveList_GraveDetail = "/graveList/graveDetail";

    /**
     * 墓穴详情
     */

    public final static String GraveDetail_GraveRemind = "/graveDetail/graveRemind";

    /**
     * Each grave detail sub-screen is in the graveDetail group.
     */
    public final static String GraveDetail_BuryProgress = "/graveDetail/buryProgress";

    public final static String GraveDetail_GraveVisit = "/graveDetail/graveVisit";

    public final static String GraveDetail_TendingRecord = "/graveDetail/tendingRecord";


    /**
     * 墓碑管理
     */

    public final static String GraveStone_StoneList = "/graveStone/stoneList";


    /**
     * Stone detail is in stoneList, not the graveStone group of the list.
     */
    public final static String StoneList_StoneDetail = "/stoneList/stoneDetail";

    /**
     * 寄存管理
     */
    public final static String Deposit_DepositList = "/deposit/depositList";

    /**
     * Deposit detail uses the depositList group.
     */
    public final static String DepositList_DepositDetail = "/depositList/depositDetail";

    /**
     * 预约管理
     */

    public final static String PreOrder_Detail = "/preOrder/detail";

    /**
     * Nested under /preOrder/detail, alongside the customer visit path above.
     */
    public final static String PreOrder_Change = "/preOrder/detail/change";


    /**
     * 记录管理
     */
    public final static String Record_RecordTab = "/record/recordTab";

    /**
     * 审批管理
     */

    public final static String Approve_ApproveDetail = "/approve/approveDetail";

    /**
     * 审批列表
     */
    public final static String ApproveManage_approveList = "/approveManage/approveList";

    /**
     * Both approval list and approval record use the approveManage group.
     */
    public final static String ApproveManage_Record = "/approveManage/record";

    /**
     * 添加列表
     */
    public final static String Add_Customer = "/add/customer";

    /**
     * Add screens for customer, pre-order, follow order, task and approval share the add group.
     */
    public final static String Add_PreOrder = "/add/preOrder";

    public final static String Add_FollowOrder = "/add/followOrder";

    public final static String Add_Task = "/add/task";

    public final static String Add_Approve = "/add/approve";


    /**
     * 埋碑进度
     */

    public final static String BuryProgress_AddProgress = "/buryProgress/addProgress";

    /**
     * 我的
     */
    public final static String Mine_User_Info = "/mine/userinfo";

    /**
     * Every Mine route is in the mine group; several extend /mine/setting or /mine/my/task.
     */
    public final static String Mine_Account_Safety = "/mine/account/safety";

    public final static String Mine_My_Task = "/mine/my/task";

    /**
     * Extends Mine_My_Task with a further list segment, as its own route.
     */
    public final static String Mine_My_Task_List = "/mine/my/task/list";

    public final static String Mine_Setting = "/mine/setting";

    public final static String Mine_Setting_About = "/mine/setting/about";

    public final static String Mine_Change_Pwd = "/mine/change/pwd";

    public final static String Mine_Single_Edit = "/mine/single/edit";

    /**
     * Notification settings extend /mine/setting, separate from /common/notification.
     */
    public final static String Mine_Setting_Notification = "/mine/setting/notification";


    /**
     * 审批管理
     */
    public final static String Add_Reimbursement = "/approveManage/addReimbursement";

    /**
     * Each approval form route is in the approveManage group, not the add group used by
     * Add_Approve.
     */
    public final static String Add_Payment = "/approveManage/addPayment";

    public final static String Add_Contract = "/approveManage/addContract";

    public final static String Add_GoOut = "/approveManage/addGoOut";

    public final static String Add_BusinessTravel = "/approveManage/addBusinessTravel";

    public final static String Add_Leave = "/approveManage/addLeave";

    public final static String Add_UseCar = "/approveManage/addUseCar";

    /**
     * The common approval form takes the last slot in this group.
     */
    public final static String Add_Common_Approve = "/approveManage/addCommonApprove";


    /**
     * 搜索
     */
    public final static String Search_Customer = "/search/customer";

    /**
     * Each search target has its own path in the search group.
     */
    public final static String Search_Deposit = "/search/deposit";

    public final static String Search_Grave = "/search/grave";

    public final static String Search_Staff = "/search/staff";

    /**
     * Deceased search completes the five search routes.
     */
    public final static String Search_Deceased = "/search/deceased";

    /**
     * 联系人
     */
    public final static String Contact_Person_List = "/Person/list";

    /**
     * The group is Person with a capital P; paths are case-sensitive, so the case must match.
     */
    public final static String Contact_Person_Detail = "/Person/detail";


    /**
     * 墓穴选择
     */
    public final static String Select_Grave = "/select/grave";


}
