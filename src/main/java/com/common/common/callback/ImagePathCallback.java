/*
 * Answer of an image pick or capture: the path of the image file.
 */
package com.common.common.callback;

public interface ImagePathCallback {
    void onImagePath(String imgPath);
}
