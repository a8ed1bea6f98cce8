package com.rallalio.drugtest.bean;

/**
 * A home category: the id sent to the backend, its icon and its label.
 */
public class HomeFenLeiBean {
    private final int id;
    private final int draRes;
    private final String name;

    public HomeFenLeiBean(int id, int draRes, String name) {
        this.id = id;
        this.draRes = draRes;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getDraRes() {
        return draRes;
    }

    public String getName() {
        return name;
    }
}
