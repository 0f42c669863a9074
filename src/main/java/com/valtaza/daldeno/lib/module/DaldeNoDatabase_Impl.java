/*
 * Implements the Room database behind DaldeNoDatabase: it builds the SQLite open helper, tracks
 * changes to the single table "lang", clears that table and hands out one lazily created
 * LanSentenceDaoImpl. Schema creation and opening are delegated to DaldeNoOpenHelper, which
 * reaches back into this class through the static accessors to read the callback list, store the
 * open database and start the invalidation tracker. No type converters, auto-migration specs or
 * auto-migrations are declared.
 */
package com.valtaza.daldeno.lib.module;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.lan.LanSentenceDaoImpl;
import app.daldeno.db.DaldeNoOpenHelper;

import com.valtaza.daldeno.lib.module.dao.LanSentenceDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DaldeNoDatabase_Impl extends DaldeNoDatabase {
    /**
     * Volatile so that the unlocked first check in sentenceDao sees a fully built instance
     * published by another thread.
     */
    public volatile LanSentenceDaoImpl daoImpl;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The two strings are schema identity hashes that RoomOpenHelper checks against the
        // database file, while DaldeNoOpenHelper supplies the create, open and validation steps.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(databaseConfiguration, new DaldeNoOpenHelper(this),
                "450249afe6c55141c282020acfb67d5f", "8aa571fde34dc53768f9324281434029");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context)
                .name(databaseConfiguration.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration creates the helper, so the name and callback set here
        // reach whichever SQLite implementation the builder chose.
        final SupportSQLiteOpenHelper _helper = databaseConfiguration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // With no shadow tables or views, only writes to "lang" invalidate observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lang");
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, because the delete and VACUUM below can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `lang`");
            super.setTransactionSuccessful();
        } finally {
            // Cleanup runs in finally so the transaction ends even if the delete fails; the
            // checkpoint flushes the write-ahead log, and VACUUM runs only when no enclosing
            // transaction is open, since SQLite refuses it inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // LanSentenceDao is registered with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(LanSentenceDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    // Accessors for DaldeNoOpenHelper, which lives outside this package and cannot reach the
    // protected callback list, open database or tracker init of RoomDatabase.
    public static List<Callback> getCreateCallbacks(DaldeNoDatabase_Impl db) {
        // All nine callback getters return the same mCallbacks list.
        return db.mCallbacks;
    }

    public static List<Callback> getCreateCallbackList(DaldeNoDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<Callback> getCreateCallbackItems(DaldeNoDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<Callback> getOpenCallbacks(DaldeNoDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<Callback> getOpenCallbackList(DaldeNoDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<Callback> getOpenCallbackItems(DaldeNoDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<Callback> getDropCallbacks(DaldeNoDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<Callback> getDropCallbackList(DaldeNoDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<Callback> getDropCallbackItems(DaldeNoDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static void setOpenDatabase(DaldeNoDatabase_Impl db, SupportSQLiteDatabase database) {
        db.mDatabase = database;
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase database) {
        super.internalInitInvalidationTracker(database);
    }

    @Override
    public final LanSentenceDao sentenceDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock stops two threads from each creating one.
        if (daoImpl != null) {
            return daoImpl;
        } else {
            synchronized(this) {
                if(daoImpl == null) {
                    daoImpl = new LanSentenceDaoImpl(this);
                }
                return daoImpl;
            }
        }
    }
}
