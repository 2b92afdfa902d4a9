package com.calriria.bornforce.base.contract.common;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.GraveBean;

import java.util.List;

public interface GraveSearchContract {

    interface View extends BaseView{
        void showGraveSearchList(List<GraveBean> graveList);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Returns nothing; results reach the view only through showGraveSearchList.
         */
        public abstract void getGraveSearchList(String keyword, int pageNum);
    }
}
