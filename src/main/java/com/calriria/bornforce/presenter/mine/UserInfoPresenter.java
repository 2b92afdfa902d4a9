/*
 * Shows the user profile and changes the avatar. loadUserInfo reuses the user info cached in App
 * when present; otherwise it fetches the info, resolves the gender label and caches it. modifyHead
 * uploads the image through AliOssUploader, sends the first uploaded result to changeHead, and
 * updates the cached head image. Network calls run on the IO scheduler and report on the main
 * thread.
 */
package com.calriria.bornforce.presenter.mine;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.app.SystemEnum;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.mine.UserInfoContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.common.UserInfoBean;
import com.calriria.bornforce.util.AliOssUploader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class UserInfoPresenter extends UserInfoContract.Presenter {
    private DataManager mDataManager;
    private App mApp;

    @Inject
    public UserInfoPresenter(DataManager dataManager, App application) {
        mDataManager = dataManager;
        mApp = application;
    }

    @Override
    public void loadUserInfo() {
        UserInfoBean userInfoBean = mApp.getUserInfoBean();
        // A cached bean skips the request, so info already stored in App by another presenter is
        // shown as it is.
        if (userInfoBean != null) {
            mView.showUserInfo(userInfoBean);
        } else {
            mDataManager.getUserInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ObjectResp<UserInfoBean>>(this, mDataManager) {
                        @Override
                        public void onSuccess(ObjectResp<UserInfoBean> objectResp) {
                            UserInfoBean userInfoBean = objectResp.getRespData();
                            List<CodeValuePair> genderList = mDataManager.getSystemEnumByType(SystemEnum.EnumType.Gender);
                            // The first enum entry whose code equals the user's gender supplies
                            // gender4show; with no match, the label is not set here.
                            for (CodeValuePair codeValuePair : genderList) {
                                if (codeValuePair.getDataCode().equals(userInfoBean.getGender())) {
                                    userInfoBean.setGender4show(codeValuePair.getDataValue());
                                    break;
                                }
                            }
                            mApp.setUserInfoBean(userInfoBean);
                            mView.showUserInfo(userInfoBean);
                        }
                    });
        }
    }
    @Override
    public void modifyHead(final String headPath) {
        // The listener is set on the instance from getInstance(mApp) before uploadItem starts, so
        // the callbacks are in place when the upload reports.
        AliOssUploader.getInstance(mApp).setOnUploadListener(new AliOssUploader.OnUploadListener() {
            @Override
            public void onSuccess(List<String> list) {
                // Only the first uploaded entry is sent, and the list must be non-empty or get(0)
                // throws.
                mDataManager.changeHead(list.get(0))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<ObjectResp<String>>(UserInfoPresenter.this,mDataManager) {
                            @Override
                            public void onSuccess(ObjectResp<String> objectResp) {
                                // The cache is set to the local headPath, not to the uploaded
                                // value that was sent to changeHead.
                                mApp.getUserInfoBean().setHeadImage(headPath);
                                mView.modifyHeadResult(true);
                            }
                        });
            }

            @Override
            public void onProgress(int progress, int max) {

            }

            @Override
            public void onFailure(String msg) {
                // Upload failure reports false directly. Failures of the later changeHead call go
                // to BaseObserver instead.
                mView.modifyHeadResult(false);
            }
        }).uploadItem(headPath,"img");
    }
}
