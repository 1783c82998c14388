// Stand-in for the ads SDK's exception thrown when the ad manager is initialized more than once.
package com.apptutti.ad;

public class ADMultiInitException extends Exception {

    private static final long serialVersionUID = 1L;

    public ADMultiInitException(String message) {
        super(message);
    }
}
