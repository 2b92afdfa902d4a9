/*
 * Declares a parameterless getDetailsOfDataStatistics on an abstract Presenter bound to the nested
 * View, whose showDataStatisticsResult takes a single DetailsOfDataStatisticsBean.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.DetailsOfDataStatisticsBean;

public interface DetailsOfDataStatisticsContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getDetailsOfDataStatistics();
    }

    interface View extends BaseView {
        void showDataStatisticsResult(DetailsOfDataStatisticsBean detailsOfDataStatistics);
    }
}
