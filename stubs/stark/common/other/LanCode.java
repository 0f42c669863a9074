// Stand-in for the stark framework's translation language codes (not served by any registry).
package stark.common.other;

public enum LanCode {
    ZH, EN, TH
}
