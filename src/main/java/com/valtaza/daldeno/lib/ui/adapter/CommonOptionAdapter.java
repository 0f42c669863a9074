package com.valtaza.daldeno.lib.ui.adapter;

import com.valtaza.daldeno.lib.module.bean.LanSentence;
import com.valtaza.daldeno.lib.module.constant.ExerciseType;

import R.ItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The four options of a question. exerciseType picks the language shown on each row; once
 * selSentence is set, rightSentence and the wrong pick are marked.
 */
public class CommonOptionAdapter extends StkProviderMultiAdapter<LanSentence> {

    public final ExerciseType exerciseType;

    public LanSentence rightSentence;

    /**
     * Null until the user picks. While it is null, no row is marked.
     */
    public LanSentence selSentence;

    public CommonOptionAdapter(ExerciseType exerciseType) {
        this.exerciseType = exerciseType;
        // ItemProvider gets this adapter, so it reads exerciseType and both sentences from here.
        // The 1 is its kind.
        addItemProvider(new ItemProvider(this, 1));
    }
}
