package com.lw.commonsdk.gen;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A generated AI dial kept in the history: the image files, the chosen image and the prompt.
 */
@Entity
public class AiDialEntity {

    @Id
    private Long id;

    @Convert(converter = ListConverter.class, columnType = String.class)
    private List<String> filePath;

    private String imgUrl;

    private int selectPosition;

    private String content;

    @Generated(hash = 1537245178)
    public AiDialEntity(Long id, List<String> filePath, String imgUrl, int selectPosition, String content) {
        this.id = id;
        this.filePath = filePath;
        this.imgUrl = imgUrl;
        this.selectPosition = selectPosition;
        this.content = content;
    }

    @Generated(hash = 1268785498)
    public AiDialEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<String> getFilePath() {
        return this.filePath;
    }

    public void setFilePath(List<String> filePath) {
        this.filePath = filePath;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getSelectPosition() {
        return this.selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
