/*
 * Handles JPush SDK broadcasts. When a registration ID arrives, it is set as the device alias.
 * When the user opens a notification, its JSON extras are parsed and MainActivity is started with
 * the "category" value as its data URI. Message, notification-received and rich-push actions do no
 * work. Any exception from these branches is caught and printed, so a bad payload does not
 * propagate out of onReceive.
 */
package com.calriria.bornforce.receiver;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.jpush.android.api.JPushInterface;

import com.calriria.bornforce.ui.common.activity.MainActivity;
import com.calriria.bornforce.ui.common.activity.SplashActivity;

import org.json.JSONObject;

import java.util.List;

/**
 * <pre>
 * 描    述： 极光推送
 * </pre>
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {

                // The registration ID itself is used as the alias, so the alias is set again each
                // time this broadcast is delivered.
                JPushInterface.setAlias(context, 1, JPushInterface.getRegistrationID(context));

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {


            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {


            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                //返回 extra-消息体的内容
                String extras = intent.getExtras().getString(JPushInterface.EXTRA_EXTRA);

                // Missing or malformed extras, or extras without a "category" key, throw here or
                // on the next line and end in the catch block, so no activity is started.
                JSONObject json = new JSONObject(extras);
                //根据category值打开主页面
                String extraString = json.getString("category");
                Intent mainIntent = new Intent(context, MainActivity.class);
                mainIntent.setData(Uri.parse(extraString));
                // NEW_TASK is needed because a receiver's context is not an activity. CLEAR_TOP
                // removes activities above an existing MainActivity so it receives the new data.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(mainIntent);

            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans up to 100 running tasks for one whose top activity belongs to this package and brings
     * it to the front. If none matches, it starts SplashActivity in a new task instead.
     */
    private void openApp(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningTaskInfo> runningTasks = activityManager.getRunningTasks(100);
        for (RunningTaskInfo task : runningTasks) {
            if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                activityManager.moveTaskToFront(task.id, ActivityManager.MOVE_TASK_WITH_HOME);
                return;
            }
        }
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
