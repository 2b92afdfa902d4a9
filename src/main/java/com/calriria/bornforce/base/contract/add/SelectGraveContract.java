package com.calriria.bornforce.base.contract.add;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.add.RelativeGraveBean;

import java.util.List;

/**
 * Contract for picking a grave record. The presenter can fetch the full list or filter by a code
 * string, while the view declares only one callback, showGraveList, which takes a list of
 * RelativeGraveBean.
 */
public interface SelectGraveContract {

    interface View extends BaseView {
        void showGraveList(List<RelativeGraveBean> resp);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGraveList();
        public abstract void getGraveListByCode(String strCode);

    }
}
