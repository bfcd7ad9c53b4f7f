package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/**
 * A contact for the watch.
 */
public class K6_SendContactsStruct implements Serializable {
    boolean isSelect;
    String name;
    String phone;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
