// Stand-in for the Crashlytics core kit (obfuscated name) passed to the Fabric entry point. It
// does nothing.
package com.a.a.a;

public class a_2 {
}
