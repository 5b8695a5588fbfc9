package com.valdafen.liseyourlovefree;

import android.app.Activity;

public class FacebookUserActivity extends Activity {
}
