/* Stand-in for RongCloud's AnnotationNotFoundException (io.rong.imlib): a message type without @MessageTag was registered. */
package io.rong.imlib;

public class AnnotationNotFoundException extends Exception {
    public AnnotationNotFoundException(String message) {
        super(message);
    }
}
