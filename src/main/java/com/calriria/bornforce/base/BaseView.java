package com.calriria.bornforce.base;

/**
 * MVP
 * View 基类
 */
public interface BaseView {

    /**
     * 加载主布局
     */
    void stateMain();

    /**
     * 加载进度条
     */
    void stateLoading();

    /**
     * 加载网络错误
     */
    void stateError();

    /**
     * 内容为空
     */
    void stateEmpty();

    /**
     * 提示信息对话框
     * @param errorMsg
     */
    void showErrorMsg(String errorMsg);
}
