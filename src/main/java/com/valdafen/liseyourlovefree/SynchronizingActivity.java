package com.valdafen.liseyourlovefree;

import android.app.Activity;

public class SynchronizingActivity extends Activity {
}
