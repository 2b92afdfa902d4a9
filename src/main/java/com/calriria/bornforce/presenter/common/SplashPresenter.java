/*
 * Drives app startup: it clears the token, asks the server for version info, and then either shows
 * an update dialog or goes on to sync the data dictionary and route to the intro or login page.
 * Requests run on the io scheduler, and results arrive on the main thread, so view calls in the
 * callbacks run there. mAppInfo links the two stages: continueInitSystemData reads it, so it must
 * come after a successful initSystemData. The dictionary is kept on disk as one JSON string, and
 * loadDateDict parses it back into memory on both the download path and the cached path.
 */
package com.calriria.bornforce.presenter.common;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.common.SplashContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.AppInfo;
import com.calriria.bornforce.model.bean.common.ArrayResp;
import com.calriria.bornforce.model.bean.common.DataDictResp;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.star.tool.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SplashPresenter extends SplashContract.Presenter{

    private DataManager mDataManager;  //MVP之间的数据请求管理
    private App mApp;
    /**
     * Set from the app info response in initSystemData and read by continueInitSystemData, so it
     * stays null until that request succeeds.
     */
    private AppInfo mAppInfo;

    @Inject
    public SplashPresenter(DataManager dataManager, App app) {
        this.mDataManager = dataManager;
        this.mApp = app;
    }

    @Override
    public void initSystemData() {
        //检查APP版本
        mDataManager.clearToken();  //启动时清空token

        //1、获取APP版本数据
        String versionCode = AppUtils.getAppVersionName();
        // The app's version name string is what gets sent, together with the fixed platform
        // string.
        mDataManager.getAppInfo(versionCode,"android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<AppInfo>>(this,mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<AppInfo> appInfoObjectResp) {
                        // The same AppInfo is also stored in App, because downLoadDateDict later
                        // reads the dictionary version from there. A forced update takes priority:
                        // with both flags at 1, only the forced dialog shows. The dictionary step
                        // is reached here only when neither flag is 1.
                        mAppInfo = appInfoObjectResp.getRespData();
                        //APP更新信息存储到App
                        mApp.setAppInfo(mAppInfo);
                        //判断是否需要强制更新
                        if(1 == mAppInfo.getForceUpdate()){
                            //强制更新界面操作
                            mView.showForceUpdateDialog(mAppInfo.getUpdateContent(),mAppInfo.getApkURL());
                        } else if(1 == mAppInfo.getUpdated()){
                            //询问式升级
                            mView.showRationalUpdateDialog(mAppInfo.getUpdateContent(),mAppInfo.getApkURL());
                        } else{
                            continueInitSystemData();
                        }
                    }
                });

    }

    /**
     * Any difference between the stored dictionary version and the server's version type triggers
     * a download, in either direction. For example, stored 3 with server 4 downloads, while both
     * at 4 loads the disk copy and routes at once.
     */
    @Override
    public void continueInitSystemData() {
        //数据字典版本不一致时重新下载
        if(mDataManager.getDataDictVersion() != mAppInfo.getVersionType()){
            //下载数据字典
            downLoadDateDict();
        } else{
            // Loading comes before route, so the in-memory dictionary is filled before the page
            // switch is scheduled.
            loadDateDict();
            route();
        }
    }

    /**
     * 下载数据字典、把数据缓存到本地，加载到内存
     */
    private void downLoadDateDict(){
        //下载数据字典
        mDataManager.getDateDict().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayResp<DataDictResp>>(this,mDataManager) {
                    @Override
                    public void onSuccess(ArrayResp<DataDictResp> dataDictRespList) {
                        // The whole response wrapper is serialized, not just its list, because
                        // loadDateDict parses the string back as ArrayResp<DataDictResp>.
                        Gson gson = new Gson();
                        String dateStr = gson.toJson(dataDictRespList);
                        //缓存到磁盘
                        mDataManager.saveDataDict(dateStr);
                        // The version is recorded only after the data has been saved. It comes
                        // from the AppInfo stored in App during initSystemData.
                        mDataManager.setDateDictVersion(mApp.getAppInfo().getVersionType());

                        //内存中存储
                        loadDateDict();
                        route();

                    }
                });

    }

    /**
     * 把数据字典加载昂到内存中
     */
    private void loadDateDict(){
        // Both paths read the string that downLoadDateDict wrote here, either just now or on an
        // earlier run.
        String savedDict = mDataManager.getDataDict();
        // The TypeToken keeps the full generic type, so Gson rebuilds the nested
        // ArrayResp<DataDictResp> rather than plain maps.
        ArrayResp<DataDictResp> resp = new Gson().fromJson(savedDict,new TypeToken<ArrayResp<DataDictResp>>(){}.getType());
        mDataManager.saveDataDictToRam(resp.getRespData().getResultList());
    }

    /**
     * The first-open flag is read at once, before the delay. The Handler binds to the calling
     * thread's looper, and after 1500 ms the view goes to the intro page on a first run and to the
     * login page otherwise.
     */
    public void route(){
        final boolean isFirstOpenApp = mDataManager.isFirstOpenApp();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //判断是否是第一次打开App,跳转到相应的界面
                if(isFirstOpenApp){  //第一次运行
                    mView.toIntroPage();
                } else {
                    mView.toLoginPage();
                }
            }
        },1500);
    }
}
