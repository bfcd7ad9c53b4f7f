// Stand-in for the Veepoo SDK (com.veepoo.protocol): a contact on the watch.
package com.veepoo.protocol.model.datas;

public class Contact {
    public int contactID;
    public String name, phoneNumber;
    public boolean isSettingSOS, isSOS;
    public Contact(int contactID, String name, String phoneNumber, boolean isSettingSOS, boolean isSOS) {
        this.contactID = contactID; this.name = name; this.phoneNumber = phoneNumber; this.isSettingSOS = isSettingSOS; this.isSOS = isSOS;
    }
}
