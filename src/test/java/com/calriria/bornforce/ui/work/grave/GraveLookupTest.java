/*
 * Drives grave lookups through the app's screens under Robolectric. A decoded code must name a
 * known grave in its hid query parameter. The screen that started the scan decides where that
 * grave goes: the grave detail from the main top bar, the visit form from a customer's page, or
 * back as a result to a follow-order form. The last test also picks a grave by typing its number.
 * Results of finished activities are handed back by hand with receiveResult.
 */
package com.calriria.bornforce.ui.work.grave;

import android.Manifest;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.add.activity.AddFollowOrderActivity;
import com.calriria.bornforce.ui.add.activity.CustomerDetailActivity;
import com.calriria.bornforce.ui.add.activity.FollowOrderDetailActivity;
import com.calriria.bornforce.ui.add.activity.SelectGraveActivity;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.common.activity.ScanQrActivity;
import com.calriria.bornforce.ui.work.activity.GraveDetailActivity;
import com.calriria.bornforce.ui.work.activity.GraveVisitActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 18: a grave found by its QR code (for the detail, the visit form or a form's field) or by its number. */
public class GraveLookupTest extends GraveTestBase {

    /**
     * Grants the camera permission after launch and before any scan button is clicked, so every
     * scan screen opened later finds it granted.
     */
    private MainActivity launchWithCamera() {
        MainActivity main = launch();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        return main;
    }

    @Test
    public void scanFromTheTopBarOpensTheGraveDetail() throws Exception {
        MainActivity main = launchWithCamera();
        click(main, R.id.iv_scan);
        ScanQrActivity scan = next(ScanQrActivity.class);
        ZXingView camera = scan.findViewById(R.id.zxingview);
        // No grave answers this hid, so the scan screen stays open and shows the refusal toast.
        camera.decodeQRCode(qr("https://yongan.example/grave?hid=YA-X0000"));
        waitForToast("未获取到与之对应的墓穴信息，请确保二维码正确");

        // the scanner spots again after a refused code; hid is not the first parameter here
        camera.decodeQRCode(qr("https://yongan.example/grave?from=app&hid=YA-G0002&v=1"));
        GraveDetailActivity detail = next(GraveDetailActivity.class);
        waitFor(() -> "FA0102".equals(text(detail, R.id.tv_graveNo)));
        // The scan screen finishes itself once the detail has opened.
        assertTrue(scan.isFinishing());
    }

    @Test
    public void onlyTheHidParameterNamesTheGrave() throws Exception {
        MainActivity main = launchWithCamera();
        click(main, R.id.iv_scan);
        ScanQrActivity scan = next(ScanQrActivity.class);
        ((ZXingView) scan.findViewById(R.id.zxingview)).decodeQRCode(qr("https://yongan.example/grave?shid=YA-G0003&hid=YA-G0002"));
        // FA0102 is the grave of YA-G0002 from the previous test. The shid parameter placed first
        // must not be taken for hid.
        GraveDetailActivity detail = next(GraveDetailActivity.class);
        waitFor(() -> "FA0102".equals(text(detail, R.id.tv_graveNo)));
    }

    @Test
    public void scanForACustomerOpensTheVisitForm() throws Exception {
        launchWithCamera();
        // The customerId of 2 passed here is the same customerId the documentary record is later
        // checked for.
        ARouter.getInstance().build("/customer/detail").withInt("customerId", 2).navigation();
        CustomerDetailActivity customer = next(CustomerDetailActivity.class);
        waitFor(() -> "刘美华".equals(text(customer, R.id.tv_customer_name)));
        click(customer, R.id.btn_add);
        ScanQrActivity scan = next(ScanQrActivity.class);
        // Writes the code to a PNG file and decodes it by path. This takes ZXingView's file route
        // through BitmapFactory.decodeFile rather than its bitmap route.
        File png = new File(scan.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            qr("https://yongan.example/grave?hid=YA-G0014").compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((ZXingView) scan.findViewById(R.id.zxingview)).decodeQRCode(png.getPath());
        // The visit form arrives filled in with the customer's name and the scanned grave,
        // FB-01-02.
        GraveVisitActivity visit = next(GraveVisitActivity.class);
        assertEquals("刘美华", text(visit, R.id.tv_name));
        assertEquals("FB-01-02", text(visit, R.id.tv_grave));
        ((EditText) visit.findViewById(R.id.ed_remark)).setText("现场看墓");
        click(visit, R.id.tv_submit);
        next(FollowOrderDetailActivity.class);
        // The submitted visit is taken as the last row of the documentaries table and must link
        // customer 2 to grave 14.
        List<JsonObject> docs = server.table("documentaries");
        JsonObject doc = docs.get(docs.size() - 1);
        assertEquals(2, doc.get("customerId").getAsInt());
        assertEquals(14, doc.get("graveId").getAsInt());
    }

    @Test
    public void aFormGetsTheGraveByScanOrByNumber() throws Exception {
        launchWithCamera();
        ARouter.getInstance().build("/add/followOrder").navigation();
        AddFollowOrderActivity form = next(AddFollowOrderActivity.class);
        click(form, R.id.iv_scan);
        ScanQrActivity scan = next(ScanQrActivity.class);
        ((ZXingView) scan.findViewById(R.id.zxingview)).decodeQRCode(qr("https://yongan.example/grave?hid=YA-G0020"));
        // The form's scan returns a result instead of opening a screen. The grave_id extra
        // defaults to 0 here, so an absent extra fails the check against 20.
        waitFor(scan::isFinishing);
        assertEquals(20, shadowOf(scan).getResultIntent().getIntExtra("grave_id", 0));
        // The scan's request intent, result code and result intent are passed to the form, which
        // then shows the grave's number.
        shadowOf(form).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("SY-01-02", text(form, R.id.tv_relative_grave));

        click(form, R.id.tv_relative_grave);
        SelectGraveActivity select = next(SelectGraveActivity.class);
        EditText search = select.findViewById(R.id.et_search);
        // An empty search is refused with a toast before any query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("请输入您要查询的墓穴号");
        search.setText("SY-03");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView graves = select.findViewById(R.id.rv_grave);
        // SY-03 matches three graves. Position 1 is the second of them, and it comes back to the
        // form as SY-03-02.
        waitFor(() -> rows(graves) == 3);
        clickItem(graves, 1);
        shadowOf(form).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("SY-03-02", text(form, R.id.tv_relative_grave));
    }
}
