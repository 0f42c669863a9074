/*
 * Screen that translates typed text between a source and a target language and copies the result
 * to the clipboard. initView sets the starting language pair and routes clicks on three views to
 * this fragment. onClick handles one id itself by swapping the two labels and the two language
 * codes, and passes every other click to super.onClick. onClickCallback either starts a
 * translation through the shared ListenerAdapter with the current codes or copies the shown
 * result.
 */
package flc.ast.fragment;

import app.ads.bridge.MultiAdCallback;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.ads3.ListenerAdapter;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.R;
import flc.ast.databinding.FragmentTranslateBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.other.LanCode;

/**
 * 翻译功能
 */
public class TranslateFragment extends BaseNoModelFragment<FragmentTranslateBinding> {

    //默认中文，翻译成泰语
    private LanCode mCurSelLanCode, mResultSelLanCode;


    @Override
    public int onCreate() {
        // Returns the layout resource id for this fragment's view.
        return R.layout.fragment_translate;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);

        //显示默认中文，翻译成 泰语
        mDataBinding.tvTranslateTarget.setText("泰语");
        // The two codes must be swapped together with the two texts in onClick, so what translate
        // receives stays in step with the fields.
        mCurSelLanCode = LanCode.ZH;

        //翻译结果 默认 泰语
        mResultSelLanCode = LanCode.TH;

        // Each of these three views sends its clicks to this fragment's onClick.
        mDataBinding.ivTranslateSwap.setOnClickListener(this);
        mDataBinding.ivTranslate.setOnClickListener(this);
        mDataBinding.ivTranslateCopy.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only this id is handled here; the fast-click check drops rapid repeat taps, so a double
        // tap cannot swap twice and end up back where it started.
        if (v.getId() == 2131296575) {
            if (FastClickUtil.isFastClick()) {
                return;
            }
            // The source text is saved first because the next step overwrites it with the target
            // text.
            String topStr = mDataBinding.tvTranslateSource.getText().toString();
            //交换语言

            mDataBinding.tvTranslateSource.setText(mDataBinding.tvTranslateTarget.getText().toString());
            mDataBinding.tvTranslateTarget.setText(topStr);

            //互换语言选择
            LanCode tempCode = mCurSelLanCode;
            // The codes go through a temporary so they stay in step with the labels; starting from
            // ZH and TH, one swap leaves mCurSelLanCode as TH and mResultSelLanCode as ZH.
            mCurSelLanCode = mResultSelLanCode;
            mResultSelLanCode = tempCode;
        } else {
            // Every other id goes to the base class handler.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case 2131296576: //翻译
                String srcText = mDataBinding.etTranslateInput.getText().toString();
                // Empty input only shows a toast; no dialog or request is started.
                if (TextUtils.isEmpty(srcText)) {
                    ToastUtils.showShort("请先输入要翻译的内容");
                    return;
                }
                // The keyboard is hidden only if it is showing, and this happens before the
                // progress dialog appears.
                if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                    KeyboardUtils.hideSoftInput(getActivity());
                }
                // Nothing in this method dismisses the dialog once it is shown.
                showDialog("正在翻译中...");
                // The language pair is read at tap time, so a swap made earlier applies to this
                // request.
                ListenerAdapter.getInstance().translate(this, srcText,
                    mCurSelLanCode, mResultSelLanCode, new MultiAdCallback(this, 18));
                break;
            case 2131296577: { //复制翻译结果
                // The result view's current text is copied as it stands, even when it is empty.
                String copyStr = mDataBinding.tvTranslateResult.getText().toString();
                ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
                // The app's package name is used as the clip label.
                ClipData clip = ClipData.newPlainText(Utils.getApp().getPackageName(), copyStr);
                clipboard.setPrimaryClip(clip);
                ToastUtils.showShort("复制成功");
            }
            break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
