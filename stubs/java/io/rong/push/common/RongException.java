// Stand-in for the RongCloud push SDK (io.rong.push.*): thrown when the app's push set-up is incomplete.
package io.rong.push.common;

public class RongException extends Exception {
    public RongException(String message) {
        super(message);
    }
}
