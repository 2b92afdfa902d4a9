/*
 * Pairs a paged search request, which takes a text query and a page number, with a View method
 * that receives a List of DeceasedBean. Presenter is declared before View, which Java allows
 * because nested member types resolve regardless of their order.
 */
package com.calriria.bornforce.base.contract.common;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.DeceasedBean;

import java.util.List;

public interface DeceasedSearchContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getDeceasedSearchList(String content,int pageNum);
    }

    interface View extends BaseView{
        void showSearchResult(List<DeceasedBean> deceasedList);
    }
}
