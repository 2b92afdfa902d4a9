package com.calriria.bornforce.base.contract.add;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.add.FollowOrderBean;
import com.calriria.bornforce.model.bean.common.CodeValuePair;

import java.util.List;

/**
 * Contract for loading one follow order by integer id, which is handed to showFollowOrderDetail as
 * a FollowOrderBean. getDocumentType returns its CodeValuePair list directly rather than through
 * the view.
 */
public interface FollowOrderDetailContract {
    interface View extends BaseView {
        void showFollowOrderDetail(FollowOrderBean resp);
        
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getFollowOrderDetail(int followOrderId);
        public abstract List<CodeValuePair> getDocumentType();
    }
}
