/*
 * Lets the user type text and pick a target language from a list of every LanCode. initView fills
 * that list and highlights mCurSelLanCode. translate trims the input, shows a progress dialog and
 * asks ListenerAdapter to translate from ZH into mCurSelLanCode, handing the callback the trimmed
 * text.
 */
package com.valtaza.translator;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.daldeno.lib.R;
import com.valtaza.translator.adapter.GeneralLanAdapter;
import com.valtaza.translator.databinding.FragmentTrlTranslateBinding;

import java.util.Arrays;

import app.ads3.ListenerAdapter;
import app.lan.LanSentenceDaoImpl;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.other.LanCode;

/**
 * The translator module's screen: Chinese input translated into the language picked in the list.
 * A pick (LanSentenceDaoImpl kind 4) translates again; the result comes back through
 * LanSentenceDaoImpl.onResult.
 */
public class TranslateFragment extends BaseNoModelFragment<FragmentTrlTranslateBinding> {

    /**
     * Target language; it starts as TH, and initView copies it into the list's highlight.
     */
    public LanCode mCurSelLanCode = LanCode.TH;

    /**
     * The text of the last translation shown.
     */
    public String mPrevContent;

    @Override
    public int onCreate() {
        // The layout whose binding, FragmentTrlTranslateBinding, is used as mDataBinding in
        // initView and translate.
        return R.layout.fragment_trl_translate;
    }

    @Override
    public void initView() {
        GeneralLanAdapter adapter = new GeneralLanAdapter();
        // Copied so that the highlighted row matches the starting target language.
        adapter.selLanCode = mCurSelLanCode;
        adapter.setOnItemClickListener(new LanSentenceDaoImpl(4, this, adapter));
        mDataBinding.rvLan.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.rvLan.setAdapter(adapter);
        // Every LanCode is listed, ZH included.
        adapter.setList(Arrays.asList(LanCode.values()));
    }

    @Override
    public void initData() {
    }

    public void translate() {
        // Whitespace-only input trims to "", which ends the call below with no dialog and no
        // request.
        String content = mDataBinding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The dialog goes up only once there is text to send.
        showDialog("正在翻译中...");
        // The callback is built with kind 5, this fragment and the trimmed text that was sent.
        ListenerAdapter.getInstance().translate(this, content, LanCode.ZH, mCurSelLanCode,
                new LanSentenceDaoImpl(5, this, content));
    }
}
