package lib.app.core.more.ui;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.utils.ImageLoader;

/**
 * Keeps the image cache expiry that ImageLoader reports in the preferences, where the next load
 * of the More and trust images reads it.
 */
public final class ImageLoadListener implements ImageLoader.PreferencesCallback {

    public final CommonPreferences preferences;

    public ImageLoadListener(CommonPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void setImgCacheDuration(long imageDurationTimeStamp) {
        preferences.setImgCacheDuration(imageDurationTimeStamp);
    }
}
