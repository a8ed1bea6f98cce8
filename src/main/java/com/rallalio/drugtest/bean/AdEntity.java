/*
 * Plain holder for an ad: an image, a link URL and an integer type.
 */
package com.rallalio.drugtest.bean;

public class AdEntity {

    public String image;
    public String url;
    public int type;
}
