/*
 * Turns push Message objects into posted Android notifications, including an image carousel mode.
 * showMessage sends carousel messages to image downloading: ImageDownloadTask when an icon is set,
 * otherwise downloadCarouselImages, which starts a CarouselDownloadTask for one image or calls
 * buildNotification once the index passes the end of the list. buildNotification fills
 * notifCompatBuilder with icon, color, title, click and action intents and priority. It then
 * either posts through postNotification or hands a PendingNotification to image work.
 * postNotification picks a channel, adds the carousel layout from the cached JSON file, sound and
 * a delete intent, and hands the notification over under the numeric message id. The static maps
 * and counters are shared across calls, so a message's carousel index must exist before
 * postNotification reads it.
 */
package app.push.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.RemoteViews;

import app.push.DeeplinkListener;
import app.push.PushSdk;
import com.evtario.sportpesa.za.R;

import c.h.e.a0;
import c.h.e.m;
import c.h.e.o;
import c.h.e.p;
import c.h.e.r;
import c.h.e.v;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.ui.MainActivity;

import ie.nordavex.extremepush.NotificationOnClickHandlerService;
import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.MessageAction;
import ie.nordavex.extremepush.receivers.CoreBroadcastReceiver;
import ie.nordavex.extremepush.util.ImageHandlerJobService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PushNotifier {
    /**
     * Log tag passed to every Logger call in this class.
     */
    public static final String TAG = "x";
    /**
     * Maps job ids taken from nextJobId to notifications waiting for image handling; stays null
     * until the first image message on API 23 or later.
     */
    public static HashMap<Integer, PendingNotification> pendingJobs;
    /**
     * Current carousel position per message id; showMessage seeds it with 0 and postNotification
     * wraps it back into range before storing it again.
     */
    public static HashMap<String, Integer> carouselIndexes = new HashMap<>();
    /**
     * Base64 icon image per message id, read by postNotification for the carousel icon view;
     * without an entry the app icon is used.
     */
    public static HashMap<String, String> carouselImageData = new HashMap<>();
    /**
     * Added to the message id to form the click PendingIntent request code, and incremented after
     * each use; for id 42 the first notification uses 42 and the next uses 43.
     */
    public static int requestCounter = 0;
    /**
     * First scheduled job gets id 1, the next 2, and so on.
     */
    public static int nextJobId = 1;

    /**
     * Carousel messages need their images before a notification can be built; all other messages
     * are built at once and are never silent.
     */
    public static void showMessage(Message message, Intent intent, Context context) {
        if (message.data.containsKey("carouselImages")) {

            // Both the data entry and the static map default to 0 only when absent, so an existing
            // carousel position is kept when the same message is shown again.
            if (!message.data.containsKey("carouselIndex")) {
                message.data.put("carouselIndex", "0");
            }
            if (!carouselIndexes.containsKey(message.id)) {
                carouselIndexes.put(message.id, 0);
            }
            // Without an icon, downloading starts at image 0 with no preloaded JSON, so
            // downloadCarouselImages reads the cached file itself.
            if (message.icon != null) {
                ImageDownloadTask task = new ImageDownloadTask(message.icon, message, null, context);
                task.execute();
            } else {
                downloadCarouselImages(message, null, context, 0, null);
            }


        } else {
            buildNotification(context, message, null, false);
        }
    }

    public static void buildNotification(Context context, Message message, Intent intent, boolean silent) {

        // When both text and title are empty nothing is built or posted.
        if (!TextUtils.isEmpty(message.text) || !TextUtils.isEmpty(message.title)) {

            int icon = -1;
            int color = -1;
            // The icon falls back to the app icon; a color of -1 means no color is applied later.
            icon = context.getApplicationContext().getApplicationInfo().icon;
            Resources resources = context.getResources();
            // The configured icon name is tried as a drawable, then a mipmap, then the app icon;
            // the same name is looked up as a color resource, so "ic_push" picks up both a
            // drawable and a color named ic_push if both exist.
            if (NetworkUtils.getNotificationIconName(context) != null) {
                icon = resources.getIdentifier(NetworkUtils.getNotificationIconName(context),
                        "drawable",
                        context.getPackageName());
                // fall back to a mipmap resource
                if (icon == 0) {
                    icon = resources.getIdentifier(NetworkUtils.getNotificationIconName(context),
                            "mipmap",
                            context.getPackageName());
                }
                if (icon == 0) {
                    icon = context.getApplicationContext().getApplicationInfo().icon;
                }
                int idColor = resources.getIdentifier(NetworkUtils.getNotificationIconName(context),
                        "color",
                        context.getPackageName());
                if (idColor != 0) {
                    color = resources.getColor(idColor);
                }
            }


            //check if message title is set, if not then use the app name as default
            CharSequence title;
            if (!TextUtils.isEmpty(message.title)) {
                title = message.title;
            } else {
                try {
                    // If app_name is missing, getIdentifier returns 0 and getText throws a
                    // RuntimeException, which leaves an empty title.
                    title = resources.getText(resources
                            .getIdentifier("app_name", "string",
                                    context.getPackageName()));
                } catch (RuntimeException re) {
                    title = "";
                    Logger.logException(TAG, re);
                }
            }
            p notifCompatBuilder = new p(context, null);

            notifCompatBuilder.r.icon = icon;
            notifCompatBuilder.f(title);
            notifCompatBuilder.e(message.text);
            notifCompatBuilder.g(Notification.FLAG_AUTO_CANCEL, true);

            //check if icon color is defined
            if (color != -1) {
                notifCompatBuilder.n=color;
            }

            //Notification onClick intent
            Intent notifOnClickIntent = new Intent(context, NotificationOnClickHandlerService.class);
            notifOnClickIntent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message);
            // Adding requestCounter gives each posted notification its own request code, so
            // earlier click PendingIntents are not reused; a non-numeric message id makes
            // Integer.parseInt throw and nothing is posted.
            PendingIntent pendingIntent = PendingIntent.getService(context,
                    Integer.parseInt(message.id) + requestCounter,
                    notifOnClickIntent,
                    0);
            requestCounter++;
            notifCompatBuilder.f = pendingIntent;

            //check notification actions
            if (message.actions != null && !message.actions.isEmpty()) {
                for (MessageAction action : message.actions) {
                    Intent actionIntent = new Intent(context, NotificationOnClickHandlerService.class);
                    // The action string joins message id and action id, e.g. "42" and "1" give
                    // "421", which keeps each action's PendingIntent distinct even though all
                    // share the message id as request code.
                    actionIntent.setAction(message.id + action.id);
                    actionIntent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message);
                    actionIntent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked", action.id);
                    //will be unique for each message since we set it on the original intent
                    PendingIntent pActionIntent = PendingIntent.getService(context,
                            Integer.parseInt(message.id),
                            actionIntent,
                            PendingIntent.FLAG_CANCEL_CURRENT);
                    notifCompatBuilder.b.add(new m(R.drawable.xpush_no_image, action.title, pActionIntent));
                }


            }


            // dismiss the notification when it is clicked
            notifCompatBuilder.g(Notification.FLAG_AUTO_CANCEL, true);

            //check if priority was set on the message
            if (message.data.containsKey("priority")) {
                try {
                    int priority = Integer.parseInt(message.data.get("priority"));
                    notifCompatBuilder.i = priority;
                } catch (NumberFormatException nfe) {
                    Logger.debug(TAG, "Error parsing notification priority level");
                }
            }


            // check if notification image is sent
            if (message.icon == null && message.picture == null && !message.data.containsKey("wearBackground")) {


                // if no image was sent set the text to big text notification
                o bigTextStyle = new o();
                bigTextStyle.b(message.text);
                notifCompatBuilder.j(bigTextStyle);

                // if no image was sent attach the configured image if available
                if (NetworkUtils.getLargeIconName(context) != null) {
                    // The large icon is tried as a drawable, then a mipmap, with no app-icon
                    // fallback; if decoding returns null nothing is attached.
                    int largeIcon = resources.getIdentifier(NetworkUtils.getLargeIconName(context),
                            "drawable",
                            context.getPackageName());
                    // fall back to a mipmap resource
                    if (largeIcon == 0) {
                        largeIcon = resources.getIdentifier(NetworkUtils.getLargeIconName(context),
                                "mipmap",
                                context.getPackageName());
                    }
                    if (largeIcon != 0) {
                        Bitmap bmp = BitmapFactory.decodeResource(resources, largeIcon);
                        if (bmp != null) {
                            r addImage = new r();
                            addImage.e = bmp;
                            notifCompatBuilder.b(addImage);
                        }
                    }
                }

                postNotification(notifCompatBuilder, message, context, silent);
            } else {
                // On API 23 and later the notification is stored under a new job id and a job
                // needing any network is scheduled for ImageHandlerJobService, while it is also
                // posted right away; on older versions a NotificationBitmapTask receives it and
                // nothing is posted here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int jobId = nextJobId++;
                    // Created lazily on the first image message.
                    if (pendingJobs == null) {
                        pendingJobs = new HashMap<>();
                    }
                    pendingJobs.put(jobId, new PendingNotification(notifCompatBuilder, message, intent, silent));
                    JobInfo.Builder builder = new JobInfo.Builder(jobId,
                            new ComponentName(context, ImageHandlerJobService.class));
                    builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

                    JobScheduler js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                    js.schedule(builder.build());
                    postNotification(notifCompatBuilder, message, context, silent);
                } else {
                    PendingNotification pendingNotification = new PendingNotification(notifCompatBuilder, message, intent, silent);
                    NotificationBitmapTask bitmapTask = new NotificationBitmapTask(pendingNotification, context);
                    bitmapTask.execute();
                }

            }
        }
    }

    // handle when we have a deeplink
    public static void handleDeeplink(String deepLink) {
        Logger.debug(TAG, "Handle as deeplink");
        // Nothing happens without a registered deeplink listener; the cast requires that listener
        // to be the application class, otherwise a ClassCastException is thrown.
        DeeplinkListener appHandle = PushSdk.instance.deeplinkListener;
        if (appHandle != null) {
            SportpesaApplication app = (SportpesaApplication) appHandle;
            // The MainActivity deep link intent reuses the extras and flags stored on the
            // application.
            app.startActivity(MainActivity.createDeepLinkIntent(app, deepLink, app.deepLinkExtras, app.deepLinkFlags));
        }
    }

    // handle when we have a url we need to open
    public static void openUrl(Context context, String url) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the viewer; any failure,
            // such as no app able to open the URL, is logged and ignored.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            Logger.debug(TAG, "Unable to open URL");
        }
    }


    // posting the final push notification
    public static void postNotification(p notifCompatBuilder, Message message, Context context, boolean silent) {
        // Channel selection runs only on API 26 and later; priority stays 0 when absent or
        // non-numeric.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int priority = 0;
            if (message.data.containsKey("priority")) {
                // As in buildNotification, a non-numeric priority is logged and ignored here.
                try {
                    priority = Integer.parseInt(message.data.get("priority"));
                } catch (NumberFormatException nfe) {
                    Logger.debug(TAG, "Error parsing notification priority level");
                }
            }
            String sharedPrefKey = "";
            // With own channels enabled, the stored priority or default channel id is read from
            // gcmlib_pref depending on whether priority is nonzero; if hasOwnChannel is false the
            // key stays empty.
            if (NetworkUtils.isOwnChannelEnabled(context)) {
                if (priority != 0) {
                    if (NetworkUtils.hasOwnChannel(context)) {
                        SharedPreferences sharedPref = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
                        sharedPrefKey = sharedPref.getString("SHARED_OWN_PRIORITY_CHANNEL", "");
                    }
                } else {
                    if (NetworkUtils.hasOwnChannel(context)) {
                        SharedPreferences sharedPref = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
                        sharedPrefKey = sharedPref.getString("SHARED_OWN_DEFAULT_CHANNEL", "");
                    }
                }
            } else {
                // Otherwise the sound name without extension is the key when the channel mapping
                // has it, with "priority" appended for a nonzero priority: "bell.mp3" with
                // priority 1 gives "bellpriority". A name without a dot makes substring throw and
                // the key becomes empty.
                if (message.sound != null) {
                    try {
                        if (NetworkUtils.getChannelMappingJson(context) != null) {
                            JSONObject channelMap = new JSONObject(NetworkUtils.getChannelMappingJson(context));
                            sharedPrefKey = message.sound.substring(0, message.sound.lastIndexOf('.'));
                            if (channelMap.has(sharedPrefKey)) {
                                if (priority != 0) {
                                    sharedPrefKey = sharedPrefKey + "priority";
                                }
                            } else {
                                sharedPrefKey = "";
                            }
                        } else {
                            sharedPrefKey = "";
                        }


                    } catch (JSONException e) {
                        sharedPrefKey = "";
                    } catch (StringIndexOutOfBoundsException e) {
                        sharedPrefKey = "";
                    }

                }
            }

            // An empty or unknown key falls back to the built-in channels: priority 1 or more
            // picks the priority channel, while 0 or negative picks the default one; the chosen id
            // is stored on notifCompatBuilder.
            if (ChannelHelper.channelExists(context, sharedPrefKey)) {
                notifCompatBuilder.p = sharedPrefKey;
            } else {
                if (priority >= 1) {
                    notifCompatBuilder.p = "xp_priority_channel";
                } else {
                    notifCompatBuilder.p = "xp_default_channel";
                }
            }
        }

        // alert only once (8 = only alert once)
        notifCompatBuilder.g(8, true);
        // build the notification
        Notification notification = notifCompatBuilder.a();

        //handle the carousel images
        if (message.data.containsKey("carouselImages")) {
            // Any failure here, such as a missing file entry, no stored index for the id, or
            // undecodable image data, is swallowed.
            try {
                // This path string must match the one built in downloadCarouselImages, since both
                // refer to the same cached file.
                JSONObject carouselJson = readJsonFile(context.getFilesDir().getPath().toString() + "ie.nordavex.extremepush.CAROUSEL_IMAGES.json");
                int indexCarousel = carouselIndexes.get(message.id);
                JSONObject imageJSON = carouselJson.getJSONObject(message.id);
                // The index wraps at both ends: with 3 images, -1 becomes 2 and 3 becomes 0; the
                // wrapped value is stored so later calls start from it.
                if (indexCarousel < 0) {
                    indexCarousel = imageJSON.names().length() - 1;
                } else if (indexCarousel >= imageJSON.names().length()) {
                    indexCarousel = 0;
                }

                carouselIndexes.put(message.id, indexCarousel);
                int layoutId = R.layout.xpush_sample_notification_layout;
                RemoteViews notificationView = new RemoteViews(context.getApplicationContext().getPackageName(),
                        layoutId);
                bindCarouselButtons(context, notificationView, message);

                final int KEY_NOTIFICATION_IMAGE = R.id.bigPicImage;
                // Images are stored under string keys "0", "1", … so the index is turned into a
                // string to look one up.
                byte[] bitmapData = Base64.decode(imageJSON.getString(indexCarousel + "").getBytes(), Base64.DEFAULT);

                BitmapFactory.Options options = new BitmapFactory.Options();

                options.inPreferredConfig = Bitmap.Config.ALPHA_8;

                Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapData, 0,
                        bitmapData.length);
                notificationView.setImageViewBitmap(KEY_NOTIFICATION_IMAGE, bitmap);
                notificationView.setTextViewText(R.id.notificationTitle, message.title);
                notificationView.setTextViewText(R.id.notificationText, message.text);

                // load icon image
                if (carouselImageData.containsKey(message.id)) {
                    // The icon view shows the cached icon for this message when present, otherwise
                    // the app icon.
                    byte[] bitmapDataIcon = Base64.decode(carouselImageData.get(message.id), 2);

                    Bitmap bitmapIcon = BitmapFactory.decodeByteArray(bitmapDataIcon, 0,
                            bitmapDataIcon.length);
                    notificationView.setImageViewBitmap(R.id.iconview, bitmapIcon);
                } else {
                    //set default icon
                    notificationView.setImageViewResource(R.id.iconview,
                                    context.getApplicationContext().getApplicationInfo().icon);
                }

                notification.bigContentView = notificationView;
            } catch (Exception e) {
                // keep the standard layout if the carousel cannot be built
            }
        }


        if (!silent) {
            String soundName = message.sound;
            if (soundName != null && !soundName.equals("") && !soundName.equals("default")) {
                if (!soundName.equals("silent")) {
                    int dotIndex = soundName.lastIndexOf('.');
                    if (dotIndex >= 0) {
                        soundName = soundName.substring(0, dotIndex);
                    }
                    notification.sound = Uri.parse("android.resource://"
                            + context.getPackageName() + "/raw/" + soundName);
                }

            } else { //just use default sound, if no sound was passed or if sound is null
                notification.defaults |= Notification.DEFAULT_SOUND;
            }
        }

        // Clearing the notification broadcasts NOTIFICATION_CLEARED with the message to
        // CoreBroadcastReceiver; the request code is the message id.
        Intent notifOnCLearIntent = new Intent(context, CoreBroadcastReceiver.class);
        notifOnCLearIntent.setAction("ie.nordavex.extremepush.NOTIFICATION_CLEARED");
        notifOnCLearIntent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message);
        PendingIntent deleteIntent = PendingIntent.getBroadcast(context,
                Integer.parseInt(message.id), notifOnCLearIntent, 0);
        notification.deleteIntent = deleteIntent;

        a0 notificationManager = new a0(context);
        // The notification id is the message id, so a later message with the same id replaces this
        // notification.
        int id = Integer.parseInt(message.id);

        Bundle extras = notification.extras;
        // The android.support.useSideChannel extra decides which of the two posting paths below is
        // taken.
        boolean useSideChannel = extras != null && extras.getBoolean("android.support.useSideChannel");

        if (useSideChannel) {
            notificationManager.a(new v(notificationManager.a.getPackageName(), id, null, notification));
            notificationManager.b.cancel(null, id);
        } else {
            notificationManager.b.notify(null, id, notification);
        }
    }

    /**
     * Handles one carousel image per call, at currentIndex; a null json means the cached file is
     * read first.
     */
    public static void downloadCarouselImages(Message message, Intent intent, Context context, int currentIndex, JSONObject json) {
        try {

            JSONObject jsonObject = json == null ? readJsonFile(context.getFilesDir().getPath().toString() + "ie.nordavex.extremepush.CAROUSEL_IMAGES.json") : json;
            File file = new File(context.getFilesDir().getPath().toString() + "ie.nordavex.extremepush.CAROUSEL_IMAGES.json");

            if (!file.exists()) {
                file.createNewFile();
            }

            JSONArray jsonArray = new JSONArray(message.data.get("carouselImages"));
            // With two images, indices 0 and 1 start downloads and index 2 builds the
            // notification; each array entry needs an "image" key, and JSON or IO errors are
            // printed with nothing shown.
            if (currentIndex < jsonArray.length()) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(currentIndex);
                String imageUrl = jsonObject1.getString("image");
                // The file was already read into jsonObject above, which matters because opening a
                // FileOutputStream empties it.
                FileOutputStream fos = new FileOutputStream(file);
                CarouselDownloadTask downloadTask = new CarouselDownloadTask(imageUrl, message, currentIndex, jsonObject, jsonArray, intent, context, fos);
                downloadTask.execute();
            } else {
                buildNotification(context, message, intent, false);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty JSONObject when the file is missing or its content does not parse; lines
     * are joined without separators, which JSON parsing tolerates.
     */
    public static JSONObject readJsonFile(String path) {

        JSONObject jsonObject = new JSONObject();

        File file = new File(path);
        if (file.exists()) {
            FileInputStream is = null;
            StringBuilder response = new StringBuilder();
            try {
                is = new FileInputStream(file);
                InputStreamReader streamReader = new InputStreamReader(is);
                BufferedReader bufferedReader = new BufferedReader(streamReader);
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    response.append(line);
                }

            } catch (Exception ignored) {
                Logger.error(TAG, "error reading json from file");
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        // nothing to do if closing fails
                    }

                }
            }
            // parse whatever was read, even after a read error
            try {
                jsonObject = new JSONObject(response.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return jsonObject;
    }

    /**
     * Sets the message's deeplink to the one of the carousel item currently selected, mutating and
     * returning the same object; without a stored index, or when the entry lacks "deeplink", the
     * message is returned unchanged.
     */
    public static Message resolveCarouselDeeplink(Message message) {

        try {
            JSONArray jsonArray = new JSONArray(message.data.get("carouselImages"));
            if (carouselIndexes.containsKey(message.id)) {
                int currIndex = carouselIndexes.get(message.id);
                // Wraps like postNotification, but against the carouselImages array length: -1
                // picks the last entry and the length picks the first.
                if (currIndex < 0) {
                    currIndex = jsonArray.length() - 1;
                }

                if (currIndex >= jsonArray.length()) {
                    currIndex = 0;
                }
                JSONObject jsonObject = jsonArray.getJSONObject(currIndex);
                String deepLink = jsonObject.getString("deeplink");
                message.deeplink = deepLink;

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;

    }

    /**
     * The two button intents differ only in extras, which do not make PendingIntents distinct, so
     * each gets its own request code from the message id plus the view id, with 100 more for the
     * left button. FLAG_CANCEL_CURRENT replaces any earlier one so the current message is carried.
     */
    public static void bindCarouselButtons(Context context, RemoteViews contentView, Message message) {
        Intent leftButtonIntent = new Intent(context, NotificationOnClickHandlerService.class);
        leftButtonIntent.putExtra("carouselButton", "leftButton");
        leftButtonIntent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message);
        PendingIntent leftButton = PendingIntent.getService(context,
                Integer.parseInt(message.id) + R.id.carouselLeft + 100,
                leftButtonIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        contentView.setOnClickPendingIntent(R.id.carouselLeft, leftButton);

        Intent rightButtonIntent = new Intent(context, NotificationOnClickHandlerService.class);
        rightButtonIntent.putExtra("carouselButton", "rightButton");
        rightButtonIntent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message);

        PendingIntent rightButton = PendingIntent.getService(context,
                Integer.parseInt(message.id) + R.id.carouselRight,
                rightButtonIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        contentView.setOnClickPendingIntent(R.id.carouselRight, rightButton);
    }


}
