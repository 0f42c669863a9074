/*
 * Static entry point to the sentence database: dao lazily opens one Room database shared through
 * DaldeNoDbHolder, and most other methods forward to LanSentenceDao on the calling thread. Chapter
 * lists and chapter updates go through RxUtil with an action object and deliver their result to a
 * callback. handleChapter fills in a chapter's total, learned and grasp counts from its sentences.
 */
package com.valtaza.daldeno.lib.module;

import app.daldeno.db.NumberChaptersAction;
import app.daldeno.db.DaldeNoDbHolder;
import app.daldeno.db.HandleChapterAction;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Room;

import com.blankj.utilcode.util.Utils;
import com.valtaza.daldeno.lib.module.bean.LanChapter;
import com.valtaza.daldeno.lib.module.bean.LanSentence;
import com.valtaza.daldeno.lib.module.dao.LanSentenceDao;

import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

import config.DbPaths;

/**
 * 伴学数据库
 */
@Keep
public class DaldeNoDbHelper {

    public static LanSentenceDao dao() {
        DaldeNoDbHolder holder;
        // Locking on the holder class makes concurrent first calls build only one database.
        synchronized (DaldeNoDbHolder.class) {
            if (DaldeNoDbHolder.instance == null) {
                DaldeNoDbHolder newHolder = new DaldeNoDbHolder();
                // allowMainThreadQueries lets these queries run on the UI thread, and
                // fallbackToDestructiveMigration drops and recreates the tables when the schema
                // version changes without a migration.
                newHolder.database = Room.databaseBuilder(Utils.getApp(), DaldeNoDatabase.class, DbPaths.getDbName())
                        .allowMainThreadQueries().fallbackToDestructiveMigration().build();
                DaldeNoDbHolder.instance = newHolder;
            }
            holder = DaldeNoDbHolder.instance;
        }
        return holder.database.sentenceDao();
    }

    public static void getChapters(@NonNull IRetCallback<List<LanChapter>> callback) {
        // Hands NumberChaptersAction to RxUtil; the chapter list arrives through callback.
        RxUtil.get(callback, new NumberChaptersAction());
    }

    /**
     * @param offset 偏移
     * @param limit  显示
     */
    public static List<LanSentence> getSentence(int offset, int limit) {
        if (offset < 0) offset = 0;
        int count = getSentenceCount();
        // Pulls a window that would run past the end back so it ends at the last row: with 10
        // rows, offset 8 and limit 4 becomes offset 6, and a limit above the row count gives
        // offset 0.
        if (offset + limit >= count) {
            offset = count - limit >= 0 ? count - limit : 0;
        }
        return dao().getSentence(offset, limit);
    }

    public static void updateSentence(@NonNull LanSentence sentence) {
        dao().updateSentence(sentence);
    }

    public static void updateChapter(@NonNull LanChapter chapter, @NonNull IRetCallback<LanChapter> callback) {
        RxUtil.get(callback, new HandleChapterAction(chapter));
    }

    public static int getSentenceCount() {
        return dao().getSentenceCount();
    }

    public static List<LanSentence> getSentenceByChapter(@NonNull LanChapter chapter) {
        return dao().getSentenceByChapter(chapter.title);
    }

    public static void handleChapter(@NonNull LanChapter chapter) {
        List<LanSentence> sentences = getSentenceByChapter(chapter);
        // A null result resets all three counts to zero instead of leaving older values in place.
        if (sentences == null) {
            chapter.totalCount = 0;
            chapter.learnedCount = 0;
            chapter.graspCount = 0;
            return;
        }
        chapter.totalCount = sentences.size();
        int learnedCount = 0;
        int graspCount = 0;
        // learned and grasp are counted independently, so one sentence can add to both counts.
        for (LanSentence sentence : sentences) {
            if (sentence.learned()) {
                learnedCount++;
            }
            if (sentence.grasp()) {
                graspCount++;
            }
        }
        chapter.learnedCount = learnedCount;
        chapter.graspCount = graspCount;
    }

    public static List<LanSentence> getSentenceById(List<Integer> idList) {
        // Null or empty input returns null without querying the database.
        if (idList == null || idList.size() == 0) {
            return null;
        }
        return dao().getSentenceById(idList);
    }

    public static List<LanSentence> getAllSentence() {
        return dao().getAllSentence();
    }
}
