/*
 * Declares a parameterless getRoomList on an abstract Presenter bound to the nested View, whose
 * method takes a List of the nested DepositBean.RoomListBean type.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.DepositBean;

import java.util.List;

public interface DepositContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getRoomList();
    }

    interface View extends BaseView {
        void showRoomList(List<DepositBean.RoomListBean> roomList);

    }
}
