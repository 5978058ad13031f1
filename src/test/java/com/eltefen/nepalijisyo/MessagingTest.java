/*
 * Tests the push message service by calling its callbacks directly on a Robolectric-built instance
 * and reading what it posts through the shadow NotificationManager. receive hands over one
 * message, checks the single notification it posts, clears it and returns the intent a tap would
 * start. The tests compare that intent for each message type. Other tests post several messages
 * before reading, send a post id the server does not know, and pass a new token, which must appear
 * in server.tokens.
 */
package com.eltefen.nepalijisyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.eltefen.nepalijisyo.activity.MainActivity;
import com.eltefen.nepalijisyo.activity.PostActivity;
import com.eltefen.nepalijisyo.activity.phrase.PhraseActivity;
import com.eltefen.nepalijisyo.fcm.MyFirebaseMessagingService;
import com.eltefen.nepalijisyo.pojo.Data;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MessagingTest extends ServerTest {
    private MyFirebaseMessagingService service;
    private NotificationManager notifications;

    @Before
    public void createService() {
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
        notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Builds the message from a Bundle as the host does: "gcm.n.*" keys make its notification part. */
    private static RemoteMessage message(Map<String, String> data, boolean withNotification) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        data.forEach(bundle::putString);
        // Only when withNotification is true; the unknown-post test sends its data alone.
        if (withNotification) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", "Something new");
            bundle.putString("gcm.n.body", "Open the app");
        }
        return new RemoteMessage(bundle);
    }

    /**
     * Hands the message to the service as the host would and returns the intent of the
     * notification that it posts.
     */
    private Intent receive(Map<String, String> data) {
        service.onMessageReceived(message(data, true));
        // The wait is for exactly one active notification, which holds only because every earlier
        // receive call ended with cancelAll.
        waitFor(() -> notifications.getActiveNotifications().length == 1);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // The content text checked here is the message title, not its body.
        assertEquals("Something new", shadowOf(notification).getContentText());
        assertEquals("nepali_jisho_news", notification.getChannelId());
        // Cleared so that the next call's count of one and its get(0) both refer to that call's
        // own notification.
        notifications.cancelAll();
        // The saved intent of the PendingIntent is what a tap on the notification would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void eachTypeOfMessageOpensItsScreen() {
        // The message carries only a type and an id, so the title checked in the Data extra does
        // not come from the message itself.
        Intent post = receive(Map.of("type", "1", "id", "3"));
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("Train passes for students", ((Data) post.getSerializableExtra("data")).getTitle());
        assertTrue(post.getBooleanExtra("isFromNotification", false));

        Intent video = receive(Map.of("type", "2", "id", "2"));
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(Uri.parse("https://example.org/videos/counting"), video.getData());

        Intent phrase = receive(Map.of("type", "3", "category_id", "2", "category_name", "Greetings"));
        assertEquals(PhraseActivity.class.getName(), phrase.getComponent().getClassName());
        assertEquals("2", phrase.getStringExtra("phraseCategoryId"));
        assertEquals("Greetings", phrase.getStringExtra("phraseCategoryName"));

        // An unlisted type opens MainActivity with the type and id passed on as extras. A message
        // with no type at all also lands on MainActivity with its id.
        Intent other = receive(Map.of("type", "9", "id", "5"));
        assertEquals(MainActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("9", other.getStringExtra("type"));
        assertEquals("5", other.getStringExtra("id"));

        Intent untyped = receive(Map.of("id", "6"));
        assertEquals(MainActivity.class.getName(), untyped.getComponent().getClassName());
        assertEquals("6", untyped.getStringExtra("id"));
    }

    /**
     * The values of that extra in the intents of the notifications shown, which it then clears.
     */
    private Set<String> shownExtras(String key) {
        Set<String> values = new HashSet<>();
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            values.add(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra(key));
        }
        notifications.cancelAll();
        return values;
    }

    @Test
    public void messagesShownTogetherOpenTheirOwnScreens() {
        // Both messages are posted before either is read, so the second one's category must be
        // found among the intents of the notifications shown together. The same check is then made
        // with two unlisted-type messages and their ids.
        service.onMessageReceived(message(Map.of("type", "3", "category_id", "2", "category_name", "Greetings"), true));
        service.onMessageReceived(message(Map.of("type", "3", "category_id", "1", "category_name", "Numbers"), true));
        assertTrue(shownExtras("phraseCategoryId").contains("1"));
        service.onMessageReceived(message(Map.of("type", "9", "id", "5"), true));
        service.onMessageReceived(message(Map.of("type", "9", "id", "6"), true));
        assertTrue(shownExtras("id").contains("6"));
    }

    @Test
    public void aPostTheServerDoesNotKnowPostsNothing() {
        // Sent without a notification part. Finding no active notification after idling shows that
        // an unknown post id leads to nothing being posted.
        service.onMessageReceived(message(Map.of("type", "1", "id", "999"), false));
        idleAWhile();
        assertEquals(0, notifications.getActiveNotifications().length);
    }

    @Test
    public void aNewTokenReachesTheServer() {
        // The token is checked on the server's side, not in the app.
        service.onNewToken("device-token-1");
        waitFor(() -> server.tokens.contains("device-token-1"));
    }
}
