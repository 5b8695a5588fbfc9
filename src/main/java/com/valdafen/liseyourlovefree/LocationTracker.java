package com.valdafen.liseyourlovefree;

/**
 * One location row as LocationRowBinder tags it: name is the row's time, type its param1, and
 * isEnabled false for a row that is locked in the free version.
 */
final class LocationTracker {

    final float latitude, longitude, accuracy;
    final String name;
    final Boolean selected;
    final int type;
    final boolean isEnabled;

    LocationTracker(float latitude, float longitude, float accuracy, String name, Boolean selected, int type, boolean isEnabled) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.name = name;
        this.selected = selected;
        this.type = type;
        this.isEnabled = isEnabled;
    }
}
