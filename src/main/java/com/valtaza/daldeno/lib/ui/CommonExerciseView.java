/*
 * Callbacks for the exercise screen: an init call with the exercise type, onShowQues giving a
 * question's index, the total, the sentence and its options, collect-state changes, and a
 * completion call with the question count and error ids.
 */
package com.valtaza.daldeno.lib.ui;

import androidx.annotation.NonNull;

import com.valtaza.daldeno.lib.module.bean.LanSentence;
import com.valtaza.daldeno.lib.module.constant.ExerciseType;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.IView;

/**
 * What CommonExercisePresenter tells CommonExerciseActivity.
 */
public interface CommonExerciseView extends IView {

    void onInitInFirst(boolean showErr, @NonNull ExerciseType exerciseType);

    void onShowQues(int idx, int size, @NonNull LanSentence sentence, @NonNull List<LanSentence> options);

    void onCollectChanged(boolean isCollect);

    void onComplete(boolean isErrMode, int qCount, ArrayList<Integer> errQIdList);
}
