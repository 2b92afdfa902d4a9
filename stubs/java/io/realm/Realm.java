/* Stand-in for the Realm database (io.realm), whose native library does not load on the JVM: an open database by its configuration; the app keeps no tables in it, and nothing is stored. */
package io.realm;

import android.content.Context;

public class Realm {

    private static Context sApplicationContext;

    private final RealmConfiguration mConfiguration;

    private Realm(RealmConfiguration configuration) {
        mConfiguration = configuration;
    }

    /**
     * Must run before getInstance.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Realm.init needs a context");
        }
        sApplicationContext = context.getApplicationContext();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (sApplicationContext == null) {
            throw new IllegalStateException("Realm.init has not run");
        }
        if (configuration == null) {
            throw new IllegalArgumentException("Realm.getInstance needs a configuration");
        }
        return new Realm(configuration);
    }
}
