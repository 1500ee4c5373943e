package com.evtario.sportpesa.commonmodule.data.models;

/**
 * Image of the bet spinner: a sponsor logo from the config (imageName) or a built-in drawable
 * (imgResource), with the odds multiplier it stands for.
 */
public class Sponsor {

    private String imageName;
    private int imgResource;
    private int multi;

    public Sponsor(int imgResource, int multi) {
        this.imgResource = imgResource;
        this.multi = multi;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public int getImgResource() {
        return imgResource;
    }

    public int getMulti() {
        return multi;
    }
}
