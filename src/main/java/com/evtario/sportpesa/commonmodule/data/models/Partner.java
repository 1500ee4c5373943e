package com.evtario.sportpesa.commonmodule.data.models;

/**
 * Partner shown on the More screen: its logo on the CDN and the page it links to.
 */
public class Partner {

    private String imageName;
    private String link;

    public String getImageName() {
        return imageName;
    }

    public String getLink() {
        return link;
    }
}
