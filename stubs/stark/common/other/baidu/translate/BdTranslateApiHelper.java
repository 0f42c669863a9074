// Stand-in for the stark framework's Baidu translation client (not served by any registry): a local phrase list.
package stark.common.other.baidu.translate;

import android.os.Handler;
import android.os.Looper;

import app.daldeno.db.TranslateListener;
import callback.SdkResultCallback;
import net.HttpClientConfig;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

/**
 * Looks the trimmed text up in a small zh/th/en phrase list (English ignores case) and answers on
 * the main thread, as a reply from the API would: the phrase in the target language, or "no
 * translation" for anything else.
 */
public final class BdTranslateApiHelper implements TranslateListener {

    public static final String MSG_NO_TRANSLATION = "没有找到翻译结果";

    // Columns: zh, th, en.
    private static final String[][] PHRASES = {
            {"你好", "สวัสดี", "hello"},
            {"谢谢", "ขอบคุณ", "thank you"},
            {"对不起", "ขอโทษ", "sorry"},
            {"再见", "ลาก่อน", "goodbye"},
            {"早上好", "สวัสดีตอนเช้า", "good morning"},
            {"我爱你", "ฉันรักคุณ", "I love you"},
            {"多少钱", "เท่าไหร่", "how much"},
            {"是", "ใช่", "yes"},
            {"不是", "ไม่ใช่", "no"},
            {"我不明白", "ฉันไม่เข้าใจ", "I don't understand"},
            {"厕所在哪里", "ห้องน้ำอยู่ที่ไหน", "where is the toilet"},
            {"好吃", "อร่อย", "delicious"},
    };

    private final Handler mMain = new Handler(Looper.getMainLooper());

    /** The phrase list asks no server, so the config is not used. */
    public BdTranslateApiHelper(HttpClientConfig config) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void translate(BaseNoModelFragment fragment, String text, LanCode from, LanCode to, SdkResultCallback result) {
        String answer = lookUp(text == null ? "" : text.trim(), column(from), column(to));
        mMain.post(() -> {
            if (answer != null) {
                result.onResult(true, "success", new TranslateRet(answer));
            } else {
                result.onResult(false, MSG_NO_TRANSLATION, null);
            }
        });
    }

    private static String lookUp(String text, int from, int to) {
        for (String[] row : PHRASES) {
            if (row[from].equals(text) || (from == 2 && row[from].equalsIgnoreCase(text))) {
                return row[to];
            }
        }
        return null;
    }

    private static int column(LanCode code) {
        switch (code) {
            case ZH:
                return 0;
            case TH:
                return 1;
            default:
                return 2;
        }
    }
}
