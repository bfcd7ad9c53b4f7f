package com.brinotor.smlibrary.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A category of games: its id, shown name and games.
 */
public class SMGameListParent {
    private List<SMGameInfo> gameList = new ArrayList<>();
    private int tagId;
    private String tagName = "";

    public List<SMGameInfo> getGameList() {
        return gameList;
    }

    public void setGameList(List<SMGameInfo> gameList) {
        this.gameList = gameList;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
