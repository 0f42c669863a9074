// Stand-in for XPopup's cancel listener (com.lxj:xpopup, not served by Maven Central).
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
