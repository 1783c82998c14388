// Stand-in for the Crashlytics kit (obfuscated name) passed to the Fabric entry point. It does
// nothing.
package com.a.a;

public class a_2 {
}
