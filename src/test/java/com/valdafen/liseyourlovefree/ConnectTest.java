package com.valdafen.liseyourlovefree;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import pairingserver.PairingServer;

/**
 * The pairing flow through the connect page as MainActivity hosts it. The app is one user; the
 * test plays the other one by calling the server replacement, which it starts on serverUrl's port.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {

    private static PairingServer server;
    private Context app;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ConnectWithPartnerFragment fragment;

    @Before
    public void openConnectPage() throws Exception {
        app = RuntimeEnvironment.getApplication();
        if (server == null) {
            server = new PairingServer(Uri.parse(app.getString(R.string.serverUrl)).getPort());
            server.start();
        }
        shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number("+421 900 111");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
        fragment = (ConnectWithPartnerFragment) main.getSupportFragmentManager().getFragments().get(1);
        // the sync started when the page is shown
        finish(fragment.refreshTask);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        server = null;
    }

    @Test
    public void theShownPageGetsAnIdAndTheFirstButtonGetsOneWhenThatFailed() throws Exception {
        long id = myId();
        assertTrue(id > 0);
        assertEquals("Your id:\n" + id, text(R.id.connectUserIdText));
        assertEquals("becomePartner", last(com.google.a.a.a.o.a(app).hits).get("&cd"));

        prefs().edit().remove("user_id").commit();
        fragment.updatePageVisibility();
        click(R.id.connectOneButton);
        assertEquals("\u2022", text(R.id.connectOneButtonProgress));
        finish(fragment.refreshTask);
        assertEquals(" ", text(R.id.connectOneButtonProgress));
        assertTrue(myId() > id);
        assertEquals("Your id:\n" + myId(), text(R.id.connectUserIdText));
    }

    @Test
    public void sendsARequestAfterTheInfoDialogAndARefusedId() throws Exception {
        long partner = newUser("");
        click(R.id.connectOneButton);
        click(R.id.connectTwoButton);
        assertTrue(shown(R.id.connectThreePage));
        assertEquals("Your id: " + myId(), text(R.id.connectThreeBottomText));
        EditText field = (EditText) fragment.rootView.findViewById(R.id.editId);
        assertTrue(field.requestFocus());
        assertFalse(shown(R.id.connectThreeBottomPage));
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(shown(R.id.connectThreeBottomPage));
        assertTrue(shown(R.id.connectThreeBottomText));

        click(R.id.connectSendConnectionRequest);
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(info).getMessage().toString().startsWith("Please fill in your partner's id."));
        positive(info);
        Intent tutorial = shadowOf(main).getNextStartedActivity();
        assertEquals(app.getString(R.string.howToConnectUrl), tutorial.getDataString());

        send(partner + 1000);
        assertEquals("No user has this id", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(R.id.connectThreePage));

        send(partner);
        assertTrue(shown(R.id.connectFourPage));
        assertTrue(text(R.id.connectFourTextDescription).endsWith("request sent to id: " + partner));
        JSONObject request = status(partner).getJSONArray("requests").getJSONObject(0);
        assertEquals(myId(), request.getLong("id"));
        assertEquals("+421 900 111", request.getString("number"));
    }

    @Test
    public void toolbarRefreshShowsAnIncomingRequestOnPageFiveAndDeleteDropsIt() throws Exception {
        long sender = newUser("0900 222");
        call("sendRequest", "user=" + sender + "&partner=" + myId());
        View icon = main.findViewById(R.id.actioBarShopOrRefreshIcon);
        icon.performClick();
        assertEquals(90f, icon.getRotation(), 0);
        finish(fragment.refreshTask);
        assertEquals(0f, icon.getRotation(), 0);
        assertEquals("You have a connection request", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(R.id.connectFivePage));
        assertEquals("Connection request sent by number: 0900 222 and user id: " + sender,
                text(R.id.connectFiveTextDescription));

        click(R.id.connectCancelPartnerRequest);
        positive(ShadowAlertDialog.getLatestAlertDialog());
        finish(fragment.cancelTask);
        assertTrue(shown(R.id.connectOnePage));
        assertFalse(shown(R.id.connectFivePage));
        assertEquals(0, status(sender).getLong("requested_id"));
    }

    @Test
    public void acceptConnectsDownloadsThePairsRowsAndBringsBackMainWithThePartnerPage() throws Exception {
        long sender = newUser("");
        call("uploadRows", "user=" + sender + "&user_id=f1&username=Ann&date=2024-05-01+10%3A00%3A00&category=2");
        call("sendRequest", "user=" + sender + "&partner=" + myId());
        main.findViewById(R.id.actioBarShopOrRefreshIcon).performClick();
        finish(fragment.refreshTask);
        assertTrue(text(R.id.connectFiveTextDescription).startsWith("Connection request sent by number: Uknown number"));

        click(R.id.connectAcceptRequestButton);
        positive(ShadowAlertDialog.getLatestAlertDialog());
        finish(fragment.acceptTask);
        assertTrue(status(sender).getBoolean("connected"));
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        SynchronizingActivity syncing = Robolectric.buildActivity(SynchronizingActivity.class, started.intent)
                .setup().get();
        finish(syncing.synchronizeTask);
        assertTrue(syncing.isFinishing());
        Cursor rows = new DatabaseHelper(app).getReadableDatabase()
                .rawQuery("SELECT username, who, category FROM facebook", null);
        assertTrue(rows.moveToFirst());
        assertEquals("Ann 1 2", rows.getString(0) + " " + rows.getInt(1) + " " + rows.getInt(2));
        rows.close();

        shadowOf(main).receiveResult(started.intent, shadowOf(syncing).getResultCode(),
                shadowOf(syncing).getResultIntent());
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        idle();
        assertTrue(again.getSupportFragmentManager().getFragments().get(1) instanceof PartnerFragment);
    }

    @Test
    public void checkForChangesFollowsTheServerAndTheSenderCancels() throws Exception {
        long partner = newUser("");
        click(R.id.connectOneButton);
        click(R.id.connectTwoButton);
        send(partner);
        // the partner deletes the request on their phone
        call("cancel", "user=" + partner + "&partner=" + myId());
        click(R.id.connectCheckRefreshChanges);
        assertEquals("\u2022", text(R.id.connectCheckRefreshChangesProgress));
        finish(fragment.refreshTask);
        assertEquals("No connection requests", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(R.id.connectThreePage));

        send(partner);
        assertTrue(shown(R.id.connectFourPage));
        click(R.id.connectCancelYourRequest);
        finish(fragment.cancelTask);
        assertTrue(shown(R.id.connectThreePage));
        assertEquals(0, status(partner).getJSONArray("requests").length());
    }

    @Test
    public void offlineEveryButtonOnlyShowsTheToast() {
        AsyncTask shownSync = fragment.refreshTask;
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        int[] buttons = {R.id.connectOneButton, R.id.connectTwoButton, R.id.connectSendConnectionRequest,
                R.id.connectCheckRefreshChanges, R.id.connectCancelYourRequest,
                R.id.connectCancelPartnerRequest, R.id.connectAcceptRequestButton};
        for (int id : buttons) {
            click(id);
        }
        main.findViewById(R.id.actioBarShopOrRefreshIcon).performClick();
        assertEquals(buttons.length + 1, ShadowToast.shownToastCount());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertSame(shownSync, fragment.refreshTask);
        assertTrue(fragment.connectTask == null && fragment.acceptTask == null && fragment.cancelTask == null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(shown(R.id.connectOnePage));
    }

    @Test
    public void onPauseStopsTasksDialogsAndAnimations() throws Exception {
        View icon = main.findViewById(R.id.actioBarShopOrRefreshIcon);
        icon.performClick();
        AsyncTask refresh = fragment.refreshTask;
        click(R.id.connectSendConnectionRequest);
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
        click(R.id.connectAcceptRequestButton);
        AlertDialog request = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(info.isShowing() && request.isShowing());

        controller.pause();
        assertTrue(refresh.isCancelled());
        assertFalse(info.isShowing() || request.isShowing());
        try {
            refresh.get(10, TimeUnit.SECONDS);
        } catch (CancellationException expected) {
            // the task was stopped
        }
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(0f, icon.getRotation(), 0);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private void send(long partnerId) throws Exception {
        ((EditText) fragment.rootView.findViewById(R.id.editId)).setText(String.valueOf(partnerId));
        click(R.id.connectSendConnectionRequest);
        finish(fragment.connectTask);
    }

    private void click(int id) {
        fragment.rootView.findViewById(id).performClick();
    }

    private static void positive(AlertDialog dialog) {
        dialog.getButton(BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void finish(AsyncTask task) throws Exception {
        task.get(10, TimeUnit.SECONDS);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean shown(int id) {
        return fragment.rootView.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String text(int id) {
        return ((TextView) fragment.rootView.findViewById(id)).getText().toString();
    }

    private android.content.SharedPreferences prefs() {
        return app.getSharedPreferences("loveMonitoring", Context.MODE_PRIVATE);
    }

    private long myId() {
        return prefs().getLong("user_id", 0);
    }

    private JSONObject call(String path, String form) throws Exception {
        return NetworkUtils.callServer(app, path, form);
    }

    private long newUser(String number) throws Exception {
        return call("newUser", "number=" + Uri.encode(number)).getLong("user_id");
    }

    private JSONObject status(long user) throws Exception {
        return call("status", "user=" + user);
    }

    private static <T> T last(java.util.List<T> list) {
        return list.get(list.size() - 1);
    }
}
