/*
 * Holds the currently selected chapter for the whole app, restores it from the "key_sel_chapter"
 * preference at construction and saves each new selection back as JSON. A single registered
 * listener is told the selection both when it registers and whenever updateSelChapter runs.
 */
package com.valtaza.daldeno.lib.module;

import app.ads.bridge.MultiAdCallback;

import app.daldeno.db.TranslateListener;

import app.ads3.ListenerAdapter;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.daldeno.lib.module.bean.LanChapter;
import com.valtaza.daldeno.lib.module.util.DaldeNoPrefUtil;

/**
 * 伴学数据管理
 */
@Keep
public class DaldeNoDataManager {
    private static DaldeNoDataManager sInstance;

    private LanChapter selChapter;

    private TranslateListener listener;

    public static synchronized DaldeNoDataManager getInstance() {
        if (sInstance == null) {
            sInstance = new DaldeNoDataManager();
        }
        return sInstance;
    }

    private DaldeNoDataManager() {
        String chapterStr = DaldeNoPrefUtil.pref.getString("key_sel_chapter");
        LanChapter chapter = TextUtils.isEmpty(chapterStr) ? null : GsonUtils.fromJson(chapterStr, LanChapter.class);
        // With no stored or parseable chapter, the chapter list is requested from DaldeNoDbHelper
        // with a callback built around this manager, and selChapter stays null until
        // updateSelChapter is called.
        if (chapter == null) {
            DaldeNoDbHelper.getChapters(new MultiAdCallback(this, 15));
        } else {
            updateSelChapter(chapter);
        }
    }

    public LanChapter getSelChapter() {
        return selChapter;
    }

    public void setListener(TranslateListener listener) {
        this.listener = listener;
        // The listener must be a ListenerAdapter, since it is cast to one; registering replays the
        // current chapter at once.
        if (listener != null && selChapter != null) {
            ((ListenerAdapter) listener).updateChapter(selChapter);
        }
    }

    public void updateSelChapter(@NonNull LanChapter selChapter) {
        this.selChapter = selChapter;

        if (listener != null) {
            ((ListenerAdapter) listener).updateChapter(selChapter);
        }

        String s = GsonUtils.toJson(selChapter);
        DaldeNoPrefUtil.pref.put("key_sel_chapter", s);
    }
}
