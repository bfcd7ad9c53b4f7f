package com.lw.commonsdk.interfaces;

/**
 * Click on a custom item, identified by its title or action text.
 */
public interface CustomClickListener {
    void onCustomItemClick(String title);
}
