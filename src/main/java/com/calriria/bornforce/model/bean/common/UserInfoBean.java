/*
 * Holds the signed-in user's personal-centre profile: identity and contact fields, gender both as
 * a dictionary code and as display text, three task counters and the menus the user may see. The
 * display text is not derived inside the bean; whatever fills it looks the code up in the
 * dictionary and sets it. The menus are split into two lists inside MenuListBean, each made of
 * AuthedMenu code/name pairs.
 */
package com.calriria.bornforce.model.bean.common;

import java.util.List;

/**
 * 个人中心信息
 */
public class UserInfoBean {
    private int accountId;
    private String userName;
    private String realName;
    private String headImage;
    private String deptName;
    private String email;
    private String mobile;
    /**
     * Held as a string here while EmployeeBean keeps gender as an int, so comparing the two needs
     * a conversion.
     */
    private String gender;//性别的字典code
    /**
     * Stays null until set; nothing in this class keeps it in step with gender, so changing gender
     * without refreshing this leaves a stale label.
     */
    private String gender4show;//性别的显示值，由客户端按字典填写
    /**
     * The three task counters are ints, so an unset count reads as 0.
     */
    private int delayTaskTotal;
    private int processTaskTotal;
    private int urgentTaskTotal;
    /**
     * May be null; callers must check it before reading either menu list.
     */
    private MenuListBean menuList;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender4show() {
        return gender4show;
    }

    public void setGender4show(String gender4show) {
        this.gender4show = gender4show;
    }

    public int getDelayTaskTotal() {
        return delayTaskTotal;
    }

    public void setDelayTaskTotal(int delayTaskTotal) {
        this.delayTaskTotal = delayTaskTotal;
    }

    public int getProcessTaskTotal() {
        return processTaskTotal;
    }

    public void setProcessTaskTotal(int processTaskTotal) {
        this.processTaskTotal = processTaskTotal;
    }

    public int getUrgentTaskTotal() {
        return urgentTaskTotal;
    }

    public void setUrgentTaskTotal(int urgentTaskTotal) {
        this.urgentTaskTotal = urgentTaskTotal;
    }

    public MenuListBean getMenuList() {
        return menuList;
    }

    public void setMenuList(MenuListBean menuList) {
        this.menuList = menuList;
    }

    /**
     * Splits the authorised menus by where they appear; each list may be null or empty on its own.
     */
    public static class MenuListBean {
        private List<AuthedMenu> menuWork;//工作页的菜单
        private List<AuthedMenu> menuPlus;//"+"弹窗的菜单

        public List<AuthedMenu> getMenuWork() {
            return menuWork;
        }

        public void setMenuWork(List<AuthedMenu> menuWork) {
            this.menuWork = menuWork;
        }

        public List<AuthedMenu> getMenuPlus() {
            return menuPlus;
        }

        public void setMenuPlus(List<AuthedMenu> menuPlus) {
            this.menuPlus = menuPlus;
        }
    }

    /**
     * 有权限的菜单
     */
    public static class AuthedMenu {
        /**
         * menuCode and menuName are both strings kept exactly as received, the name being the text
         * to display.
         */
        private String menuCode;
        private String menuName;

        public String getMenuCode() {
            return menuCode;
        }

        public void setMenuCode(String menuCode) {
            this.menuCode = menuCode;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }
    }
}
