/*
 * Keeps the ids of favourite sentences as a process-wide singleton. The ids are loaded once from
 * preferences, and the whole list is written back as a JSON array under "key_collect_list" after
 * each change. Callers add, remove or test sentences by id, and getSentences turns the stored ids
 * into sentences through DaldeNoDbHelper.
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
 * 收藏管理
 */
@Keep
public class CollectManager {

    /**
     * May be null when nothing was stored; addCollect creates it on first use, while the other
     * methods treat null as empty.
     */
    private List<Integer> idList;

    private static CollectManager sInstance;

    public static synchronized CollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new CollectManager();
        }
        return sInstance;
    }

    private CollectManager() {
        idList = DaldeNoPrefUtil.getCollectList();
    }

    public void addCollect(@NonNull LanSentence sentence) {
        if (idList == null) {
            idList = new ArrayList<>();
        }
        // Duplicate ids are ignored, so adding a sentence twice neither grows the list nor
        // rewrites the preference.
        if (!idList.contains(sentence.id)) {
            idList.add(sentence.id);
            String list = GsonUtils.toJson(idList);
            DaldeNoPrefUtil.pref.put("key_collect_list", list);
        }
    }

    public void delCollect(@NonNull LanSentence sentence) {
        if (idList != null && idList.contains(sentence.id)) {
            // The Integer cast selects remove(Object), so for id 3 in [7, 3] the value 3 is
            // removed rather than the element at index 3.
            idList.remove((Integer) sentence.id);
            String list = GsonUtils.toJson(idList);
            DaldeNoPrefUtil.pref.put("key_collect_list", list);

        }
    }

    public boolean isCollect(@NonNull LanSentence sentence) {
        if (idList != null) {
            return idList.contains(sentence.id);
        }
        return false;
    }

    public void clear() {
        if (idList != null) {
            idList.clear();
            String list = GsonUtils.toJson(idList);
            DaldeNoPrefUtil.pref.put("key_collect_list", list);
        }
    }

    public List<LanSentence> getSentences() {
        // Returns null rather than an empty list when there are no favourites.
        if (idList == null || idList.size() == 0) {
            return null;
        }
        return DaldeNoDbHelper.getSentenceById(idList);
    }
}
