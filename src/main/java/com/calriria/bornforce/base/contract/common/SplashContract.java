/*
 * Declares two Presenter steps, initSystemData and continueInitSystemData. The View can navigate
 * with toLoginPage or toIntroPage, or show showForceUpdateDialog or showRationalUpdateDialog, both
 * of which take a version string and a content string.
 */
package com.calriria.bornforce.base.contract.common;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;

public interface SplashContract {

    interface View extends BaseView {
        void toLoginPage();

        void toIntroPage();

        void showForceUpdateDialog(String version, String content);

        void showRationalUpdateDialog(String version, String content);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void initSystemData();

        public abstract void continueInitSystemData();
    }
}
