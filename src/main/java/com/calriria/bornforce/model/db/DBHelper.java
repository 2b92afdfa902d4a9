/*
 * Opens a named local Realm database when constructed, and discards and recreates that database
 * instead of migrating it when its schema changes.
 */
package com.calriria.bornforce.model.db;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class DBHelper {
    private static final String DB_NAME = "bornForce.realm";
    private Realm mRealm;

    public DBHelper() {
        //初始化表
        mRealm = Realm.getInstance(new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .name(DB_NAME)
                .build());
    }

}
