// Stand-in for Realm's io.realm.RealmConfiguration (Realm Java 3.x/4.x); see Realm.java.
package io.realm;

import java.io.File;

/**
 * Names a store. All Realm instances of configurations with the same path (the files folder of the
 * Context given to Realm.init, plus the name) share one in-memory store. The schema version and
 * migration are accepted but not used, since an in-memory store never needs migrating.
 */
public class RealmConfiguration {
    private final String path;

    private RealmConfiguration(Builder builder) {
        path = new File(builder.directory, builder.name).getAbsolutePath();
    }

    String getPath() {
        return path;
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        /** Realm.init must have been called, as with Realm. */
        public Builder() {
            directory = Realm.getFilesDir();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
