/*
 * Runs a QR scanner screen whose outcome depends on the routed "type" and on the scanned text.
 * Text containing the back-office scan-login address first asks for confirmation, then sends the
 * part after "qrCodeId=" to DataManager.qrCodeLogin. Any other text must carry an "hid" parameter,
 * whose value is looked up with getGraveByCode. A found grave opens the visit page for type 1 or
 * the grave detail page for type 2; for any other type it is returned to the caller as a result.
 * Failed lookups and logins dismiss the progress dialog, vibrate and restart spotting so the user
 * can scan again.
 */
package com.calriria.bornforce.ui.common.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.OnNextConsumer;
import com.calriria.bornforce.base.SimpleActivity;
import com.calriria.bornforce.di.component.DaggerActivityComponent;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.RespBaseBean;
import com.calriria.bornforce.model.bean.add.GraveSimpleBean;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.view.ScanTopBar;
import com.star.tool.util.RegexUtils;
import com.star.tool.util.StatusBarUtil;
import com.star.tool.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/common/scan")
public class ScanQrActivity extends SimpleActivity implements QRCodeView.Delegate {
    /**
     * This selects the mode: 1 opens the visit page, 2 opens grave detail, and any other value
     * returns the grave as a result.
     */
    @Autowired(name = "type")
    int mType;

    /**
     * The customer id and name are only passed on, to the visit page in type 1.
     */
    @Autowired(name = "customerId")
    int mCustomerId;

    @Autowired(name = "customerName")
    String mCustomerName;

    private ZXingView mZXingView;

    /**
     * One dialog serves both the login and the grave requests. Touching outside it does not close
     * it.
     */
    ProgressDialog mProgressDialog;

    @Inject
    DataManager mDataManager;
    /**
     * This holds only the latest request. A later scan overwrites it, and onDestroy disposes
     * whatever it holds then.
     */
    Disposable mDisposable;

    @Override
    protected void configStateBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_scan_bar), 0);
    }

    @Override
    protected void initEventAndData() {
        // ARouter injection must come before the mType check below; otherwise mType would still be
        // 0 and the type 1 setup would be skipped.
        ARouter.getInstance().inject(this);

        // mDataManager is injected here through Dagger. This has to happen before any scan result
        // reaches qrCodeLogin or getGraveByCode.
        DaggerActivityComponent.builder()
                .appComponent(((App) getApplication()).getAppComponent())
                .build().inject(this);

        mZXingView = (ZXingView) findViewById(R.id.zxingview);
        mZXingView.setDelegate(this);


        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(getString(R.string.common_loading_prcessing));

        //初始化控件
        if (mType == 1) {
            // Type 1 sets the visit title, hides the tip and shows the operator area. Its edit
            // icon lets the user pick a grave by hand instead of scanning.
            ScanTopBar topBar = (ScanTopBar) findViewById(R.id.topbar);
            topBar.setTitle(getString(R.string.scan_visit_title));

            findViewById(R.id.tv_tip).setVisibility(View.GONE);

            findViewById(R.id.layout_operator).setVisibility(View.VISIBLE);

            findViewById(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Request code 2 is the value onActivityResult checks to recognise this pick.
                    ARouter.getInstance().build("/select/grave").navigation(ScanQrActivity.this, 2);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful manual pick in type 1 is handled; a cancelled pick or null data leaves
        // the scanner open. A missing grave_id reads as 0.
        if (mType == 1 && requestCode == 2 && resultCode == RESULT_OK && data != null) {
            int mGraveId = data.getIntExtra("grave_id", 0);
            String mAcupointNumber = data.getStringExtra("grave_code");
            String mAddress = data.getStringExtra("grave_address");

            // This uses the same route and extras as a scanned grave in type 1, so both paths open
            // the visit page the same way.
            ARouter.getInstance().build("/graveDetail/graveVisit")
                    .withInt("graveId", mGraveId)
                    .withString("graveAddress", mAddress)
                    .withString("graveCode", mAcupointNumber)
                    .withInt("customerId", mCustomerId)
                    .withString("customerName", mCustomerName)
                    .navigation();
            finish();
        }
    }

    //后台登录
    private void qrCodeLogin(String url) {
        // For example, "a?qrCodeId=xyz" splits into "a?" and "xyz", and "xyz" is sent. Text
        // without the marker gives a single piece and fails here. If the marker appears twice,
        // only the text between the first and second occurrence is used.
        String split[] = url.split("qrCodeId=");
        if (split.length < 2) {
            ToastUtils.showShort("扫码登录失败，请确保二维码正确");
            vibrate();
            mZXingView.startSpot();
            return;
        }
        String qrCodeId = split[1];

        // The dialog is shown only once an id was found, so the early failure above has nothing to
        // dismiss.
        mProgressDialog.show();

        // The request runs on the io scheduler and its callbacks run on the main thread, where the
        // dialog and scanner are touched. OnNextConsumer decides whether onSuccess or onFailure is
        // called.
        mDisposable = mDataManager.qrCodeLogin(qrCodeId, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnNextConsumer<RespBaseBean>(mDataManager) {
                    @Override
                    public void onSuccess(RespBaseBean bean) {
                        mProgressDialog.dismiss();
                        ToastUtils.showShort("登录成功");
                        finish();
                    }

                    @Override
                    public void onFailure() {
                        mProgressDialog.dismiss();
                        vibrate();
                        mZXingView.startSpot();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mProgressDialog.dismiss();
                        ToastUtils.showShort("扫码登录失败，请确保二维码正确");
                        vibrate();
                        mZXingView.startSpot();
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera opens in onStart and stops in onStop, so it is held only while the screen is
        // visible. startSpotAndShowRect begins decoding and shows the scan box.
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending request stops its callbacks from reaching the dialog and scanner
        // of an activity being destroyed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mZXingView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 500 milliseconds as feedback for a failed or cancelled scan.
        vibrator.vibrate(500);
    }

    @Override
    public void onScanQRCodeSuccess(final String result) {
        System.out.println("====result:" + result);

        //扫码的登录后台登录
        if (result.contains("https://api.scanlogin.example:30443/")) {
            new AlertDialog.Builder(this)
                    .setMessage("是否确认登录")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling only gives feedback and re-arms spotting; no request is
                            // made.
                            vibrate();
                            mZXingView.startSpot();
                        }
                    })
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            qrCodeLogin(result);
                        }
                    })
                    .show();
        } else {//扫码墓穴,继续查询墓穴信息
            // For example, "x?hid=A12&y=1" matches "?hid=A12&", and stripping "hid=", "&" and "?"
            // from the first match leaves "A12". When nothing matches, spotting restarts without a
            // toast or vibration.
            List<String> res = RegexUtils.getMatches("(^|&|\\?)+hid=+([^&]*)(&|$)", result);
            if (res == null || res.size() == 0) {
                mZXingView.startSpot();
                return;
            }

            String code = res.get(0).replace("hid=", "").replace("&", "").replace("?", "");
            mProgressDialog.show();

            //查询二维码是否存在
            mDisposable = mDataManager.getGraveByCode(code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new OnNextConsumer<ObjectResp<GraveSimpleBean>>(mDataManager) {
                        @Override
                        public void onSuccess(ObjectResp<GraveSimpleBean> resp) {
                            mProgressDialog.dismiss();
                            // The same lookup result leads to three endings chosen by mType; each
                            // ends by finishing the scanner.
                            if (mType == 1) {
                                ARouter.getInstance().build("/graveDetail/graveVisit")
                                        .withInt("graveId", resp.getRespData().getGraveId())
                                        .withString("graveAddress", resp.getRespData().getAddress())
                                        .withString("graveCode", resp.getRespData().getAcupointNumber())
                                        .withInt("customerId", mCustomerId)
                                        .withString("customerName", mCustomerName)
                                        .navigation();
                                finish();
                            } else if (mType == 2) {
                                ARouter.getInstance().build("/graveList/graveDetail")
                                        .withInt("id", resp.getRespData().getGraveId())
                                        .navigation();
                                finish();
                            } else {
                                // These are the same extra keys that onActivityResult reads from a
                                // manual pick, so callers get one format either way.
                                Intent intent = new Intent();
                                intent.putExtra("grave_id", resp.getRespData().getGraveId());
                                intent.putExtra("grave_code", resp.getRespData().getAcupointNumber());
                                intent.putExtra("grave_address", resp.getRespData().getAddress());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }

                        @Override
                        public void onFailure() {
                            // A lookup that reports failure and a stream error are handled alike:
                            // toast, vibrate and spot again.
                            mProgressDialog.dismiss();
                            ToastUtils.showShort("未获取到与之对应的墓穴信息，请确保二维码正确");
                            vibrate();
                            mZXingView.startSpot();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mProgressDialog.dismiss();
                            ToastUtils.showShort("未获取到与之对应的墓穴信息，请确保二维码正确");
                            vibrate();
                            mZXingView.startSpot();
                        }
                    });

        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The dark-scene tip is appended once and removed when light returns. The contains checks
        // stop repeated callbacks from stacking it. For example, tip "T" becomes "T" plus the tip
        // while dark, and "T" again once light.
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        //打开相机出错
        System.out.println("====打开相机出错");
    }

    @Override
    protected int getLayout() {
        return R.layout.capture;
    }
}
