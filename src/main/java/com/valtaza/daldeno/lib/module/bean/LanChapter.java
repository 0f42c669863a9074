package com.valtaza.daldeno.lib.module.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

/**
 * A chapter row of `lang` (type 'chapter_title'); title holds its `chapter` key, which the sentence
 * rows of the chapter share. The counts are filled by DaldeNoDbHelper.handleChapter.
 */
@Keep
public class LanChapter extends SelBean {

    /**
     * eng, chinese and third_lang map by name to the columns getChapters selects.
     */
    public String eng;

    public String chinese;

    public String third_lang;

    public String title;

    public int num;

    public int totalCount;

    public int learnedCount;

    public int graspCount;
}
