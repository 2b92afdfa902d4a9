/*
 * Drives the QR sign-in for the back office. A code made by the test server is encoded into a QR
 * image and fed to the scanner view as a file, and the app's confirmation dialog is answered.
 * openScanner grants camera permission before opening the scan screen and keeps the activity and
 * scanner view in fields that show uses. server.qrLoginBy reports how many times a code was
 * confirmed, so the tests check the server as well as the toasts.
 */
package com.calriria.bornforce.ui.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.calriria.bornforce.AppTestBase;
import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.common.activity.ScanQrActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 32: signing the back office in by scanning its QR code. */
public class QrSignInTest extends AppTestBase {

    /**
     * Sign-in page address that ends with the parameter name, so a code can be appended directly.
     */
    private static final String PAGE = "https://api.scanlogin.example:30443/admin/login?qrCodeId=";

    private ZXingView mScanner;
    private ScanQrActivity mScan;

    private void openScanner() {
        // Granted before the scan screen opens, so it finds the camera permission already in
        // place.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = signIn();
        click(main, R.id.iv_scan);
        mScan = next(ScanQrActivity.class);
        mScanner = mScan.findViewById(R.id.zxingview);
    }

    /** Shows the camera a PNG of a QR code holding text; returns the dialog the app opens, if any. */
    private AlertDialog show(String text) throws Exception {
        // Encodes the text as a 300 by 300 module matrix.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Set modules are black and the rest white.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File png = File.createTempFile("qrcode", ".png", app().getCacheDir());
        ImageIO.write(image, "png", png);
        // Reset so the latest dialog can only come from this scan.
        ShadowAlertDialog.reset();
        // Idling before and after decoding lets the decode result and the dialog it opens reach
        // the main looper.
        idleFor(100);
        mScanner.decodeQRCode(png.getAbsolutePath());
        idleFor(100);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void confirmedCodeSignsTheBackOfficeIn() throws Exception {
        String code = server.newBackOfficeLoginCode();
        openScanner();
        AlertDialog confirm = show(PAGE + code);
        assertEquals("是否确认登录", shadowOf(confirm).getMessage());
        // Confirming sends the code to the server, which shows a toast and finishes the scan
        // screen.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("登录成功");
        assertTrue(mScan.isFinishing());
        // Exactly one confirmation was recorded for this code.
        assertEquals(1, server.qrLoginBy(code));
    }

    @Test
    public void cancelledStaleOrBrokenCodesSignNothingIn() throws Exception {
        String code = server.newBackOfficeLoginCode();
        openScanner();

        // Cancelling the dialog sends nothing, so the count stays 0.
        show(PAGE + code).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(0, server.qrLoginBy(code));

        // scanning goes on after each failure: a code the server does not know
        show(PAGE + "BO-LOGIN-stale").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("二维码已失效");

        // and a sign-in page address without a code
        ShadowToast.reset();
        // Removing the parameter leaves the page address with no code at all.
        show(PAGE.replace("?qrCodeId=", "")).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("扫码登录失败，请确保二维码正确");
        // After a failure the scan screen stays open, ready for the next code.
        assertFalse(mScan.isFinishing());
        assertEquals(0, server.qrLoginBy(code));
    }
}
