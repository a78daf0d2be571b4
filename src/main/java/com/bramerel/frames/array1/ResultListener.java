/*
 * Single-method callback that takes the path of a saved picture.
 */
package com.bramerel.frames.array1;

/**
 * Receives the path of a picture that a screen has saved.
 */
public interface ResultListener {
	void setResultPath(String path);
}
