// Stand-in for the stark framework's translation result (not served by any registry).
package stark.common.other.bean;

public class TranslateRet {

    private String result;

    public TranslateRet(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
