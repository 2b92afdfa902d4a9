package com.calriria.bornforce.base.contract.common;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.common.NotificationBean;

import java.util.List;

public interface NotificationContract {
    interface View extends BaseView {
        void showNotificationList(List<NotificationBean> notifications);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Only a page number is passed, with no filter or page size.
         */
        public abstract void getNotificationList(int currentPage);
    }
}
