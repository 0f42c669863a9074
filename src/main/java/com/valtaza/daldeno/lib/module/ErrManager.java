/*
 * Keeps the ids of sentences in the error book as a process-wide singleton. The ids are loaded
 * from preferences once and rewritten in full as JSON under "key_err_list" after every add, delete
 * or clear. getSentences resolves the ids to sentences through DaldeNoDbHelper.
 */
package com.valtaza.daldeno.lib.module;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.daldeno.lib.module.bean.LanSentence;
import com.valtaza.daldeno.lib.module.util.DaldeNoPrefUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题本管理
 */
@Keep
public class ErrManager {

    private List<Integer> idList;

    private static ErrManager sInstance;

    public static synchronized ErrManager getInstance() {
        if (sInstance == null) {
            sInstance = new ErrManager();
        }
        return sInstance;
    }

    private ErrManager() {
        idList = DaldeNoPrefUtil.getErrList();
    }

    public void addErr(@NonNull LanSentence sentence) {
        if (idList == null) {
            idList = new ArrayList<>();
        }
        // An id already present is skipped without rewriting the preference.
        if (!idList.contains(sentence.id)) {
            idList.add(sentence.id);
            String list = GsonUtils.toJson(idList);
            DaldeNoPrefUtil.pref.put("key_err_list", list);
        }
    }

    public void delErr(@NonNull LanSentence sentence) {
        if (idList != null && idList.contains(sentence.id)) {
            // Casting to Integer removes the id by value, not by list index.
            idList.remove((Integer) sentence.id);
            String list = GsonUtils.toJson(idList);
            DaldeNoPrefUtil.pref.put("key_err_list", list);
        }
    }

    public void clear() {
        if (idList != null) {
            idList.clear();
            String list = GsonUtils.toJson(idList);
            DaldeNoPrefUtil.pref.put("key_err_list", list);
        }
    }

    public List<LanSentence> getSentences() {
        // Returns null when the list is null or empty, since getSentenceById checks both.
        return DaldeNoDbHelper.getSentenceById(idList);
    }

}
