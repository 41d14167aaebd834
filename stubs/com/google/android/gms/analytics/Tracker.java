// Stand-in for Google Play services' analytics Tracker, which no registry here serves: the type
// that GoogleAnalytics.newTracker hands out; it sends nothing.
package com.google.android.gms.analytics;

public class Tracker {}
