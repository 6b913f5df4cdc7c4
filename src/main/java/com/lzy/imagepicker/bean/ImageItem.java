package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * A picture on the device, by its file path.
 */
public class ImageItem implements Serializable {

    public String path;
}
