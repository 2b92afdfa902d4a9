/*
 * Declares a changeEmail request that takes a mail string, answered by a View success callback
 * with no arguments.
 */
package com.calriria.bornforce.base.contract.mine;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;

public interface MailEditContract {
    interface View extends BaseView {
        void changeSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void changeEmail(String mail);
    }
}
