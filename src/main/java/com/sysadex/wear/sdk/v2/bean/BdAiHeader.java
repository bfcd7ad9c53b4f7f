/*
 * Stores a namespace and name pair, set by the constructor or by final setters, and serves as the
 * header in both directive classes. The two public constants hold key strings spelled the same as
 * the two fields.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.io.Serializable;

public class BdAiHeader implements Serializable {

    public final static String NAMESPACE = "namespace";
    public final static String NAME = "name";

    private String namespace;
    private String name;

    /**
     * Accessors are final, so a subclass cannot change how the fields are read or written.
     */
    public final String getName() {
        return this.name;
    }

    public final String getNamespace() {
        return this.namespace;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    @Override
    public String toString() {
        return "Header{" +
                "namespace='" + namespace + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    public BdAiHeader(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public BdAiHeader() {
        super();
    }
}
