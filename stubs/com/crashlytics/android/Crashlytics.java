// Stand-in for the Crashlytics kit passed to the Fabric entry point. It does
// nothing.
package com.crashlytics.android;

public class Crashlytics {
}
