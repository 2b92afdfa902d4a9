/*
 * Names the system data-dictionary categories and serves their code lists from a dictionary list
 * stored once in a static field. setSystemEnum stores the list; after that, EnumType.getEnum
 * returns the entries of the category with a given id. Until the list is set, every lookup returns
 * null.
 */
package com.calriria.bornforce.app;

import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.DataDictResp;

import java.util.List;

public class SystemEnum {


    /**
     * Each category pairs a numeric id with a Chinese description; ids run 1 to 42, then jump to
     * 50 and 51.
     */
    public enum EnumType {
        Role(1, "角色类型"),
        Ethnic(2, "民族"),
        Nation(3, "国籍"),
        Gender(4, "性别"),
        IdType(5, "证件类型"),
        TaskType(6, "任务类型"),
        TaskState(7, "任务状态"),
        AlertState(8, "紧急程度"),
        ApproveState(9, "审批状态"),
        ApproveResult(10, "审批过程状态"),
        EmployeeState(11, "员工状态"),
        Position(12, "职位"),
        CustomerInType(13, "入池方式"),
        CustomerState(14, "客户状态"),
        FlowOrderType(15, "跟单类型"),
        GraveType(16, "墓穴类型"),
        GraveMaterial(17, "墓穴材质"),
        GraveState(18, "墓穴状态"),
        GraveTheme(19, "墓穴样式"),
        GraveDirection(20, "朝向"),
        OderDay(21, "预定天数"),
        RelativeShip(22, "与故者关系"),
        GaveMaterial(23, "可提供的材料"),
        Inscription(24, "碑文状态"),
        HeadType(25, "瓷像类型"),
        BuryState(26, "落葬状态"),
        TakeState(27, "取走状态"),
        RepairState(28, "修缮状态"),
        PayMethod(29, "付款方式"),
        WorkState(30, "施工状态"),
        WorkType(31, "施工类型"),
        ReceiptState(32, "收款状态"),
        RenewTime(33, "续费时长"),
        RefundState(34, "退款状态"),
        RefundMethod(35, "退款方式"),
        ConsignTime(36, "寄存时长"),
        CostType(37, "费用类型"),
        RuleType(38, "规则类型"),
        TabletTheme(39, "碑型"),
        DataPermission(40, "数据权限"),
        CustomerSource(41, "客户来源"),
        ManageYearsLimit(42, "管理年限"),
        LeaveType(50, "请假类型"),
        ReimbursementType(51, "报销类型");


        private final int val;
        private final String desp;

        private EnumType(int val, String desp) {
            this.val = val;
            this.desp = desp;
        }


        /**
         * Scans the stored list in order and returns the data list of the first entry whose type
         * equals val; for example getEnum(Gender.getValue()) looks up type 4. It returns null when
         * no list is set or no type matches.
         */
        public static List<CodeValuePair> getEnum(int val) {
            List<CodeValuePair> res = null;
            if (null == mSystemEnum) {
                return null;
            }

            for (DataDictResp systemEnum : mSystemEnum) {
                if (val == systemEnum.getDataType()) {
                    res = systemEnum.getDataObj();
                    break;
                }
            }
            return res;
        }


        public int getValue() {
            return val;
        }

        public String getDesp() {
            return desp;
        }


    }


    /**
     * Shared by every category; it stays null until setSystemEnum runs.
     */
    private static List<DataDictResp> mSystemEnum;


    /**
     * Stores the given list as-is, replacing any earlier one, and null is accepted.
     */
    public static void setSystemEnum(List<DataDictResp> mSystemEnum) {
        SystemEnum.mSystemEnum = mSystemEnum;
    }

}
