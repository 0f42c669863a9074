package app.daldeno.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valtaza.daldeno.lib.module.DaldeNoDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room open helper for schema version 1, holding the single `lang` table.
 */
public final class DaldeNoOpenHelper extends RoomOpenHelper.Delegate {
    public final DaldeNoDatabase_Impl database;
    public DaldeNoOpenHelper(DaldeNoDatabase_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Column names and types here must match onValidateSchema exactly, or validation fails
        // when an existing database is opened.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `lang` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eng` TEXT, `chinese` TEXT, `third_lang` TEXT, `third_prou` TEXT, `third_audio` TEXT, `chapter` TEXT, `type` TEXT, `grasp` INTEGER, `learned` INTEGER)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 records the schema identity hash that Room compares on open; change it together
        // with any schema change.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '450249afe6c55141c282020acfb67d5f')");
    }

    // The database's callback list is reached through its static accessors.
    @Override
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Dropping `lang` discards all stored rows before the drop callbacks run.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `lang`");
        if (DaldeNoDatabase_Impl.getDropCallbacks(this.database) != null) {
            int size = DaldeNoDatabase_Impl.getDropCallbackList(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) DaldeNoDatabase_Impl.getDropCallbackItems(this.database).get(i)).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // A null callback list means no callbacks were registered, so the loop is skipped.
        if (DaldeNoDatabase_Impl.getCreateCallbacks(this.database) != null) {
            int size = DaldeNoDatabase_Impl.getCreateCallbackList(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) DaldeNoDatabase_Impl.getCreateCallbackItems(this.database).get(i)).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The open database must be set and invalidation tracking started before user onOpen
        // callbacks run, since callbacks may query through the database.
        DaldeNoDatabase_Impl.setOpenDatabase(this.database, supportSQLiteDatabase);
        this.database.internalInitInvalidationTracker(supportSQLiteDatabase);
        if (DaldeNoDatabase_Impl.getOpenCallbacks(this.database) != null) {
            int size = DaldeNoDatabase_Impl.getOpenCallbackList(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) DaldeNoDatabase_Impl.getOpenCallbackItems(this.database).get(i)).onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // FTS sync triggers are removed before migration; nothing is restored in onPostMigrate.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Expected layout of `lang`: only `id` is a primary key (position 1) and not null; all
        // other columns are nullable with no default.
        HashMap hashMap = new HashMap(10);
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("eng", new TableInfo.Column("eng", "TEXT", false, 0, null, 1));
        hashMap.put("chinese", new TableInfo.Column("chinese", "TEXT", false, 0, null, 1));
        hashMap.put("third_lang", new TableInfo.Column("third_lang", "TEXT", false, 0, null, 1));
        hashMap.put("third_prou", new TableInfo.Column("third_prou", "TEXT", false, 0, null, 1));
        hashMap.put("third_audio", new TableInfo.Column("third_audio", "TEXT", false, 0, null, 1));
        hashMap.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, 1));
        hashMap.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        hashMap.put("grasp", new TableInfo.Column("grasp", "INTEGER", false, 0, null, 1));
        hashMap.put("learned", new TableInfo.Column("learned", "INTEGER", false, 0, null, 1));
        // No foreign keys and no indices are expected, so adding either in SQL without updating
        // these sets fails validation.
        TableInfo tableInfo = new TableInfo("lang", hashMap, new HashSet(0), new HashSet(0));
        TableInfo read = TableInfo.read(supportSQLiteDatabase, "lang");
        // On mismatch the message lists both the expected and the found table so the difference
        // can be inspected.
        if (!tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(false, "lang(com.valtaza.daldeno.lib.module.bean.LanSentence).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

}
