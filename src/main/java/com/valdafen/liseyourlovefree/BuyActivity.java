package com.valdafen.liseyourlovefree;

import android.app.Activity;

public class BuyActivity extends Activity {
    boolean unlockInProgress;

}
