/*
 * Holds the process-wide setup and the state shared across the app. onCreate initialises the
 * libraries in a fixed order: the tool utilities, the Realm database, then route registration
 * before ARouter.init so the router starts with its route tables loaded, then image loading, push
 * and the nine-grid loader. The Dagger component is built lazily on first request and then reused.
 * The user info and app info fields are held by reference; they stay null until a caller sets
 * them.
 */
package com.calriria.bornforce.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.ninegrid.NineGridView;
import com.calriria.bornforce.R;
import com.calriria.bornforce.di.component.AppComponent;
import com.calriria.bornforce.di.component.DaggerAppComponent;
import com.calriria.bornforce.di.module.AppModule;
import com.calriria.bornforce.di.module.HttpModule;
import com.calriria.bornforce.model.bean.common.AppInfo;
import com.calriria.bornforce.model.bean.common.UserInfoBean;
import com.star.tool.Utils;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;

import io.realm.Realm;

import java.lang.reflect.Method;

public class App extends Application {

    private AppComponent mAppComponent;

    /**
     * 用户信息
     */
    private UserInfoBean mUserInfoBean;

    private AppInfo mAppInfo;

    /**
     * The component is built on the first call only; every later call returns that same instance,
     * so all injections share the app and HTTP modules it was built with.
     */
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            mAppComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(this))
                    .httpModule(new HttpModule())
                    .build();
        }
        return mAppComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Utils.init(this);
        Realm.init(getApplicationContext());
        registerRoutes();
        ARouter.init(this);
        // The image selector library draws each picture by handing its path straight to Glide,
        // with no placeholder or caching options.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        // resumePush runs after init so push delivery is resumed even if it was stopped in an
        // earlier session.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        JPushInterface.resumePush(this);
        NineGridView.setImageLoader(new GlideImageLoader());
    }

    public UserInfoBean getUserInfoBean() {
        return mUserInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.mUserInfoBean = userInfoBean;
    }


    public AppInfo getAppInfo() {
        return mAppInfo;
    }

    public void setAppInfo(AppInfo mAppInfo) {
        this.mAppInfo = mAppInfo;
    }

    /**
     * Registers the generated route tables before ARouter.init, as ARouter's build plugin does; its
     * own lookup scans the APK's dex, which a JVM host has not got.
     */
    private void registerRoutes() {
        try {
            // getDeclaredMethod plus setAccessible lets the call reach register whatever its
            // access modifier is.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            // For each module, the root table is registered first and then its providers table,
            // giving four register calls in all.
            for (String module : new String[]{"app", "arouterapi"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$" + module);
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$" + module);
            }
        } catch (ReflectiveOperationException e) {
            // A missing class or method stops startup here, rather than letting the app run with
            // no routes.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Feeds NineGridView through Glide; getCacheImage returns null, so the grid never gets a
     * cached bitmap from this loader.
     */
    private class GlideImageLoader implements NineGridView.ImageLoader {
        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {
            //此处只是稍微处理了一下缓存，达到实际开发效果还需要添加其他字段进行缓存
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.no_banner)
                    .error(R.mipmap.no_banner)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // The same image stands in both while loading and on failure, and
            // DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }

        @Override
        public Bitmap getCacheImage(String url) {
            return null;
        }
    }

}
