/*
 * Room queries over the lang table, where the type column separates sentence rows from
 * chapter_title rows; every sentence query filters on type except the id lookup.
 */
package com.valtaza.daldeno.lib.module.dao;

import androidx.room.Dao;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valtaza.daldeno.lib.module.bean.LanChapter;
import com.valtaza.daldeno.lib.module.bean.LanSentence;

import java.util.List;

@Dao
public interface LanSentenceDao {

    @Query("select * from lang where type=='sentence'")
    List<LanSentence> getAllSentence();

    @Query("select eng,chinese,third_lang,chapter from lang where type=='chapter_title'")
    List<LanChapter> getChapters();

    /**
     * Paging: getSentence(20, 10) skips 20 sentence rows and returns at most 10.
     */
    @Query("select * from lang where type=='sentence' limit :limit offset :offset")
    List<LanSentence> getSentence(int offset, int limit);

    @Query("select * from lang where type=='sentence' and chapter==:chapter")
    List<LanSentence> getSentenceByChapter(String chapter);

    /**
     * Matches ids of any row type; ids with no row are simply absent from the result.
     */
    @Query("select * from lang where id in (:idList)")
    List<LanSentence> getSentenceById(List<Integer> idList);

    @Query("select count(id) from lang where type=='sentence'")
    int getSentenceCount();

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateSentence(LanSentence sentence);
}
