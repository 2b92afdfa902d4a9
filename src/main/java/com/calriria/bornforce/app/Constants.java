/*
 * Holds the app-wide constants: integer codes for scan modes, results, token states, edit and task
 * types; paging and countdown values; string keys; and lookup tables from string keys to drawable
 * resources. Every value is static and fixed, so the codes only mean something where other code
 * compares against them.
 */
package com.calriria.bornforce.app;

import com.calriria.bornforce.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 默认常量
 */
public class Constants {

    /**
     * Three scan modes, numbered 0 to 2, so a caller can tell which flow started a scan.
     */
    public static final int SCAN_TYPE_SELECT = 0;
    public static final int SCAN_TYPE_VISIT = 1;
    public static final int SCAN_TYPE_NORMAL = 2;


    /**
     * Data-level and response-level results share the same scheme, where 1 means success and 0
     * means failure, but they are separate constants for the two layers.
     */
    public static final int DATACODE_SUCCESS = 1;
    public static final int DATACODE_FAILED = 0;

    public static final int RESPCODE_SUCCESS = 1;
    public static final int RESPCODE_FAILED = 0;

    /**
     * Token states: 0 normal, 1 needs refresh, 2 timed out.
     */
    public static final int TOKEN_EXPIRE_NORMAL = 0;
    public static final int TOKEN_EXPIRE_REFRESH = 1;
    public static final int TOKEN_EXPIRE_TIMEOUT = 2;

    /**
     * Add and modify use 1 and 2, so 0 is never a valid type here.
     */
    public static final int TYPE_ADD = 1;           //新增
    public static final int TYPE_MODIFY = 2;

    /**
     * Verification codes requested for registration use 1 and those for recovering a password use
     * 2.
     */
    public static final int TYPE_AUTH_CODE_REGISTER = 1;
    public static final int TYPE_AUTH_CODE_FINDBACK = 2;


    public static final int SINGLE_EDIT_TYPE_MAIL = 1;
    public static final int SINGLE_EDIT_TYPE_PHONE = 2;

    /**
     * 60000 is one minute when the countdown counts in milliseconds.
     */
    public static final int AUTH_COUTN_DOWN_TIME = 60000;       //倒计时时间

    /**
     * Each page holds 10 items, so page n starts at item (n - 1) * 10 when pages count from 1.
     */
    public static final int PAGE_SIZE = 10;                     //分页大小

    /**
     * String resource ids in display order, so index 0 is all, 1 today, 2 tomorrow and 3 the day
     * after.
     */
    public static final int TASK_DATE[] = new int[]{R.string.task_all, R.string.task_today, R.string.task_tomorrow, R.string.task_after_tomorrow};


    /**
     * Maps a key from the add menu to its icon; a key that is not here gives null, which throws if
     * unboxed to int.
     */
    public static final Map<String, Integer> ADD_PIC_MAP;

    static {
        ADD_PIC_MAP = new HashMap<>();
        ADD_PIC_MAP.put("taskPlus", R.mipmap.ic_new_task);
        ADD_PIC_MAP.put("appointmentPlus", R.mipmap.ic_new_pre_order);
        ADD_PIC_MAP.put("customerPlus", R.mipmap.ic_new_customer);
        ADD_PIC_MAP.put("documentaryPlus", R.mipmap.ic_new_order);
        ADD_PIC_MAP.put("permissionPlus", R.mipmap.ic_new_approve);
    }


    /**
     * Eight menu keys, each mapped to one icon; lookups match the key exactly and are
     * case-sensitive.
     */
    public static final Map<String, Integer> MENU_PIC_MAP;

    static {

        MENU_PIC_MAP = new HashMap<>();
        MENU_PIC_MAP.put("grave", R.mipmap.ic_grave);
        MENU_PIC_MAP.put("inscription", R.mipmap.ic_inscription);
        MENU_PIC_MAP.put("deposit", R.mipmap.ic_consign);
        MENU_PIC_MAP.put("appointment", R.mipmap.ic_preorder);
        MENU_PIC_MAP.put("customer", R.mipmap.ic_customer);
        MENU_PIC_MAP.put("documentary", R.mipmap.ic_record_inorder);
        MENU_PIC_MAP.put("statistics", R.mipmap.ic_data_statistics);
        MENU_PIC_MAP.put("permission", R.mipmap.ic_approve);
    }


    /**
     * Approval type keys mapped to icons; common_approve uses an icon without the trailing 2 that
     * the other seven share.
     */
    public static final Map<String, Integer> APPROVE_PIC_MAP;

    static {
        APPROVE_PIC_MAP = new HashMap<>();
        APPROVE_PIC_MAP.put("reimbursement", R.mipmap.ic_approve_reimbursement2);
        APPROVE_PIC_MAP.put("payment", R.mipmap.ic_approve_payment2);
        APPROVE_PIC_MAP.put("contract", R.mipmap.ic_approve_contract2);
        APPROVE_PIC_MAP.put("go_out", R.mipmap.ic_approve_go_out2);
        APPROVE_PIC_MAP.put("business_travel", R.mipmap.ic_approve_business_travel2);
        APPROVE_PIC_MAP.put("leave", R.mipmap.ic_approve_leave2);
        APPROVE_PIC_MAP.put("use_car", R.mipmap.ic_approve_use_car2);
        APPROVE_PIC_MAP.put("common_approve", R.mipmap.ic_common_approve);
    }


    /**
     * Task list filters numbered 0 to 3, with 0 meaning no filter.
     */
    public static final int MY_TASK_TYPE_ALL = 0;
    public static final int MY_TASK_TYPE_DELAY = 1;
    public static final int MY_TASK_TYPE_IN_PROGRESS = 2;
    public static final int MY_TASK_TYPE_URGENT = 3;


    /**
     * Key strings paired with their values when passing customer or grave data.
     */
    public static final String KEY_CUSTOMER_ID = "customer_id";
    public static final String KEY_CUSTOMER_NAME = "customer_name";

    public static final String KEY_GRAVE_ID = "grave_id";
    public static final String KEY_GRAVE_CODE = "grave_code";
    public static final String KEY_GRAVE_ADDR = "grave_address";

    /**
     * Request codes 1 to 8 are all distinct, so a result handler can tell which request came back.
     */
    public static final int REQUEST_CODE_SELECT_PIC = 1;
    public static final int REQUEST_CODE_SELECT_GRAVE = 2;
    public static final int REQUEST_CODE_SCAN_GRAVE = 3;
    public static final int REQUEST_CODE_SELECT_PERSON = 4;
    public static final int REQUEST_CODE_RELATION_CUSTOMER = 5;
    public static final int REQUEST_CODE_GRAVE_DETAIL = 6;
    public static final int REQUEST_CODE_APPROVE_COPY = 7;
    public static final int REQUEST_CODE_SELECT_PICK = 8;

}
