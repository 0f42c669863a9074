/*
 * Renders one kind of list row, chosen by type, for an adapter built on BaseItemProvider. The type
 * picks both the layout and how convert casts and fills the item. Items handed in must match it:
 * LanSentence for the two exercise layouts, LanChapter for the chapter layout.
 */
package app.ui.provider;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.daldeno.lib.module.bean.LanChapter;
import com.valtaza.daldeno.lib.module.bean.LanSentence;

import flc.ast.R;

public final class SentenceItemProvider extends BaseItemProvider {
    // 0: normal exercise, 1: answer exercise, otherwise: chapter
    public final int type;

    public SentenceItemProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        // All three cases return 1, so providers of different types report the same item view
        // type.
        switch (type) {
            default:
                return 1;
            case 0:
                return 1;
            case 1:
                return 1;
        }
    }

    @Override
    public int getLayoutId() {
        switch (type) {
            default:
                return R.layout.sitem_chapter;
            case 0:
                return R.layout.sitem_normal_exercise;
            case 1:
                return R.layout.sitem_answer_exercise;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        switch (type) {
            default:
                // An item that is not a LanChapter throws ClassCastException here.
                LanChapter chapter = (LanChapter) item;
                // For chapter 3 with 5 of 20 learned, the row shows "章节3" and "已学：5/20个".
                helper.setText(R.id.tv_num, "章节" + chapter.num);
                helper.setText(R.id.tv_title, chapter.chinese);
                helper.setText(R.id.tv_count, "已学：" + chapter.learnedCount + "/" + chapter.totalCount + "个");

                // Selection swaps the row background, the number badge background and the number
                // and title text colors between two fixed schemes. It also sets the selected state
                // of iv_chapter, so that view can follow the same state.
                if (chapter.isSelected()) {
                    helper.setBackgroundColor(R.id.ll_root, Color.parseColor("#5758FE"));
                    helper.setBackgroundColor(R.id.tv_num, Color.parseColor("#FFFFFF"));

                    helper.setTextColor(R.id.tv_num, Color.parseColor("#333333"));
                    helper.setTextColor(R.id.tv_title, Color.parseColor("#FFFFFF"));

                    helper.getView(R.id.iv_chapter).setSelected(true);
                } else {
                    helper.setBackgroundColor(R.id.ll_root, Color.parseColor("#F4F5F9"));
                    helper.setBackgroundColor(R.id.tv_num, Color.parseColor("#5758FE"));

                    helper.setTextColor(R.id.tv_num, Color.parseColor("#FFFFFF"));
                    helper.setTextColor(R.id.tv_title, Color.parseColor("#333333"));

                    helper.getView(R.id.iv_chapter).setSelected(false);
                }
                break;
            case 0:
                // The cast assumes the adapter only feeds LanSentence items to type 0; the same
                // holds for type 1 below.
                LanSentence sentence = (LanSentence) item;
                helper.setText(R.id.tv_item_normal_excercise_eng, sentence.third_lang);
                helper.setText(R.id.tv_item_normal_excercise_ch, sentence.chinese);
                break;
            case 1:
                LanSentence answerSentence = (LanSentence) item;
                helper.setText(R.id.tv_item_answer_eng, answerSentence.third_lang);
                helper.setText(R.id.tv_item_answer_ch, answerSentence.chinese);
                break;
        }
    }
}
