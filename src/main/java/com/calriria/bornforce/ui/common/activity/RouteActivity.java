/*
 * Passes the incoming intent's data URI to ARouter, which opens the page registered for that path.
 * It then finishes in onCreate, so this activity does not remain on screen.
 */
package com.calriria.bornforce.ui.common.activity;

import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import me.yokeyword.fragmentation.SupportActivity;

public class RouteActivity extends SupportActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri uri = getIntent().getData();
        ARouter.getInstance().build(uri).navigation();

        finish();
    }
}
