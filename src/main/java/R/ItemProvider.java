/*
 * Binds list rows for several adapters, with the viewType given at construction choosing the item
 * type, the layout and the binding logic. Each branch of convert casts the row item and the shared
 * adapter to the concrete types it expects, then reads adapter state to choose text and
 * highlighting. That state is the study type, exercise type, selected or correct sentence, or
 * selected chapter. getLayoutId gives viewTypes 0, 1 and 2 their own layouts and any other value a
 * fourth, matching convert's default branch. getItemViewType returns 1 for every viewType.
 */
package R;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.more.about.DefAboutItemAdapter;
import com.valtaza.more.entity.AboutItem;
import com.valtaza.daldeno.lib.module.bean.LanChapter;
import com.valtaza.daldeno.lib.module.bean.LanSentence;
import com.valtaza.daldeno.lib.module.constant.ExerciseType;
import com.valtaza.daldeno.lib.ui.adapter.CommonOptionAdapter;
import com.valtaza.daldeno.lib.ui.adapter.SelChapterAdapter;

import flc.ast.adapter.StudyAdapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.ResUtil;

public final class ItemProvider extends BaseItemProvider {

    /**
     * Fixed at construction; selects both the convert branch and the layout, so the two always
     * agree for one provider.
     */
    public final int viewType;
    /**
     * Cast inside convert to the adapter class each branch reads fields from, so pairing a
     * viewType with a different adapter class throws ClassCastException on the first bind.
     */
    public final StkProviderMultiAdapter adapter;

    public ItemProvider(StkProviderMultiAdapter adapter, int viewType) {
        this.viewType = viewType;
        this.adapter = adapter;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // Cases 0, 1 and 2 are explicit; any other viewType takes the default branch.
        switch (viewType) {

            // Default branch expects a StudyAdapter and LanSentence; the adapter's studyType
            // picks which text field is shown.
            default: {
                LanSentence sentence = (LanSentence) item;
                StudyAdapter studyAdapter = (StudyAdapter) adapter;
                // studyType 2, 7 and 9 show chinese and 6 and 8 show third_lang; any other value
                // sets no text, so a recycled row keeps whatever text it had before.
                switch (studyAdapter.studyType) {

                    default:
                        break;

                    case 2: {
                        holder.setText(2131297659, sentence.chinese);
                        break;
                    }

                    case 6:
                    case 8: {
                        holder.setText(2131297659, sentence.third_lang);
                        break;
                    }

                    case 7:
                    case 9: {
                        holder.setText(2131297659, sentence.chinese);
                        break;
                    }
                }

                LanSentence previousSentence;
                // With no previous sentence every row is neutral with the icon gone. Otherwise the
                // current sentence is tested first, so if current and previous are the same object
                // that row gets the current style. All comparisons are by identity, not equals.
                if (null == (previousSentence = studyAdapter.previousSentence)) {
                    holder.setBackgroundColor(2131296485, Color.parseColor("#F4F5F9"));
                    holder.setGone(2131296573, true);
                } else if (sentence == studyAdapter.currentSentence) {
                    holder.setGone(2131296573, false);
                    holder.setBackgroundColor(2131296485, Color.parseColor("#BEF8D1"));
                    holder.setImageResource(2131296573, 2131165251);
                } else if (sentence == previousSentence) {
                    holder.setGone(2131296573, false);
                    holder.setBackgroundColor(2131296485, Color.parseColor("#FFE2E2"));
                    holder.setImageResource(2131296573, 2131165248);
                } else {
                    holder.setBackgroundColor(2131296485, Color.parseColor("#F4F5F9"));
                    holder.setGone(2131296573, true);
                }
                break;
            }

            case 1: {
                LanSentence sentence = (LanSentence) item;
                CommonOptionAdapter optionAdapter = (CommonOptionAdapter) adapter;
                ExerciseType type = optionAdapter.exerciseType;
                String text;
                // Only LOOK_CN_SEL_SL and LISTEN_SL_SEL_SL show third_lang; every other type,
                // including the two listed explicitly below, shows chinese.
                switch (type) {
                    default:
                        text = sentence.chinese;
                        break;

                    case LOOK_CN_SEL_SL:
                    case LISTEN_SL_SEL_SL: {
                        text = sentence.third_lang;
                        break;
                    }

                    case LOOK_SL_SEL_CN:
                    case LISTEN_SL_SEL_CN: {
                        text = sentence.chinese;
                        break;
                    }
                }

                holder.setText(2131297597, text);
                ImageView iv = holder.getView(2131296559);
                LanSentence sel;
                // The right sentence is checked before the selected one, so a correct pick shows
                // the right-answer colour and icon. When a wrong row is picked, both it and the
                // right row are marked.
                if (null == (sel = optionAdapter.selSentence)) {
                    iv.setVisibility(View.INVISIBLE);
                    holder.itemView.setBackgroundColor(ResUtil.color(2131034368));
                } else if (sentence == optionAdapter.rightSentence) {
                    holder.itemView.setBackgroundColor(ResUtil.color(2131034369));
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(2131165586);
                } else if (sentence == sel) {
                    holder.itemView.setBackgroundColor(ResUtil.color(2131034367));
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(2131165585);
                } else {
                    holder.itemView.setBackgroundColor(ResUtil.color(2131034368));
                    iv.setVisibility(View.INVISIBLE);
                }
                break;
            }

            case 0: {
                holder.setText(2131297681, ((AboutItem) item).getTitle());
                DefAboutItemAdapter aboutAdapter = (DefAboutItemAdapter) adapter;
                // The divider is hidden only on the row at getRealDataCount() - 1; for example
                // with a count of 5, position 4 hides it and positions 0 to 3 show it.
                holder.setVisible(2131297813, holder.getAdapterPosition() != aboutAdapter.getRealDataCount() - 1);
                return;
            }

            case 2: {
                LanChapter chapter = (LanChapter) item;
                // The label is a string resource with the chapter number appended directly, with
                // no separator added here.
                holder.setText(2131297633, ResUtil.getStr(2131755375) + chapter.num);
                holder.setText(2131297681, chapter.chinese);
                int learnedCount = chapter.learnedCount;
                int totalCount = chapter.totalCount;
                // Progress is passed to a format string as "learned/total"; for example
                // learnedCount 3 and totalCount 10 give "3/10".
                holder.setText(2131297619, getContext().getString(2131755388, learnedCount + "/" + totalCount));
                // Selection uses identity with the adapter's selChapter, so an equal but different
                // chapter object is not shown as selected.
                holder.itemView.setSelected(chapter == ((SelChapterAdapter) adapter).selChapter);
                break;
            }
        }
    }

    @Override
    public final int getItemViewType() {
        int type = this.viewType;
        if (type == 0) {
            return 1;
        } else if (type == 1) {
            return 1;
        } else if (type == 2) {
            return 1;
        } else {
            return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        int layoutId;
        // Any viewType other than 0, 1 or 2 uses the last layout, the same case that convert
        // handles in its default branch.
        switch (this.viewType) {
            case 0:
                layoutId = 2131493046;
                break;
            case 1:
                layoutId = 2131493049;
                break;
            case 2:
                layoutId = 2131493050;
                break;
            default:
                layoutId = 2131493051;
                break;
        }
        return layoutId;
    }
}
