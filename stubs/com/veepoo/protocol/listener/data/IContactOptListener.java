// Stand-in for the Veepoo SDK (com.veepoo.protocol): contact list operations.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.Contact;
import com.veepoo.protocol.model.enums.EContactOpt;
import java.util.List;

public interface IContactOptListener {
    void onContactReadSuccess(List<Contact> contactList);
    void onContactReadASSameCRC();
    void onContactReadFailed();
    void onContactOptSuccess(EContactOpt opt, int count);
    void onContactOptFailed(EContactOpt opt);
}
