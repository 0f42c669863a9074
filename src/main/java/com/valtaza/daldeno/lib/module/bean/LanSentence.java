/*
 * Room row for the "lang" table, holding one sentence with its English, third-language text,
 * pronunciation, audio, Chinese, type and chapter, plus two learning flags. The grasp and learned
 * flags are nullable and are read through accessors that turn null into false.
 */
package com.valtaza.daldeno.lib.module.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

import stark.common.basic.bean.SelBean;

@Keep
@Entity(tableName = "lang", ignoredColumns = "isSelected")
public class LanSentence extends SelBean {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String eng;  //英文

    public String third_prou; //音标

    public String third_lang;

    public String third_audio; //音频

    public String chinese; //中文

    public String type; //所属类型

    private Boolean grasp; //是否掌握 默认否

    public String chapter;  //章节名称

    private Boolean learned; //是否学习过

    public Boolean grasp() {
        return grasp == null ? false : grasp;
    }


    public Boolean learned() {
        return learned == null ? false : learned;
    }

    public void setGrasp(Boolean grasp) {
        this.grasp = grasp;
    }

    public void setLearned(Boolean learned) {
        this.learned = learned;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LanSentence lanSentence = (LanSentence) o;
        // Two sentences match when id, third_lang and type agree; the English, Chinese, audio and
        // flags are not compared.
        return id == lanSentence.id && Objects.equals(third_lang, lanSentence.third_lang) &&
                Objects.equals(type, lanSentence.type);
    }
}
