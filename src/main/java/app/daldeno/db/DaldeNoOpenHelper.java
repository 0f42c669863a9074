/*
 * Room open-helper delegate for the single `lang` table at schema version 1. Room calls
 * createAllTables on a fresh file, then onCreate, and calls onOpen each time the file is opened.
 * dropAllTables and the pre- and post-migrate hooks run around migrations, and onValidateSchema
 * checks the table on disk against the expected columns. Each lifecycle hook passes the database
 * to whichever callback list the wrapped database object holds, reached through its static
 * accessors.
 */
package app.daldeno.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valtaza.daldeno.lib.module.DaldeNoDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class DaldeNoOpenHelper extends RoomOpenHelper.Delegate {
    public final DaldeNoDatabase_Impl database;
    public DaldeNoOpenHelper(DaldeNoDatabase_Impl database) {
        // Passes 1 as the schema version, so a stored version other than 1 makes Room migrate or
        // rebuild.
        super(1);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `lang` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eng` TEXT, `chinese` TEXT, `third_lang` TEXT, `third_prou` TEXT, `third_audio` TEXT, `chapter` TEXT, `type` TEXT, `grasp` INTEGER, `learned` INTEGER)");
        // Room reads the hash stored under row id 42 when the file is opened. A hash that does not
        // match the compiled schema stops the open, so this literal must change whenever the table
        // definition changes.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '450249afe6c55141c282020acfb67d5f')");
    }

    // The database's callback list is reached through its static accessors.
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `lang`");
        if (DaldeNoDatabase_Impl.getDropCallbacks(this.database) != null) {
            // The size is read once before the loop, so callbacks added while it runs are not
            // called.
            int size = DaldeNoDatabase_Impl.getDropCallbackList(this.database).size();
            for (int i = 0; i < size; i++) {
                DaldeNoDatabase_Impl.getDropCallbackItems(this.database).get(i).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        if (DaldeNoDatabase_Impl.getCreateCallbacks(this.database) != null) {
            int size = DaldeNoDatabase_Impl.getCreateCallbackList(this.database).size();
            for (int i = 0; i < size; i++) {
                DaldeNoDatabase_Impl.getCreateCallbackItems(this.database).get(i).onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // The open database is stored and the invalidation tracker set up before any open callback
        // runs, so callbacks can already query through the wrapper.
        DaldeNoDatabase_Impl.setOpenDatabase(this.database, db);
        this.database.internalInitInvalidationTracker(db);
        if (DaldeNoDatabase_Impl.getOpenCallbacks(this.database) != null) {
            int size = DaldeNoDatabase_Impl.getOpenCallbackList(this.database).size();
            for (int i = 0; i < size; i++) {
                DaldeNoDatabase_Impl.getOpenCallbackItems(this.database).get(i).onOpen(db);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Full-text sync triggers are dropped before migration steps run, so schema changes do not
        // fire them.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap columns = new HashMap(10);
        // Only `id` is NOT NULL and sits at primary-key position 1; every other column is nullable
        // with position 0 and no default.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("eng", new TableInfo.Column("eng", "TEXT", false, 0, null, 1));
        columns.put("chinese", new TableInfo.Column("chinese", "TEXT", false, 0, null, 1));
        columns.put("third_lang", new TableInfo.Column("third_lang", "TEXT", false, 0, null, 1));
        columns.put("third_prou", new TableInfo.Column("third_prou", "TEXT", false, 0, null, 1));
        columns.put("third_audio", new TableInfo.Column("third_audio", "TEXT", false, 0, null, 1));
        columns.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, 1));
        columns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        columns.put("grasp", new TableInfo.Column("grasp", "INTEGER", false, 0, null, 1));
        columns.put("learned", new TableInfo.Column("learned", "INTEGER", false, 0, null, 1));
        // Expects no foreign keys and no indices, so adding either to the real table fails
        // validation.
        TableInfo expected = new TableInfo("lang", columns, new HashSet(0), new HashSet(0));
        TableInfo found = TableInfo.read(db, "lang");
        // Any difference in a column's name, type, nullability or key position fails the check,
        // and the message includes both table descriptions.
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "lang(com.valtaza.daldeno.lib.module.bean.LanSentence).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

}
