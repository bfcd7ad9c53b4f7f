/*
 * Holds one entry of a selectable list used when editing a custom dial: a color value, an image
 * choice given by type, path and index, a titled entry, or a component entry. Each of the six
 * constructors fills only the fields that its kind of entry uses. Every other field keeps the Java
 * default (0, null or false), so which getters carry real data depends on the constructor that
 * built the instance. binPath is set only through its setter. The setters let a list adapter
 * change the selection or values in place.
 */
package com.lw.commonsdk.models;

public class CustomDialModel {
    private int id, type, title, authChannel, imageIndex;
    /**
     * imagePath is declared as Object, so it can hold any reference the caller chooses.
     * getImagePath returns it uncast, and readers must check its runtime type before using it.
     */
    private Object imagePath;
    private String binPath;
    private int color;
    private boolean isSelect, isAddComponents;

    /**
     * Color-only entry: type, title, id and imageIndex stay 0, and imagePath stays null.
     */
    public CustomDialModel(int color, boolean isSelect) {
        this.color = color;
        this.isSelect = isSelect;
    }

    public CustomDialModel(int type, Object imagePath, int imageIndex, boolean isSelect) {
        this.type = type;
        this.imagePath = imagePath;
        this.imageIndex = imageIndex;
        this.isSelect = isSelect;
    }

    /**
     * This and the next constructor both take five arguments and differ only in where the Object
     * goes. The argument order therefore decides which one runs, and all-int arguments can make
     * the call ambiguous at compile time.
     */
    public CustomDialModel(int id, int type, Object imagePath, int imageIndex, boolean isSelect) {
        this.id = id;
        this.type = type;
        this.imagePath = imagePath;
        this.imageIndex = imageIndex;
        this.isSelect = isSelect;
    }

    /**
     * Same as the four-argument image constructor, with a color stored as well.
     */
    public CustomDialModel(int type, Object imagePath, int imageIndex, int color, boolean isSelect) {
        this.type = type;
        this.imagePath = imagePath;
        this.imageIndex = imageIndex;
        this.color = color;
        this.isSelect = isSelect;
    }

    public CustomDialModel(int title, int color, boolean isSelect) {
        this.title = title;
        this.color = color;
        this.isSelect = isSelect;
    }

    /**
     * The only constructor that sets isAddComponents. Every other way of building an instance
     * leaves it false until setAddComponents is called.
     */
    public CustomDialModel(int type, int title, boolean isSelect, boolean isAddComponents) {
        this.type = type;
        this.title = title;
        this.isSelect = isSelect;
        this.isAddComponents = isAddComponents;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public String getBinPath() {
        return binPath;
    }

    public void setBinPath(String binPath) {
        this.binPath = binPath;
    }

    public Object getImagePath() {
        return imagePath;
    }

    public void setImagePath(Object imagePath) {
        this.imagePath = imagePath;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isAddComponents() {
        return isAddComponents;
    }

    public void setAddComponents(boolean addComponents) {
        isAddComponents = addComponents;
    }

    public int getImageIndex() {
        return imageIndex;
    }

    public void setImageIndex(int imageIndex) {
        this.imageIndex = imageIndex;
    }
}
