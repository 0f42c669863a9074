/*
 * Callbacks for the learn screen. They match the exercise view, except that init passes the
 * current chapter and an extra onGraspChanged reports the grasp state; onComplete carries the
 * total count and the error id list.
 */
package com.valtaza.daldeno.lib.ui;

import androidx.annotation.NonNull;

import com.valtaza.daldeno.lib.module.bean.LanChapter;
import com.valtaza.daldeno.lib.module.bean.LanSentence;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.IView;

/**
 * What LearnPresenter tells LearnActivity.
 */
public interface LearnView extends IView {

    void onInitInFirst(boolean showErr, LanChapter curChapter);

    void onShowQues(int curIdx, int totalCount, @NonNull LanSentence question, @NonNull List<LanSentence> optionList);

    void onCollectChanged(boolean isCollect);

    void onGraspChanged(boolean isGrasp);

    void onComplete(boolean showErr, int totalCount, ArrayList<Integer> errIdList);
}
