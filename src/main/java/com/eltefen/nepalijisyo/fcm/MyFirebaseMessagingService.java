/*
 * Turns Firebase Cloud Messaging pushes into local notifications and sends each refreshed
 * registration token to the app server. onMessageReceived collects the id, type and
 * phrase-category fields from the data payload and the title from the notification payload, then
 * sendNotification chooses a path by type. Blog and video types first fetch details through
 * Retrofit in the background and post a notification only when that call succeeds with a body. The
 * phrase type builds its intent at once, and any other type opens MainActivity with every field
 * attached. createID supplies both the PendingIntent request codes and the notification IDs.
 */
package com.eltefen.nepalijisyo.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.activity.MainActivity;
import com.eltefen.nepalijisyo.activity.PostActivity;
import com.eltefen.nepalijisyo.activity.TestSubCategory.QuestionsActivity;
import com.eltefen.nepalijisyo.activity.phrase.PhraseActivity;
import com.eltefen.nepalijisyo.pojo.Data;
import com.eltefen.nepalijisyo.utility.ApiClient;
import com.eltefen.nepalijisyo.utility.ApiInterface;
import com.eltefen.nepalijisyo.utility.Utils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The platform calls onMessageReceived and onNewToken; both notification-building paths post on
 * the channel named by default_notification_channel_id.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // These defaults remain only when the data payload is empty. Otherwise a missing "id" key
        // leaves null, because only the type and the two category keys fall back to "".
        String id = "";
        String phraseCategoryId = "";
        String phraseCategoryName = "";
        String type = "";

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            id = remoteMessage.getData().get("id");
            phraseCategoryId = remoteMessage.getData().containsKey("category_id")?remoteMessage.getData().get("category_id"):"";
            phraseCategoryName = remoteMessage.getData().containsKey("category_name")?remoteMessage.getData().get("category_name"):"";
            type = remoteMessage.getData().containsKey("type")?remoteMessage.getData().get("type"):"";
        }

        String contentTitle = "";

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            // This title, not the logged body, later becomes the notification's content text; the
            // content title shown is always the app name.
            contentTitle = remoteMessage.getNotification().getTitle();
        }
        // A data-only message still reaches sendNotification, with contentTitle left as "", so its
        // notification shows empty text.
        sendNotification(contentTitle, id, type, phraseCategoryId, phraseCategoryName);
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token");

        sendRegistrationToServer(token);
    }

    private void scheduleJob() {
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Sends the FCM registration token to the app server.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        makeNetworkCall(this, token);
    }

    /**
     * Shows a notification for the received FCM message, depending on its type.
     *
     * @param messageBody FCM message title shown as notification text.
     */
    private void sendNotification(String messageBody, String id, String type, String phraseCategoryId, String phraseCategoryName) {
        if (type.equalsIgnoreCase("1")) {
            makeNotificationBlog(id, messageBody);
        } else if (type.equalsIgnoreCase("2")) {
            makeNotificationVideo(id, messageBody);
        } else if (type.equalsIgnoreCase("3")) {
            makeNotificationPhrase(phraseCategoryId, phraseCategoryName, messageBody);
        }
        else {
            // The fallback hands all four raw payload fields to MainActivity, marked as coming
            // from a notification, so that activity can do its own routing.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("type", type);
            intent.putExtra("phraseCategoryId", phraseCategoryId);
            intent.putExtra("phraseCategoryName", phraseCategoryName);
            intent.putExtra("isFromNotification", true);
            // If MainActivity is already in the task, the activities above it are finished and it
            // is reused rather than stacked again.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // FLAG_ONE_SHOT lets this PendingIntent be sent only once. Its own request code keeps
            // it apart from another notification's, and one that replaces it takes its extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, createID() /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.drawable.ic_dictionary)
                            .setContentTitle(getString(R.string.app_name))
                            .setContentText(messageBody)
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists adds no duplicate, so running this on
                // every message is harmless.
                NotificationChannel channel = new NotificationChannel(channelId,
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            // A later notification whose createID value comes out the same replaces this one
            // instead of appearing beside it.
            notificationManager.notify(createID() /* ID of notification */, notificationBuilder.build());
        }
    }

    /**
     * Formats the current time with the pattern "ddHHmmsss" and parses the digits as an int, so a
     * string such as "150930042" gives 150930042, which fits well within int range. A null or
     * empty string yields 0.
     */
    private int createID() {
        int id = 0;
        String currentTime = Utils.convertDateToString(new Date(), "ddHHmmsss");
        Log.d(TAG, "createID==>" + currentTime);
        if ((currentTime != null) && !currentTime.isEmpty()) {
            id = Integer.parseInt(currentTime);
        }
        return id;
    }

    /**
     * Wraps the token and an api_key in a JSON object and sends its text form through
     * ApiInterface.setToken. The call is enqueued, so it runs in the background and its outcome is
     * only logged.
     */
    private void makeNetworkCall(Context context, String token) {
        ApiClient apiClient = new ApiClient(this);
        ApiInterface apiService = apiClient.getOkHttpClient().create(ApiInterface.class);
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", token);
                jsonObject.put("api_key", "YOUR_API_KEY");

            } catch (Exception e) {
                e.printStackTrace();
            }
            // ApiClient is rebuilt on every call, and the context parameter is not read, since the
            // service itself is passed to ApiClient.
            Call<String> call = apiService.setToken(jsonObject.toString());
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        Log.e("MyFire", "============Success");
                    } else {
                        Log.e("MyFire", "============error");
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Log.e throws when its message is null, which Throwable.getMessage can
                    // return, so the log call sits inside its own try.
                    try {
                        Log.e("error", t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the blog post by id in the background and shows a notification only for a
     * successful response with a non-null body. On an error status or a network failure, nothing
     * is shown.
     */
    private void makeNotificationBlog(String id, String messageBody) {
        ApiClient apiClient = new ApiClient(this);
        ApiInterface apiService = apiClient.getOkHttpClient().create(ApiInterface.class);
        try {
            Call<Data> call = apiService.getBlogDetail(id);
            call.enqueue(new Callback<Data>() {
                @Override
                public void onResponse(Call<Data> call, Response<Data> response) {
                    if (response.isSuccessful()) {
                        Log.e("MyFire", "======makeNotificationCall======Success");
                        Data data = response.body();

                        if (data != null) {
                            Intent intent = new Intent(getApplicationContext(), PostActivity.class);
                            // The whole Data object travels to PostActivity as an extra, so
                            // PostActivity needs no second request.
                            intent.putExtra("data", data);
                            intent.putExtra("isFromNotification", true);
                            sendNotificationIntent(intent, messageBody);
                        }
                    } else {
                        Log.e("MyFire", "=======makeNotificationCall=====error");
                    }
                }

                @Override
                public void onFailure(Call<Data> call, Throwable t) {
                    try {
                        Log.e("error", t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the video record by id in the background and notifies only when the response
     * succeeds, has a body and carries a non-empty link.
     */
    private void makeNotificationVideo(String id, String messageBody) {
        ApiClient apiClient = new ApiClient(this);
        ApiInterface apiService = apiClient.getOkHttpClient().create(ApiInterface.class);
        try {

            Call<Data> call = apiService.getVideoDetail(id);
            call.enqueue(new Callback<Data>() {
                @Override
                public void onResponse(Call<Data> call, Response<Data> response) {
                    if (response.isSuccessful()) {
                        Log.e("MyFire", "======makeNotificationVideo======Success");
                        Data data = response.body();
                        if(data != null) {
                            if(!data.getLink().isEmpty()) {
                                // The link string is parsed as a Uri and opened by whichever app
                                // handles it.
                                loadAdAndOpenVideo(Uri.parse(data.getLink()), messageBody);
                            }
                        }

                    } else {
                        Log.e("MyFire", "=======makeNotificationVideo=====error");
                    }
                }

                @Override
                public void onFailure(Call<Data> call, Throwable t) {
                    try {
                        Log.e("error", t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs no network call: the category id and name from the payload go straight to
     * PhraseActivity as extras.
     */
    private void makeNotificationPhrase(String id, String name, String messageBody) {

        Intent intent = new Intent(this, PhraseActivity.class);
        intent.putExtra("phraseCategoryId", id);
        intent.putExtra("phraseCategoryName", name);
        intent.putExtra("isFromNotification", true);
        sendNotificationIntent(intent, messageBody);

    }

    private void makeNotificationQuestion(String categoryId, String categoryName) {
        Intent intent = new Intent(getApplicationContext(), QuestionsActivity.class);
        intent.putExtra("id", Integer.valueOf(categoryId));
        intent.putExtra("name", categoryName);
        intent.putExtra("isFromNotification", true);
        sendNotificationIntent(intent, categoryName);
    }

    /**
     * Shared by the blog, video and phrase paths. It posts the same kind of notification as the
     * fallback in sendNotification: the app name as title, the message as text, the default sound,
     * and auto-cancel on tap.
     */
    private void sendNotificationIntent(Intent intent, String messageBody) {
        // Added here so callers only set their target and extras.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The request code and the notification ID come from separate createID calls, so they may
        // differ if the clock moves between them.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, createID() /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_dictionary)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(createID() /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Wraps the link in an ACTION_VIEW intent and posts it; nothing else happens here.
     */
    private void loadAdAndOpenVideo(Uri data, String messageBody) {
        Intent intent = new Intent(Intent.ACTION_VIEW, data);
        sendNotificationIntent(intent, messageBody);

    }
}
