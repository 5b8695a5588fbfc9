package com.valdafen.liseyourlovefree;

/**
 * One location row as LocationRowBinder tags it: time is the row's time, type its param1, and
 * isUnlocked false for a row that is locked in the free version.
 */
final class LocationRow {

    final float latitude, longitude, accuracy;
    final String time;
    final boolean selected;
    final int type;
    final boolean isUnlocked;

    LocationRow(float latitude, float longitude, float accuracy, String time, boolean selected, int type, boolean isUnlocked) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.time = time;
        this.selected = selected;
        this.type = type;
        this.isUnlocked = isUnlocked;
    }
}
