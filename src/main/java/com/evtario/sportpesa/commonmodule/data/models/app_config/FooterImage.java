package com.evtario.sportpesa.commonmodule.data.models.app_config;

/**
 * Image of the More screen footer, by its file name on the CDN.
 */
public class FooterImage {

    private String imageName;

    public String getImageName() {
        return imageName;
    }
}
