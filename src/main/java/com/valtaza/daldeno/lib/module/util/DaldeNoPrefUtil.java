/*
 * Reads two lists of integer ids, a collect list and an error list, each kept as a JSON string in
 * the "daldeNo" preferences file and parsed with Gson.
 */
package com.valtaza.daldeno.lib.module.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public abstract class DaldeNoPrefUtil {

    public static final SPUtils pref = SPUtils.getInstance("daldeNo");

    public static List<Integer> getCollectList() {
        String jsonData = pref.getString("key_collect_list");
        // A missing or empty value gives null rather than an empty list, so callers must check for
        // null; the error list below works the same way.
        if (TextUtils.isEmpty(jsonData)) return null;
        return GsonUtils.fromJson(jsonData, new TypeToken<List<Integer>>() {
        }.getType());
    }

    public static List<Integer> getErrList() {
        String jsonData = pref.getString("key_err_list");
        if (TextUtils.isEmpty(jsonData)) return null;
        return GsonUtils.fromJson(jsonData, new TypeToken<List<Integer>>() {
        }.getType());
    }

}
