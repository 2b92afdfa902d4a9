/*
 * Holds the full detail of one approval request: the applicant, its type and state, images and
 * attachments, the ordered approval steps, the copied-to people, and one type-specific block. Each
 * type-specific block is a nested static class, and the class comment expects only the field that
 * matches permissionType to be filled while the rest stay null. A reader should therefore choose
 * the block from permissionType and still check it for null. Nested lists such as expense details
 * and vehicle types sit under their own block. All members are plain fields whose getters and
 * setters store and return values, including list references, as given.
 */
package com.calriria.bornforce.model.bean.work;

import java.util.List;

/**
 * 审批详情
 * 只有与permissionType对应的内容有值：xxxMap，通用审批是permissionTitle和permissionContent
 */
public class ApproveDetailBean {
    /**
     * Identifies the request itself; each flow step carries its own, separate permissionFlowId.
     */
    private int permissionId;
    /**
     * For example, 4 means expenseMap carries the data while leaveMap, travelMap and the other
     * blocks stay null, and 8 uses permissionTitle and permissionContent with no block at all. An
     * unset bean holds 0, which matches none of the listed types.
     */
    private int permissionType;//1请假 2出差 3外出 4报销 5付款 6合同 7用车 8通用
    /**
     * Uses the same codes 2 to 5 as permissionState on each flow step; the steps add 0 for the
     * application itself and 1 for a step not yet reached. An unset bean holds 0.
     */
    private int state;//2审批中 3审核成功 4审核失败 5已撤销
    private String realName;//申请人
    /**
     * The applicant's image pairs with realName; flow steps and copy entries carry their own name
     * and image fields.
     */
    private String headImage;
    /**
     * A list of image addresses, unlike the comma-joined imageAddr string in TaskDetailBean; it
     * stays null until set.
     */
    private List<String> pictureAddress;
    private List<ApproveAppendixBean> accessoryAddr;//附件
    /**
     * Holds the approval steps in list order, and each step's permissionState shows where that
     * step stands. For example, states 0, 3, 2, 1 read as applied, approved, under approval and
     * not yet reached.
     */
    private List<PermissionFlowMapListBean> permissionFlowMapList;
    /**
     * Copy entries carry no state field, unlike flow steps, so they record only who was copied.
     */
    private List<PermissionCCMapListBean> permissionCCMapList;
    /**
     * These fields are not declared in type-code order: vehicleMap (type 7) comes before
     * expenseMap (type 4), so match a block to its type by name, not by position.
     */
    private LeaveMapBean leaveMap;
    private TravelMapBean travelMap;
    private GoOutMapBean goOutMap;
    private VehicleMapBean vehicleMap;
    private ExpenseMapBean expenseMap;
    private PaymentMapBean paymentMap;
    private ContractMapBean contractMap;
    /**
     * For the general type these two strings replace a block, so a type 8 bean has all seven block
     * fields null; both strings are stored without length or null checks.
     */
    private String permissionTitle;
    private String permissionContent;

    public int getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(int permissionId) {
        this.permissionId = permissionId;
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

    public List<String> getPictureAddress() {
        return pictureAddress;
    }

    public void setPictureAddress(List<String> pictureAddress) {
        this.pictureAddress = pictureAddress;
    }

    public List<ApproveAppendixBean> getAccessoryAddr() {
        return accessoryAddr;
    }

    public void setAccessoryAddr(List<ApproveAppendixBean> accessoryAddr) {
        this.accessoryAddr = accessoryAddr;
    }

    public List<PermissionFlowMapListBean> getPermissionFlowMapList() {
        return permissionFlowMapList;
    }

    public void setPermissionFlowMapList(List<PermissionFlowMapListBean> permissionFlowMapList) {
        this.permissionFlowMapList = permissionFlowMapList;
    }

    public List<PermissionCCMapListBean> getPermissionCCMapList() {
        return permissionCCMapList;
    }

    public void setPermissionCCMapList(List<PermissionCCMapListBean> permissionCCMapList) {
        this.permissionCCMapList = permissionCCMapList;
    }

    public LeaveMapBean getLeaveMap() {
        return leaveMap;
    }

    public void setLeaveMap(LeaveMapBean leaveMap) {
        this.leaveMap = leaveMap;
    }

    public TravelMapBean getTravelMap() {
        return travelMap;
    }

    public void setTravelMap(TravelMapBean travelMap) {
        this.travelMap = travelMap;
    }

    public GoOutMapBean getGoOutMap() {
        return goOutMap;
    }

    public void setGoOutMap(GoOutMapBean goOutMap) {
        this.goOutMap = goOutMap;
    }

    public VehicleMapBean getVehicleMap() {
        return vehicleMap;
    }

    public void setVehicleMap(VehicleMapBean vehicleMap) {
        this.vehicleMap = vehicleMap;
    }

    public ExpenseMapBean getExpenseMap() {
        return expenseMap;
    }

    public void setExpenseMap(ExpenseMapBean expenseMap) {
        this.expenseMap = expenseMap;
    }

    public PaymentMapBean getPaymentMap() {
        return paymentMap;
    }

    public void setPaymentMap(PaymentMapBean paymentMap) {
        this.paymentMap = paymentMap;
    }

    public ContractMapBean getContractMap() {
        return contractMap;
    }

    public void setContractMap(ContractMapBean contractMap) {
        this.contractMap = contractMap;
    }

    public String getPermissionTitle() {
        return permissionTitle;
    }

    public void setPermissionTitle(String permissionTitle) {
        this.permissionTitle = permissionTitle;
    }

    public String getPermissionContent() {
        return permissionContent;
    }

    public void setPermissionContent(String permissionContent) {
        this.permissionContent = permissionContent;
    }

    /**
     * 审批人
     */
    public static class PermissionMapListBean {
        private int approvalId;
        private String realName;
        private String headImage;

        public int getApprovalId() {
            return approvalId;
        }

        public void setApprovalId(int approvalId) {
            this.approvalId = approvalId;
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
    }

    /**
     * 抄送人
     */
    public static class PermissionCCMapListBean {
        /**
         * ccAccountId is an int that is 0 when unset; copierName and headImage describe the same
         * person but are set separately.
         */
        private int ccAccountId;
        private String copierName;
        private String headImage;

        public int getCcAccountId() {
            return ccAccountId;
        }

        public void setCcAccountId(int ccAccountId) {
            this.ccAccountId = ccAccountId;
        }

        public String getCopierName() {
            return copierName;
        }

        public void setCopierName(String copierName) {
            this.copierName = copierName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }
    }

    /**
     * 审批进度的一步
     */
    public static class PermissionFlowMapListBean {
        /**
         * Identifies this single step; ApproveListBean rows have an int field with the same name.
         */
        private int permissionFlowId;
        private String realName;
        private String headImage;
        /**
         * Kept as text with no parsing, so ordering steps by time would need a parse; the list
         * keeps the order it was given.
         */
        private String permissionTime;
        /**
         * A step whose state was never set holds 0, which these codes read as the application
         * step.
         */
        private int permissionState;//0发起申请 1未到 2审批中 3审核成功 4审核失败 5已撤销

        public int getPermissionFlowId() {
            return permissionFlowId;
        }

        public void setPermissionFlowId(int permissionFlowId) {
            this.permissionFlowId = permissionFlowId;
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

        public String getPermissionTime() {
            return permissionTime;
        }

        public void setPermissionTime(String permissionTime) {
            this.permissionTime = permissionTime;
        }

        public int getPermissionState() {
            return permissionState;
        }

        public void setPermissionState(int permissionState) {
            this.permissionState = permissionState;
        }
    }

    /**
     * 请假
     */
    public static class LeaveMapBean {
        private String leaveType;//请假类型的字典code
        /**
         * The start time, end time and leaveDays are separate strings, and nothing here computes
         * leaveDays from the two times, so the values can disagree.
         */
        private String leaveStartTime;
        private String leaveEndTime;
        private String leaveDays;
        private String leaveReason;

        public String getLeaveType() {
            return leaveType;
        }

        public void setLeaveType(String leaveType) {
            this.leaveType = leaveType;
        }

        public String getLeaveStartTime() {
            return leaveStartTime;
        }

        public void setLeaveStartTime(String leaveStartTime) {
            this.leaveStartTime = leaveStartTime;
        }

        public String getLeaveEndTime() {
            return leaveEndTime;
        }

        public void setLeaveEndTime(String leaveEndTime) {
            this.leaveEndTime = leaveEndTime;
        }

        public String getLeaveDays() {
            return leaveDays;
        }

        public void setLeaveDays(String leaveDays) {
            this.leaveDays = leaveDays;
        }

        public String getLeaveReason() {
            return leaveReason;
        }

        public void setLeaveReason(String leaveReason) {
            this.leaveReason = leaveReason;
        }
    }

    /**
     * 出差
     */
    public static class TravelMapBean {
        private String travelAddress;
        private String travelStartTime;
        private String travelEndTime;
        /**
         * travelDays is stored as given and is not derived from travelStartTime and travelEndTime.
         */
        private String travelDays;
        private String travelReason;

        public String getTravelAddress() {
            return travelAddress;
        }

        public void setTravelAddress(String travelAddress) {
            this.travelAddress = travelAddress;
        }

        public String getTravelStartTime() {
            return travelStartTime;
        }

        public void setTravelStartTime(String travelStartTime) {
            this.travelStartTime = travelStartTime;
        }

        public String getTravelEndTime() {
            return travelEndTime;
        }

        public void setTravelEndTime(String travelEndTime) {
            this.travelEndTime = travelEndTime;
        }

        public String getTravelDays() {
            return travelDays;
        }

        public void setTravelDays(String travelDays) {
            this.travelDays = travelDays;
        }

        public String getTravelReason() {
            return travelReason;
        }

        public void setTravelReason(String travelReason) {
            this.travelReason = travelReason;
        }
    }

    /**
     * 外出
     */
    public static class GoOutMapBean {
        private String goOutStartTime;
        private String goOutEndTime;
        /**
         * Also stored as text and not derived from goOutStartTime and goOutEndTime.
         */
        private String goOutLong;//外出时长
        private String goOutReason;

        public String getGoOutStartTime() {
            return goOutStartTime;
        }

        public void setGoOutStartTime(String goOutStartTime) {
            this.goOutStartTime = goOutStartTime;
        }

        public String getGoOutEndTime() {
            return goOutEndTime;
        }

        public void setGoOutEndTime(String goOutEndTime) {
            this.goOutEndTime = goOutEndTime;
        }

        public String getGoOutLong() {
            return goOutLong;
        }

        public void setGoOutLong(String goOutLong) {
            this.goOutLong = goOutLong;
        }

        public String getGoOutReason() {
            return goOutReason;
        }

        public void setGoOutReason(String goOutReason) {
            this.goOutReason = goOutReason;
        }
    }

    /**
     * 报销
     */
    public static class ExpenseMapBean {
        /**
         * The total is kept as its own string and is not summed from expenseDetailList; for
         * example, details of 100 and 50 do not set it to 150 here.
         */
        private String expenseTotalAmount;
        private List<ExpenseDetailListBean> expenseDetailList;

        public String getExpenseTotalAmount() {
            return expenseTotalAmount;
        }

        public void setExpenseTotalAmount(String expenseTotalAmount) {
            this.expenseTotalAmount = expenseTotalAmount;
        }

        public List<ExpenseDetailListBean> getExpenseDetailList() {
            return expenseDetailList;
        }

        public void setExpenseDetailList(List<ExpenseDetailListBean> expenseDetailList) {
            this.expenseDetailList = expenseDetailList;
        }

        /**
         * 报销明细
         */
        public static class ExpenseDetailListBean {
            private String expenseType;//报销类型的字典code
            /**
             * Each detail amount is a string, so any sum must parse it first. The getter and
             * setter names follow this field's spelling, so renaming it means renaming both
             * accessors.
             */
            private String expenseAmout;
            private String expenseDetail;

            public String getExpenseType() {
                return expenseType;
            }

            public void setExpenseType(String expenseType) {
                this.expenseType = expenseType;
            }

            public String getExpenseAmout() {
                return expenseAmout;
            }

            public void setExpenseAmout(String expenseAmout) {
                this.expenseAmout = expenseAmout;
            }

            public String getExpenseDetail() {
                return expenseDetail;
            }

            public void setExpenseDetail(String expenseDetail) {
                this.expenseDetail = expenseDetail;
            }
        }
    }

    /**
     * 付款
     */
    public static class PaymentMapBean {
        /**
         * The underscore carries into the accessor names getPayment_reason and setPayment_reason,
         * so the bean property keeps the underscore too.
         */
        private String payment_reason;
        /**
         * paymentAmount and payDate are strings with no format check; any arithmetic or date
         * handling needs a parse first.
         */
        private String paymentAmount;
        private String payType;//付款方式的字典code
        private String payDate;
        private String payObject;
        private String openBank;
        private String bankAccount;

        public String getPayment_reason() {
            return payment_reason;
        }

        public void setPayment_reason(String payment_reason) {
            this.payment_reason = payment_reason;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(String paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public String getPayObject() {
            return payObject;
        }

        public void setPayObject(String payObject) {
            this.payObject = payObject;
        }

        public String getOpenBank() {
            return openBank;
        }

        public void setOpenBank(String openBank) {
            this.openBank = openBank;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }
    }

    /**
     * 合同
     */
    public static class ContractMapBean {
        /**
         * All five contract fields are independent strings; contractNo is not checked for format
         * or uniqueness here, and signDate is not parsed.
         */
        private String contractNo;
        private String signDate;
        private String ourUnit;
        private String oppisteUnit;
        private String contactContent;

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public String getOurUnit() {
            return ourUnit;
        }

        public void setOurUnit(String ourUnit) {
            this.ourUnit = ourUnit;
        }

        public String getOppisteUnit() {
            return oppisteUnit;
        }

        public void setOppisteUnit(String oppisteUnit) {
            this.oppisteUnit = oppisteUnit;
        }

        public String getContactContent() {
            return contactContent;
        }

        public void setContactContent(String contactContent) {
            this.contactContent = contactContent;
        }
    }

    /**
     * 用车
     */
    public static class VehicleMapBean {
        private String userCarReason;
        private String startAddress;
        private String returnAddress;
        /**
         * The two use times are strings with no order check, so an end before the start is kept as
         * given.
         */
        private String useCarStartTime;
        private String useCarEndTime;
        /**
         * Each entry pairs a vehicleType with a vehicleNumber, so one request can list several
         * types; the list stays null until set.
         */
        private List<VehicleTypeListBean> vehicleTypeList;

        public String getUserCarReason() {
            return userCarReason;
        }

        public void setUserCarReason(String userCarReason) {
            this.userCarReason = userCarReason;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public String getReturnAddress() {
            return returnAddress;
        }

        public void setReturnAddress(String returnAddress) {
            this.returnAddress = returnAddress;
        }

        public String getUseCarStartTime() {
            return useCarStartTime;
        }

        public void setUseCarStartTime(String useCarStartTime) {
            this.useCarStartTime = useCarStartTime;
        }

        public String getUseCarEndTime() {
            return useCarEndTime;
        }

        public void setUseCarEndTime(String useCarEndTime) {
            this.useCarEndTime = useCarEndTime;
        }

        public List<VehicleTypeListBean> getVehicleTypeList() {
            return vehicleTypeList;
        }

        public void setVehicleTypeList(List<VehicleTypeListBean> vehicleTypeList) {
            this.vehicleTypeList = vehicleTypeList;
        }

        /**
         * 用车明细
         */
        public static class VehicleTypeListBean {
            private String vehicleType;
            private String vehicleNumber;

            public String getVehicleType() {
                return vehicleType;
            }

            public void setVehicleType(String vehicleType) {
                this.vehicleType = vehicleType;
            }

            public String getVehicleNumber() {
                return vehicleNumber;
            }

            public void setVehicleNumber(String vehicleNumber) {
                this.vehicleNumber = vehicleNumber;
            }
        }
    }
}
