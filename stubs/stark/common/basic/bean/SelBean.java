// Stand-in for the stark framework's selectable bean (not served by any registry).
package stark.common.basic.bean;

import java.io.Serializable;

public class SelBean implements Serializable {

    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
