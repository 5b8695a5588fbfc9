/*
 * Drives a multi-page flow for linking this user with a partner, with its state read from the
 * private loveMonitoring preferences and from the page field. onCreateView inflates the layout,
 * measures the screen, sets page 1 and wires listener objects that hold this fragment and change
 * its package-private fields directly. updatePageVisibility turns preferences and page into
 * visible views, so listeners set page and then call it. Background work runs in AsyncTasks kept
 * in four fields, and progress is shown by DotsAnimationRunnable through a Handler; onPause
 * cancels the tasks, closes the dialogs and stops the animations.
 */
package com.valdafen.liseyourlovefree;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class ConnectWithPartnerFragment extends Fragment{

    /**
     * Inflated in onCreateView; every other method and listener looks views up through it, so none
     * of them may run before the view exists.
     */
    View rootView;
    /**
     * Its keys user_id, partner_requested_id, and the request1 to request3 ids and numbers decide
     * which page is shown.
     */
    SharedPreferences prefs;
    /**
     * Handles of background tasks; each starter cancels the task in its slot before replacing it,
     * and onPause cancels all four.
     */
    AsyncTask refreshTask, connectTask, acceptTask, cancelTask;

    // whether a refresh animation is running
    Boolean refreshing;

    // animation
    int dotDelayMs = 1000;
    /**
     * One runnable per fragment, reused by every animation; it reads animatedViewId and
     * animationTicks and reposts itself through handler.
     */
    Runnable dotsRunnable = new DotsAnimationRunnable(this);
    /**
     * Null until the first startDotAnimation, which creates a new one each time; stopAnimations
     * checks for null before removing callbacks.
     */
    Handler handler;
    /**
     * Either a TextView id in rootView, which receives dots, or the toolbar refresh icon id, which
     * is rotated instead.
     */
    int animatedViewId;
    /**
     * Reset to 0 by startDotAnimation and incremented before each frame, so the first frame sees
     * 1.
     */
    int animationTicks;

    // size of device:
    boolean isTablet, isSmallScreen;

    // current page of the connect flow
    int page;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 199 is handled, whatever the result code: MainActivity is started and
        // this activity is finished; other results are ignored.
        if (requestCode == 199) {
            Intent reconnectIntent = new Intent(getActivity(), MainActivity.class);
            startActivity(reconnectIntent);
            getActivity().finish();
            return;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        rootView = inflater.inflate(R.layout.activity_connect_with_partner_fragment,
                container, false);
        prefs = getActivity().getSharedPreferences("loveMonitoring", Context.MODE_PRIVATE);

        // hide shadow for devices below API 11
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){
            rootView.findViewById(R.id.connectBlackShadow).setVisibility(View.GONE);
        }
        // check screen size for setting appropriate texts
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // Height is in pixels; for example, 480 marks a small screen while 800 does not, and a
        // reported 0 is treated as not small.
        int height = display.getHeight();
        isSmallScreen = false;
        if (height < 550 && height != 0){
            isSmallScreen = true;
        }
        // check if tablet
        isTablet = getResources().getBoolean(R.bool.isTablet);
        // Tablets get a cropped background from the start; on phones, EditIdClickListener switches
        // to cropping only when the id field is tapped.
        if (isTablet){
            ((ImageView) rootView.findViewById(R.id.connectBackgroundImage)).
                    setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // start page one when opening
        page = 1;

        // start tracking this screen
        com.google.a.a.a.o.a(getActivity()).a(getActivity());

        // listeners for clicks on buttons and the id field in this fragment
        rootView.findViewById(R.id.connectOneButton).setOnClickListener(new ConnectOneButtonListener(this));
        // Each listener receives this fragment and edits its fields directly, so renaming or
        // making those fields private breaks them.
        rootView.findViewById(R.id.connectTwoButton).setOnClickListener(new ConnectTwoButtonListener(this));
        rootView.findViewById(R.id.connectSendConnectionRequest).setOnClickListener(new SendConnectionRequestListener(this));
        rootView.findViewById(R.id.connectCheckRefreshChanges).setOnClickListener(new CheckRefreshChangesListener(this));
        rootView.findViewById(R.id.connectCancelYourRequest).setOnClickListener(new CancelYourRequestListener(this));
        rootView.findViewById(R.id.connectCancelPartnerRequest).setOnClickListener(new CancelPartnerRequestListener(this));
        rootView.findViewById(R.id.connectAcceptRequestButton).setOnClickListener(new AcceptRequestButtonListener(this));
        rootView.findViewById(R.id.editId).setOnFocusChangeListener(new EditIdFocusChangeListener(this));
        rootView.findViewById(R.id.editId).setOnClickListener(new EditIdClickListener(this));
        ((EditText) rootView.findViewById(R.id.editId)).setOnEditorActionListener(new EditIdEditorActionListener(this));

        // update views with values from data
        updatePageVisibility();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // end tracking session
        com.google.a.a.a.o.a(getActivity()).a();

    }

    /**
     * Cancels all four task slots, closes both dialogs and resets every progress view, so nothing
     * keeps updating views while the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();

        // cancel all tasks connected to this fragment which handles animations (with AsyncTasks)
        if (refreshTask != null){
            refreshTask.cancel(true);
        }
        if (acceptTask != null){
            acceptTask.cancel(true);
        }
        if (cancelTask != null){
            cancelTask.cancel(true);
        }
        if (connectTask != null){
            connectTask.cancel(true);
        }
        // dismiss open dialogs
        if (infoDialog != null){
            // cancel runs any cancel handling before dismiss closes the dialog; the field keeps
            // pointing at the closed dialog.
            infoDialog.cancel();
            infoDialog.dismiss();
        }
        if (requestDialog != null){
            requestDialog.cancel();
            requestDialog.dismiss();
        }

        // stop progress animations
        stopAnimations();
    }

    /**
     * When the fragment becomes visible, it takes over the activity's toolbar: title, blue color,
     * a refresh icon wired to RefreshClickListener, the other two icons hidden, and on Lollipop or
     * later a matching status bar color. It then reports the screen, redraws the pages and starts
     * a SyncTask with (false, false). It uses rootView, so it must not be called as visible before
     * onCreateView.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Toolbar myToolbar = (Toolbar) getActivity().findViewById(R.id.actionBar);
            ((TextView) myToolbar.findViewById(R.id.actioBarText)).setText(R.string.connect_with_partner);
            myToolbar.findViewById(R.id.actionBarColor).setBackgroundResource(R.color.blueNew);
            ((ImageView) myToolbar.findViewById(R.id.actioBarShopOrRefreshIcon)).setImageResource(R.drawable.refresh_white_actionbar);
            myToolbar.findViewById(R.id.actioBarShopOrRefreshIcon).setVisibility(View.VISIBLE);
            myToolbar.findViewById(R.id.actioBarRefreshIcon).setVisibility(View.GONE);
            myToolbar.findViewById(R.id.actioBarSettingsIcon).setVisibility(View.GONE);
            // A new listener is attached each time the page is shown, so the icon's clicks act on
            // this fragment.
            myToolbar.findViewById(R.id.actioBarShopOrRefreshIcon).setOnClickListener(new RefreshClickListener(this));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                Window window = getActivity().getWindow();
                window.setStatusBarColor(getResources().getColor(R.color.blueNewLoli));
            }

            // Get tracker.
            com.google.a.a.a.az t = com.google.a.a.a.o.a(getActivity());
            // Set screen name
            t.a("&cd", "becomePartner");
            // Send screen view
            t.a(com.google.a.a.a.aq.b().a());

            // update views with values from data
            updatePageVisibility();

            // Replaces any earlier refresh, for example one started from a button, with this one.
            if (refreshTask != null){
                refreshTask.cancel(true);
            }
            refreshTask = new SyncTask(this).execute(false, false);
        }
    }

    /**
     * Resets every page to hidden except page one, then picks exactly one state. Any positive
     * request1_id, request2_id or request3_id shows page five with the first positive slot; for
     * example, request1_id 0 and request2_id 42 shows request2_number and 42. Otherwise a positive
     * partner_requested_id shows page four with the cancel option, and only then does page choose
     * among pages one to three. A page outside 1 to 3 leaves page one showing. Finally, the user
     * id labels are filled.
     */
    final void updatePageVisibility(){
        rootView.findViewById(R.id.connectOnePage).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.connectTwoPage).setVisibility(View.GONE);
        rootView.findViewById(R.id.connectThreePage).setVisibility(View.GONE);
        rootView.findViewById(R.id.connectThreeBottomPage).setVisibility(View.GONE);
        rootView.findViewById(R.id.connectUserIdText2).setVisibility(View.GONE);
        rootView.findViewById(R.id.connectFourPage).setVisibility(View.GONE);
        rootView.findViewById(R.id.connectFourBottomPage).setVisibility(View.GONE);
        rootView.findViewById(R.id.connectCancelYourRequest).setVisibility(View.GONE);
        rootView.findViewById(R.id.connectFivePage).setVisibility(View.GONE);
        rootView.findViewById(R.id.connectFiveBottomPage).setVisibility(View.GONE);
        rootView.findViewById(R.id.connectCancelPartnerRequest).setVisibility(View.GONE);

        if (prefs.getLong("request1_id", 0) <= 0 && prefs.getLong("request2_id", 0) <= 0
                && prefs.getLong("request3_id", 0) <= 0){
            if (prefs.getLong("partner_requested_id", 0) <= 0){
                if (page == 1){
                    rootView.findViewById(R.id.connectOnePage).setVisibility(View.VISIBLE);
                }
                else if (page == 2){
                    rootView.findViewById(R.id.connectOnePage).setVisibility(View.GONE);
                    rootView.findViewById(R.id.connectTwoPage).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.connectUserIdText2).setVisibility(View.VISIBLE);
                    // Only descriptions longer than 141 characters are cut, to the first 140 plus
                    // an ellipsis; a 141-character text stays whole.
                    if (isSmallScreen && getString(R.string.connect1Description).length()>141){
                        try{
                            ((TextView) rootView.findViewById(R.id.connectTwoDescriptionText)).
                                    setText(getString(R.string.connect1Description).substring(0, 140)+"...");
                        }
                        catch (Exception e){
                        }
                    }
                }
                else if (page == 3){
                    rootView.findViewById(R.id.connectOnePage).setVisibility(View.GONE);
                    rootView.findViewById(R.id.connectThreePage).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.connectThreeBottomPage).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.connectThreeBottomText).setVisibility(View.VISIBLE);
                    ((TextView) rootView.findViewById(R.id.connectThreeBottomText)).
                            setText(getString(R.string.connectYourId) + ": " + prefs.getLong("user_id", 0));
                }
            }
            else {
                // when this user sent a request already and waits for another user's accept
                rootView.findViewById(R.id.connectOnePage).setVisibility(View.GONE);
                rootView.findViewById(R.id.connectFourPage).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.connectFourBottomPage).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.connectCancelYourRequest).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.connectFourTextDescription)).setText(getString(R.string.connect3Description)
                + ". " + getString(R.string.yourId) + ": " + prefs.getLong("user_id", 0)
                + ", " + getString(R.string.connectRequestSentToId) + ": "
                + prefs.getLong("partner_requested_id", 0));
            }
        }
        else {
            // there are some user's who wants to connect with this user so add this functionality
            rootView.findViewById(R.id.connectOnePage).setVisibility(View.GONE);
            rootView.findViewById(R.id.connectFivePage).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.connectFiveBottomPage).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.connectCancelPartnerRequest).setVisibility(View.VISIBLE);
            if (prefs.getLong("request1_id", 0) > 0){
                ((TextView) rootView.findViewById(R.id.connectFiveTextDescription)).setText(
                        getString(R.string.connectRequestSendByNumber)
                        + ": " + prefs.getString("request1_number", "Uknown number")
                        + " " + getString(R.string.connectAndUserID)
                        + ": " + prefs.getLong("request1_id", 0)
                );
            }
            else if (prefs.getLong("request2_id", 0) > 0){
                ((TextView) rootView.findViewById(R.id.connectFiveTextDescription)).setText(
                        getString(R.string.connectRequestSendByNumber)
                                + ": " + prefs.getString("request2_number", "Uknown number")
                                + " " + getString(R.string.connectAndUserID)
                                + ": " + prefs.getLong("request2_id", 0)
                );
            }
            else if (prefs.getLong("request3_id", 0) > 0){
                ((TextView) rootView.findViewById(R.id.connectFiveTextDescription)).setText(
                        getString(R.string.connectRequestSendByNumber)
                                + ": " + prefs.getString("request3_number", "Uknown number")
                                + " " + getString(R.string.connectAndUserID)
                                + ": " + prefs.getLong("request3_id", 0)
                );
            }
        }
        // A positive user_id fills both id labels, with a line break in the first. Otherwise both
        // labels ask the user to connect and the first button's text is changed, a text this
        // method does not set in the positive branch.
        if (prefs.getLong("user_id", 0) > 0){
            ((TextView) rootView.findViewById(R.id.connectUserIdText)).setText(
                    getString(R.string.connectYourId) + ":\n" + prefs.getLong("user_id", 0)
            );
            ((TextView) rootView.findViewById(R.id.connectUserIdText2)).setText(
                    getString(R.string.connectYourId) + ": " + prefs.getLong("user_id", 0)
            );
        }
        else {
            ((TextView) rootView.findViewById(R.id.connectUserIdText)).setText(
                    getString(R.string.connectToGetId)
            );
            ((TextView) rootView.findViewById(R.id.connectUserIdText2)).setText(
                    getString(R.string.connectToGetId)
            );
            ((TextView) rootView.findViewById(R.id.connectOneButtonText)).setText(
                    getString(R.string.connectEnableInternetButton)
            );
        }
    }

    /**
     * Resets every view the dot animation may have written to: the four progress texts become a
     * single space, and the toolbar icon's rotation returns to 0. Both cancel buttons get their
     * label back because a cancel animation writes dots into them. It then clears refreshing and
     * removes any pending frame, which ends the runnable's self-posting chain.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    final void stopAnimations(){
        // reset "refreshing animation" views
        ((TextView) rootView.findViewById(R.id.connectOneButtonProgress)).setText(" ");
        ((TextView) rootView.findViewById(R.id.connectSendConnectionProgress)).setText(" ");
        ((TextView) rootView.findViewById(R.id.connectCheckRefreshChangesProgress)).setText(" ");
        ((TextView) rootView.findViewById(R.id.connectAcceptRequestButtonProgress)).setText(" ");

        ((TextView) rootView.findViewById(R.id.connectCancelYourRequest)).setText(
                getString(R.string.connect3CancelRequest)
        );
        ((TextView) rootView.findViewById(R.id.connectCancelPartnerRequest)).setText(
                getString(R.string.connect3CancelRequest)
        );

        Toolbar myToolbar = (Toolbar) getActivity().findViewById(R.id.actionBar);
        // setRotation exists from Honeycomb on, so older versions skip the reset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            myToolbar.findViewById(R.id.actioBarShopOrRefreshIcon).setRotation(0);
        }

        // remove callbacks of animation
        refreshing = false;
        if (handler != null){
            handler.removeCallbacks(dotsRunnable);
        }
    }

    /**
     * Only one animation runs at a time. Pending frames on the old handler are removed, and a new
     * Handler is bound to the calling thread's looper. The target and tick counter are reset
     * before the first frame runs at once on this thread. The previous target keeps whatever dots
     * it last showed until stopAnimations clears it.
     */
    final void startDotAnimation(int viewIdInput){
        if (handler != null){
            handler.removeCallbacks(dotsRunnable);
        }
        handler = new Handler();
        animatedViewId = viewIdInput;
        animationTicks = 0;

        dotsRunnable.run();
    }

    /**
     * Kept so onPause can close it; replaced by each showRequestDialog call.
     */
    private AlertDialog requestDialog;

    /**
     * Builds the message from the request1 keys only, with Wrong number as the fallback text.
     * sayAccept picks the positive button's label and is passed to RequestDialogClickListener,
     * which then accepts or cancels request1_id.
     */
    public final void showRequestDialog(boolean sayAccept) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(getString(R.string.connectionRequest));
        String messageStr = getString(R.string.number) + " \""
                + prefs.getString("request1_number", "Wrong number") + "\" ("
                + getString(R.string.userID) + ": " + prefs.getLong("request1_id", 0)
                + ") " + getString(R.string.askForSharingHistory);
        builder.setMessage(messageStr);

        String okStr = getString(R.string.acceptRequest);
        if (!sayAccept){
            okStr = getString(R.string.deleteRequest);
        }
        builder.setPositiveButton(okStr, new RequestDialogClickListener(this, sayAccept));
        builder.setNegativeButton(getString(R.string.close), new DismissRequestDialogListener());
        requestDialog = builder.create();
        requestDialog.show();
    }

    /**
     * Package-private so DismissInfoDialogListener can dismiss it; onPause also closes it.
     */
    AlertDialog infoDialog;

    /**
     * Shows help text joined from three strings, with a positive button that opens the tutorial
     * link and a close button.
     */
    public final void showInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            builder.setTitle(getString(R.string.infoDialogTitle));
            String messageStr = getString(R.string.infoDialogText1)
                    + getString(R.string.fillYourPartnerIdNoSpace)
                    + getString(R.string.infoDialogText2);
            builder.setMessage(messageStr);

            String okStr = getString(R.string.infoDialogTutorialButton);
            builder.setPositiveButton(okStr, new TutorialClickListener(this));
            builder.setNegativeButton(getString(R.string.close), new DismissInfoDialogListener(this));
            infoDialog = builder.create();
            infoDialog.show();
    }

}
