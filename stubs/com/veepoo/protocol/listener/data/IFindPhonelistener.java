// Stand-in for the Veepoo SDK (com.veepoo.protocol): the watch asks to ring the phone.
package com.veepoo.protocol.listener.data;

public interface IFindPhonelistener {
    void findPhone();
}
