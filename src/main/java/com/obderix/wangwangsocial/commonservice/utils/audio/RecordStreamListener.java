/*
 * Callback that receives a slice of recorded audio, given by offset and length.
 */
package com.obderix.wangwangsocial.commonservice.utils.audio;

public interface RecordStreamListener {
	public void recordOfByte(byte[] audioData, int offset, int length);
}
