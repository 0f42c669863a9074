/*
 * Room database over the single LanSentence entity at schema version 1, with schema export off;
 * sentenceDao is its only data access point.
 */
package com.valtaza.daldeno.lib.module;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.valtaza.daldeno.lib.module.bean.LanSentence;
import com.valtaza.daldeno.lib.module.dao.LanSentenceDao;

/**
 * The course database; Room builds DaldeNoDatabase_Impl for it.
 */
@Database(entities = {LanSentence.class}, version = 1, exportSchema = false)
public abstract class DaldeNoDatabase extends RoomDatabase {

    public abstract LanSentenceDao sentenceDao();
}
