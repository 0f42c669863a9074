/*
 * Binds a LanSentence into Room's UPDATE OR REPLACE statement on the lang table. The ten SET
 * columns take indexes 1 to 10 in the order written in createQuery, and index 11 is the id for the
 * WHERE clause, so the id is bound twice. Null strings bind SQL NULL, and the nullable grasp and
 * learned flags become 1, 0 or NULL.
 */
package app.db.sentence;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.daldeno.lib.module.bean.LanSentence;

public final class SentenceUpdateAdapter extends EntityDeletionOrUpdateAdapter<LanSentence> {
    public SentenceUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, LanSentence value) {
        // Setting id to its own value keeps the row's key unchanged; any reordering of these binds
        // must follow the column order in createQuery.
        statement.bindLong(1, value.id);
        if (value.eng == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.eng);
        }
        if (value.chinese == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.chinese);
        }
        if (value.third_lang == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.third_lang);
        }
        if (value.third_prou == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.third_prou);
        }
        if (value.third_audio == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.third_audio);
        }
        if (value.chapter == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.chapter);
        }
        if (value.type == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.type);
        }
        // Worked case: grasp() true binds 1, false binds 0 and null binds NULL at index 9; learned
        // follows the same rule at index 10.
        Integer graspValue;
        Boolean grasp = value.grasp();
        if (grasp == null) {
            graspValue = null;
        } else {
            graspValue = value.grasp() ? 1 : 0;
        }
        if (graspValue == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, graspValue.intValue());
        }
        Integer learnedValue;
        Boolean learned = value.learned();
        if (learned == null) {
            learnedValue = null;
        } else {
            learnedValue = value.learned() ? 1 : 0;
        }
        if (learnedValue == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, learnedValue.intValue());
        }
        // id for the WHERE clause
        statement.bindLong(11, value.id);
    }

    @Override
    public String createQuery() {
        // In SQLite, OR REPLACE makes a uniqueness conflict during the update delete the
        // conflicting row instead of failing the statement.
        return "UPDATE OR REPLACE `lang` SET `id` = ?,`eng` = ?,`chinese` = ?,`third_lang` = ?,`third_prou` = ?,`third_audio` = ?,`chapter` = ?,`type` = ?,`grasp` = ?,`learned` = ? WHERE `id` = ?";
    }
}
