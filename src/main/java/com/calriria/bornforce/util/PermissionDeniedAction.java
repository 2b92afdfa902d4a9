/*
 * Handles permissions denied through AndPermission: when the library reports any of them as always
 * denied, it shows a dialog naming them and offers to open this app's system settings page, where
 * the user can grant them. Otherwise nothing happens.
 */
package com.calriria.bornforce.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.calriria.bornforce.R;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.List;

public class PermissionDeniedAction implements Action {

    private Activity mActivity;

    public PermissionDeniedAction(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onAction(List<String> permissions) {

        // Ordinary denials fall through silently, leaving any new request to the caller.
        if (AndPermission.hasAlwaysDeniedPermission(mActivity, permissions)) {
            final AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
            dialog.setTitle(String.format(mActivity.getString(R.string.common_permission_setting_title),
                    Permission.transformText(mActivity, permissions)));
            // The content format takes the app name first, then the readable permission names.
            dialog.setMessage(String.format(mActivity.getString(R.string.common_permission_setting_content),
                    mActivity.getString(R.string.app_name),
                    Permission.transformText(mActivity, permissions)));
            // A null listener means the negative button only closes the dialog.
            dialog.setNegativeButton(mActivity.getString(R.string.common_permission_setting_cancel), null);
            dialog.setPositiveButton(mActivity.getString(R.string.common_permission_setting_sure),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setPermission();
                        }
                    })
                    .show();
        }
    }

    private void setPermission() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: Uri picks this app's own details page in system settings.
        Uri uri = Uri.parse("package:" + mActivity.getPackageName());
        intent.setData(uri);
        mActivity.startActivity(intent);
    }
}
