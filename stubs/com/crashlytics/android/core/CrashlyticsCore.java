// Stand-in for the Crashlytics core kit passed to the Fabric entry point. It
// does nothing.
package com.crashlytics.android.core;

public class CrashlyticsCore {
}
