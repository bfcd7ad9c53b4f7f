// Stand-in for the Veepoo SDK (com.veepoo.protocol): what music plays.
package com.veepoo.protocol.model.datas;

public class MusicData {
    public String albumName, musicName, singerName;
    public int volume, status;
    public MusicData(String albumName, String musicName, String singerName, int volume, int status) {
        this.albumName = albumName; this.musicName = musicName; this.singerName = singerName; this.volume = volume; this.status = status;
    }
}
