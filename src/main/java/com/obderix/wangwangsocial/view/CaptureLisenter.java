/*
 * Callbacks for a capture control: taking pictures, short, started and ended recordings, and zoom.
 */
package com.obderix.wangwangsocial.view;

public interface CaptureLisenter {

    void takePictures();

    void recordShort(long time);

    void recordStart();

    void recordEnd(long time);

    void recordZoom(float zoom);

}
