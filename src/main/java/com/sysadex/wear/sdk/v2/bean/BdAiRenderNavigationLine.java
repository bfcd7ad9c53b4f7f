/*
 * Groups a Destination, made of an Address, a Distance and a name, with an Nlu holding a list of
 * destination strings. The outer class exposes the two parts through getters and setters, while
 * the inner classes use public fields. Because the inner classes are non-static, each needs an
 * enclosing BdAiRenderNavigationLine, and serializing one of them also writes that enclosing
 * instance.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * This outer class and its inner classes Address, Distance, Destination and Nlu implement
 * Serializable.
 */
public class BdAiRenderNavigationLine implements Serializable {

    private Destination destination;
    private Nlu nlu;

    public Destination getDestination() {
        return destination;
    }

    public Nlu getNlu() {
        return nlu;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    public void setNlu(Nlu nlu) {
        this.nlu = nlu;
    }


    public class Address implements Serializable {
        public String cityName;
        public String text;

        @Override
        public String toString() {
            return "Address{" +
                    "cityName='" + cityName + '\'' +
                    ", text='" + text + '\'' +
                    '}';
        }
    }

    /**
     * text and value are independent fields; neither is derived from the other.
     */
    public class Distance implements Serializable {
        public String text;
        public int value;

        @Override
        public String toString() {
            return "Distance{" +
                    "text='" + text + '\'' +
                    ", value=" + value +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "BdAiRenderNavigationLine{" +
                "destination=" + destination +
                ", nlu=" + nlu +
                '}';
    }

    public class Destination implements Serializable {
        public Address address;
        public Distance distance;
        public String name;

        @Override
        public String toString() {
            return "Destination{" +
                    "address=" + address +
                    ", distance=" + distance +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    /**
     * Nlu has no toString, so the outer toString shows it in Object's default class-name-and-hash
     * form.
     */
    public class Nlu implements Serializable {
        public List<String> destinations;
    }
}
